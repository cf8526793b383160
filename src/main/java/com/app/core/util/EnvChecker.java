package com.app.core.util;

import android.content.Context;

import app.ads2.DeviceEnvChecker;

/** The environment check before a login: no login runs inside a hooked (Xposed-style) app. */
public final class EnvChecker {

    private EnvChecker() {
    }

    public static boolean check(Context context) {
        return context != null && !DeviceEnvChecker.isHooked();
    }
}
