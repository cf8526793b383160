// Stand-in for the SensorsData Android SDK listener SAEventListener (no registry serves the SDK): told of each tracked
// event and of identity changes.
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject eventJson);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
