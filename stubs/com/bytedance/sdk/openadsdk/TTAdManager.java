// Stand-in for the ByteDance CSJ ad SDK interface TTAdManager (no registry serves it).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
