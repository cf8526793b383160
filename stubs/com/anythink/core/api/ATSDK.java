// Stand-in for the AnyThink (TopOn) SDK class ATSDK (no registry serves it): there is no ad network to reach,
// so initialising only notes what it was given; ads then load at once (see ATInterstitial, ATRewardVideoAd, ATNative).
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

public final class ATSDK {
    private static final String TAG = "ATSDK";

    private ATSDK() {
    }

    public static void initCustomMap(Map<String, Object> customMap) {
        Log.i(TAG, "custom map " + customMap);
    }

    public static void deniedUploadDeviceInfo(String... keys) {
        Log.i(TAG, "device info not uploaded: " + Arrays.toString(keys));
    }

    public static void integrationChecking(Context context) {
        Log.i(TAG, "integration check: stand-in SDK");
    }

    public static void init(Context context, String appId, String appKey) {
        Log.i(TAG, "init appId=" + appId);
    }
}
