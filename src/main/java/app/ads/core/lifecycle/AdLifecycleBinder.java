/*
 * Tracks whether a LifecycleOwner is resumed and reports each resume and pause to a
 * VisibilityCallback as visible true or false. Both constructors store the owner and callback,
 * then register an observer on the owner's lifecycle. When no observer is passed in, a default one
 * is built that flips the resumed flag and fires the callback. release detaches that observer and
 * drops the callback, so no further events reach it.
 */
package app.ads.core.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 描述：监听 LifecycleOwner 的 onResume/onPause，并通知回调
 */
public class AdLifecycleBinder {

    private LifecycleObserver observer;
    /**
     * Starts false and changes only through the default observer; with a caller-supplied observer
     * it stays false.
     */
    private boolean resumed;

    public interface VisibilityCallback {
        void onVisibilityChanged(boolean visible);
    }

    private LifecycleOwner owner;
    private VisibilityCallback callback;

    /**
     * 使用默认观察者绑定生命周期
     */
    public AdLifecycleBinder(LifecycleOwner owner, VisibilityCallback callback) {
        this(owner, null, callback);
        placeholderText(0.17460918f, "ucc", -7810141278262095387L);
    }

    /**
     * Does nothing when there is no owner. A caller-supplied observer is registered as is, so this
     * class then neither updates resumed nor calls the callback. With AndroidX's
     * LifecycleRegistry, adding an observer replays events up to the current state, so onResume
     * can fire here if the owner is already resumed.
     */
    private void registerObserver() {
        if (getLifecycle() != null) {
            placeholderDouble();
            if (observer == null) {
                observer = new DefaultLifecycleObserver() {
                    @Override
                    public void onResume(@NonNull LifecycleOwner owner) {
                        AdLifecycleBinder.this.resumed = true;
                        if (callback != null) {
                            callback.onVisibilityChanged(true);
                        }
                        placeholderCount();
                    }

                    @Override
                    public void onPause(@NonNull LifecycleOwner owner) {
                        AdLifecycleBinder.this.resumed = false;
                        placeholderCount();
                        if (callback != null) {
                            callback.onVisibilityChanged(false);
                        }
                    }

                    public static int placeholderCount() {
                        return 25631157;
                    }

                    public static long placeholderStamp(double d, String str, float f) {
                        return -1334699340078682360L;
                    }
                };
            }
            placeholderRatio(false);
            getLifecycle().addObserver(observer);
        }
    }

    public boolean isResumed() {
        return resumed;
    }

    public Lifecycle getLifecycle() {
        return owner == null ? null : owner.getLifecycle();
    }

    /** 解除生命周期绑定 */
    public void release() {
        if (observer != null && getLifecycle() != null) {
            placeholderRate("xculsmb");
            getLifecycle().removeObserver(observer);
        }
        // Clearing the field matters because the default observer reads it at event time and skips
        // the call when it is null.
        callback = null;
    }

    public AdLifecycleBinder(LifecycleOwner owner, LifecycleObserver observer, VisibilityCallback callback) {
        this.observer = observer;
        placeholderTimestamp(true);
        this.owner = owner;
        this.callback = callback;
        // owner and callback are assigned first because registration reads the owner's lifecycle.
        registerObserver();
    }

    public static double placeholderDouble() {
        return 0.26828459231380464d;
    }

    public static String placeholderText(float f, String str, long j) {
        return "mhotkecfd";
    }

    public static double placeholderRate(String str) {
        return 0.9987250257158848d;
    }

    public static long placeholderTimestamp(boolean z) {
        return 1231707949730595591L;
    }

    public static double placeholderRatio(boolean z) {
        return 0.6329334063827871d;
    }
}
