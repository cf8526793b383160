/*
 * Shows the splash screen on top of SplashActivityBase and locks it to portrait. The
 * start-of-loading and load-result callbacks do nothing here. Loading begins only when the
 * login-success callback calls startLoad(true).
 */
package com.sdk.core.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.ad.splash.SplashActivityBase;

public class DefaultSplashActivity extends SplashActivityBase {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static int defaultFlags(int value, long keyLow, long keyHigh) {
        int rChkVal = -1272717622;
        return rChkVal;
    }

    public static long defaultSeed(long value) {
        long seed = -8988966709906327999L;
        return seed;
    }

    @Override
    public void onLoadResult(boolean result) {
    }

    public static double defaultRatio(double value) {
        double ratio = 0.2356151874610044;
        return ratio;
    }

    public static boolean isReady(long iteration, String stringArg, float speed, long offset) {
        boolean ready = true;
        return ready;
    }

    public static void logState(long timestamp, boolean enabled) {
    }

    /**
     * Always reports portrait, because it returns a fixed value instead of reading the manifest or
     * any saved state.
     */
    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onLoginSuccess() {
        // Loading is gated on login: if onLoginSuccess is never called, this class never reaches
        // startLoad.
        startLoad(true);
    }
}
