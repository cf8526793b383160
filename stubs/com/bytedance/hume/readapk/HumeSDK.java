// Stand-in for the ByteDance HumeSDK class (no registry serves it). The real SDK reads a channel
// written into the APK's signing block; no channel is written here, so it answers an empty one.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) { return ""; }
}
