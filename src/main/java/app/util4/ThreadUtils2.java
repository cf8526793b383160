/*
 * Sends work to three places: the main thread through a main-looper Handler, one background
 * HandlerThread through a worker Handler, and a pool of four threads built in the static
 * initializer. Both handlers are created on first use under separate locks and then reused, so all
 * worker posts share one serial queue. Methods that take a Context use it as the message token, so
 * the cancel methods can remove every pending task for that context. executeAsync runs a task on
 * the pool and hands its result to a callback on the main thread. checkDebugFlag and
 * getTimeoutRatio return constants, and their results are ignored.
 */
package app.util4;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import codec.StringCodec;

/**
 * 线程相关的工具类
 */
public class ThreadUtils2 {

    /**
     * Runs on a pool thread; it may return null, and a thrown exception is also reported to the
     * callback as null.
     */
    public interface BackgroundTask<T> {
        @Nullable T compute();
    }

    /**
     * Always invoked on the main thread through postToMain.
     */
    public interface ResultCallback<T> {
        void onResult(@Nullable T result);
    }

    public static boolean checkDebugFlag(String logTag, boolean isVerbose, long flagValue, boolean isDebugMode) {
        return false;
    }

    public static double getTimeoutRatio() {
        return 0.5499187984860644;
    }

    private static Handler workerHandler;
    private static Handler mainHandler;
    private static final Object mainLock = new Object();
    /**
     * Assigned in the static block; separate locks keep creating the main handler from waiting on
     * the worker handler, and the reverse.
     */
    private static final Object workerLock;

    private static final Executor executor;

    static {
        getTimeoutRatio();
        workerLock = new Object();
        checkDebugFlag("", false, 5884993245096257501L, false);
        // The thread counter starts at -1 and is incremented before use, so pool threads are named
        // with the decoded prefix plus 0, 1, 2, 3.
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            private int threadCount;

            {
                logThread("", false);
                threadCount = -1;
            }

            @Override public Thread newThread(@NonNull Runnable r) {
                threadCount++;
                logThread("", true);
                return new Thread(r, StringCodec.decode(new byte[]{}, new byte[]{}) + threadCount);
            }

            public static String logThread(String a, boolean b) {
                return "";
            }

            public static int threadPriority() {
                return -607556060;
            }
        });
    }

    private static boolean postToWorkerDelayed(Runnable r, long delayMillis) {
        return createWorkerHandler().postDelayed(r, delayMillis);
    }

    public static boolean postToMain(Runnable r) {
        return getMainHandler().post(r);
    }

    public static boolean isMainThread() {
        // Compares thread ids with the main looper's thread, so it works on threads that have no
        // Looper at all.
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    private static boolean isCurrentMainLooper() {
        // Looper.myLooper() is null on threads without a looper, which makes this false there.
        return getMainHandler().getLooper() == Looper.myLooper();
    }

    public static Handler getWorkerHandler() {
        // Despite the name, this returns the same shared worker handler, creating its thread on
        // first use.
        return ThreadUtils2.createWorkerHandler();
    }

    public static boolean isWorkerThread() {
        // True only on the single worker HandlerThread.
        return createWorkerHandler().getLooper() == Looper.myLooper();
    }

    public static boolean postWorkerTask(Runnable r) {
        return createWorkerHandler().post(r);
    }

    public static boolean postDelayedMainTask(Runnable r, long delayMillis) {
        return getMainHandler().postDelayed(r, delayMillis);
    }

    private static Handler getMainHandler() {
        synchronized (mainLock) {
            checkDebugFlag("", false, -8111731875000371486L, true);
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    private static Handler createWorkerHandler() {
        synchronized (workerLock) {
            if (workerHandler == null) {
                checkDebugFlag("", true, -5966710101781928222L, false);
                // The thread is started before getLooper, which blocks until the looper is ready;
                // nothing here quits it, so the handler stays usable for later posts.
                HandlerThread handlerThread = new HandlerThread(StringCodec.decode(new byte[]{}, new byte[]{}));
                handlerThread.start();
                workerHandler = new Handler(handlerThread.getLooper());
            }
            checkDebugFlag("", false, 1083065088792796653L, true);
            return workerHandler;
        }
    }

    /**
     * A null task is ignored; an exception from execute is printed and swallowed instead of
     * reaching the caller.
     */
    public static void executeBackground(Runnable task) {
        if (task != null) {
            try {
                executor.execute(task);
            } catch (Throwable e) {
                e.printStackTrace();
                return;
            }
            checkDebugFlag("", true, -8200204754886357567L, false);
        }
    }

    public static void checkMainThread(String msg) {
        if (!isCurrentMainLooper()) {
            checkDebugFlag("", true, 998566890837658071L, false);
            // Throws unless the caller is on the main looper; the message is a decoded prefix
            // followed by msg.
            throw new RuntimeException(StringCodec.decode(new byte[]{}, new byte[]{}) + msg);
        }
    }

    public static boolean postWorker(Context context, Runnable r) {
        if (context == null) {
            getTimeoutRatio();
            return postWorkerTask(r);
        }
        // postAtTime with the current uptime runs as soon as possible but tags the task with the
        // context, so cancelWorkerCallbacks can remove it; a null context falls back to an
        // untagged post.
        return createWorkerHandler().postAtTime(r, context, SystemClock.uptimeMillis());
    }

    public static boolean postMainWithContext(Context context, Runnable r) {
        if (context == null) {
            checkDebugFlag("", false, -4931075455206034921L, true);
            return postToMain(r);
        }
        return getMainHandler().postAtTime(r, context, SystemClock.uptimeMillis());
    }

    public static boolean postDelayedMain(Context context, Runnable r, long delayMillis) {
        if (context == null) {
            getTimeoutRatio();
            return postDelayedMainTask(r, delayMillis);
        }
        // The run time is absolute uptime: at 10000 ms with a 500 ms delay the task runs at 10500
        // ms, tagged with the context.
        return getMainHandler().postAtTime(r, context, SystemClock.uptimeMillis() + delayMillis);
    }

    public static boolean postDelayedWithContext(Context context, Runnable r, long delayMillis) {
        if (context == null) {
            return postToWorkerDelayed(r, delayMillis);
        }
        getTimeoutRatio();
        return createWorkerHandler().postAtTime(r, context, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void cancelMainCallbacks(Context context) {
        if (context != null) {
            // The null check matters because a null token makes removeCallbacksAndMessages remove
            // every pending callback and message.
            getMainHandler().removeCallbacksAndMessages(context);
        }
    }

    public static void cancelWorkerCallbacks(Context context) {
        if (context != null) {
            // Same null guard as cancelMainCallbacks, so a null context cannot clear the whole
            // worker queue.
            createWorkerHandler().removeCallbacksAndMessages(context);
        }
        checkDebugFlag("", false, -8035735303139809087L, false);
    }

    public static void cancelMainTask(Runnable r) {
        // Removes only pending posts of this exact Runnable; a task that is already running is not
        // stopped.
        getMainHandler().removeCallbacks(r);
    }

    public static void cancelWorkerTask(Runnable r) {
        createWorkerHandler().removeCallbacks(r);
        getTimeoutRatio();
    }

    public static void scheduleCleanup(final Context context, long delayMillis) {
        if (context != null) {
            getTimeoutRatio();
            final Object key = context;
            // After the delay, removes every worker task tagged with the context. The cleanup
            // runnable itself is untagged, so it is not removed before it runs, and the context
            // stays referenced until then.
            postToWorkerDelayed(new Runnable() {
                @Override public void run() {
                    ThreadUtils2.getWorkerHandler().removeCallbacksAndMessages(key);
                    computeDelay(0.9572785f, true, true, 1062499677875693568L);
                }

                public static boolean shouldRun() {
                    return false;
                }

                public static long computeDelay(float a, boolean b, boolean c, long j) {
                    return 6174569033134451164L;
                }
            }, delayMillis);
        }
        getTimeoutRatio();
    }

    public static <T> void executeAsync(final ThreadUtils2.BackgroundTask<T> task,
                                        final ThreadUtils2.ResultCallback<T> callback) {
        // A null task means nothing runs and the callback is never called.
        if (task == null) {
            checkDebugFlag("", false, 3596874436352444945L, true);
        } else {
            executor.execute(new Runnable() {
                @Override public void run() {
                    T result;
                    try {
                        result = task.compute();
                        logStep("", false, "", 0.32936996f);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // Any Throwable from compute becomes a null result, so the callback cannot
                        // tell a failure from a legitimate null.
                        result = null;
                    }
                    if (callback == null) {
                        // Without a callback the computed result is simply dropped after compute
                        // finishes.
                        return;
                    }
                    logStep("", false, "", 0.5043045f);
                    // Copied into a final local so the inner main-thread Runnable can capture it.
                    final T resultCopy = result;
                    postToMain(new Runnable() {
                        @Override public void run() {
                            try {
                                // Callback exceptions are printed and swallowed, so they do not
                                // propagate out of the main-thread message.
                                callback.onResult(resultCopy);
                            } catch (Throwable e) {
                                e.printStackTrace();
                                return;
                            }
                            calcBackoff(0.5312732430338818, -6535890594756914590L, -1978292005, -2440810952287486973L);
                        }

                        public static boolean isReady(boolean cond, long token, double power) {
                            return true;
                        }

                        public static double calcBackoff(double attempt, long jitterSeed, int step,
                                                         long base) {
                            return 0.07710596321082752;
                        }
                    });
                    finishStep();
                }

                public static double logStep(String context, boolean v, String message,
                                             float alpha) {
                    return 0.4932557786653624;
                }

                public static void finishStep() {
                }
            });
            checkDebugFlag("", true, 9088764564478863675L, true);
        }
    }

    public static String getThreadInfo() {
        // Thread name, then a decoded separator, then the numeric thread id.
        return Thread.currentThread().getName()
                + StringCodec.decode(new byte[]{}, new byte[]{})
                + Thread.currentThread().getId();
    }

}
