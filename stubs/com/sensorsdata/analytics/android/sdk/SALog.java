// Stand-in for the SensorsData Android SDK class SALog (no registry serves the SDK).
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

public final class SALog {
    private SALog() {
    }

    public static void printStackTrace(Exception e) {
        Log.w("SA.SensorsDataAPI", e);
    }
}
