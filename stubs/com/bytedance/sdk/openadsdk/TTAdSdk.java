// Stand-in for the ByteDance CSJ/GroMore ad SDK class TTAdSdk (no registry serves it):
// init accepts any config and start reports success on the main thread; ads come from StandInAd.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static final TTAdManager MANAGER = StandInAd.Loader::new;

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) { }

    public static void start(Callback callback) { new Handler(Looper.getMainLooper()).post(callback::success); }

    public static TTAdManager getAdManager() { return MANAGER; }
}
