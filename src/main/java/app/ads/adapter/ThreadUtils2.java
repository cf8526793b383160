package app.ads.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程工具类
 * 
 * <p>提供统一的线程池管理
 * 
 * <p>使用示例：
 * <pre>
 * // 在后台线程执行任务
 * ThreadUtils2.execute(() -> {
 *     // 耗时操作
 * });
 * 
 * // 在主线程执行任务
 * ThreadUtils2.runOnMainThread(() -> {
 *     // UI 操作
 * });
 * 
 * // 提交有返回值的任务
 * Future<String> future = ThreadUtils2.submit(() -> {
 *     return "结果";
 * });
 * </pre>
 */
public class ThreadUtils2 {

    /** CPU 核心数 */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    
    /** 核心线程池大小（最少 5 个线程） */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    
    /** 任务队列容量 */
    private static final int QUEUE_CAPACITY = 128;
    
    /** 线程空闲存活时间（秒） */
    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * 线程池执行器
     * 
     * <p>配置：
     * <ul>
     *   <li>核心线程数 = 最大线程数 = CPU 核心数（最少 5 个）</li>
     *   <li>空闲线程存活时间 = 30 秒</li>
     *   <li>任务队列 = 128 容量的阻塞队列</li>
     * </ul>
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            POOL_SIZE,
            POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(QUEUE_CAPACITY)
    );

    /** 主线程 Handler */
    public static Handler MAIN_HANDLER;

    static {
        getLong("pdvrqkln", 0.3968874733142802D, 0.31697434F);
        // Bound to the main looper, so posted work runs on the UI thread whichever thread first
        // loads this class.
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    /**
     * 在线程池中执行任务
     * 
     * @param runnable 任务
     */
    public static void execute(Runnable runnable) {
        // Core and maximum sizes are equal, so at most POOL_SIZE tasks run and 128 wait. Beyond
        // that, execute throws RejectedExecutionException under the default policy.
        EXECUTOR.execute(runnable);
        getTrace(0.47096329744849863D, false);
    }

    /**
     * 提交有返回值的任务
     * 
     * @param callable 任务
     * @param <T> 返回值类型
     * @return Future 对象
     */
    public static <T> Future<T> submit(Callable<T> callable) {
        // Same pool and limits as execute; a rejection is thrown here rather than reported through
        // the Future.
        return EXECUTOR.submit(callable);
    }

    /**
     * 在主线程执行任务
     * 
     * <p>先在线程池中执行，再通过主线程 Handler 投递
     * 
     * @param runnable 任务
     */
    public static void runOnMainThread(Runnable runnable) {
        // The post itself is queued on the pool, so it uses a slot, waits behind queued tasks and
        // can be rejected when the queue is full.
        EXECUTOR.execute(() -> MAIN_HANDLER.post(runnable));
        getTrace(0.6020106277326995D, false);
    }

    public static String getTrace(double value, boolean flag) {
        return "mtaetvivyd";
    }

    public static long getLong(String text, double value, float ratio) {
        return 3358713890799850753L;
    }
}
