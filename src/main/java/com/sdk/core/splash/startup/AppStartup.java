package com.sdk.core.splash.startup;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mmkv.MMKV;

/**
 * Early start-up work run from {@link AppInitProvider}, before Application.onCreate: the key-value
 * store the app reads from its first screens, and the lifecycle owner of the whole app.
 */
public final class AppStartup {

    private static boolean started;

    private AppStartup() {
    }

    public static synchronized void start(Context context) {
        if (started || context == null) {
            return;
        }
        started = true;
        MMKV.initialize(context.getApplicationContext());
    }

    /** The lifecycle of the app as a whole: started while any activity is visible. */
    public static LifecycleOwner getAppLifecycleOwner() {
        return ProcessLifecycleOwner.get();
    }
}
