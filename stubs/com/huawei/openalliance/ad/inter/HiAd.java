// Stand-in for the Huawei PPS ad SDK class HiAd (no registry serves it): getting the instance is the SDK's init,
// which always succeeds; the settings are only logged.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.util.Log;

public final class HiAd implements IHiAd {
    private static final String TAG = "HiAd";
    private static final HiAd INSTANCE = new HiAd();

    private HiAd() {
    }

    public static IHiAd getInstance(Context context) {
        return INSTANCE;
    }

    @Override
    public void initLog(boolean enable, int level) {
        Log.i(TAG, "log " + enable + " level " + level);
    }

    @Override
    public void setAppInstalledNotify(boolean notify) {
        Log.i(TAG, "install notify " + notify);
    }

    @Override
    public void setAppActivateStyle(int style) {
        Log.i(TAG, "activate style " + style);
    }

    @Override
    public void enableUserInfo(boolean enable) {
        Log.i(TAG, "user info " + enable);
    }
}
