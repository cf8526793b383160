// Stand-in for the SensorsData Android SDK class SAConfigOptions (no registry serves the SDK): start-up options. The
// stand-in sends nothing and tracks nothing by itself (no auto-tracking, crash tracking or web bridge), so only the
// server URL is kept, for the log.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    final String serverUrl;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        return this;
    }
}
