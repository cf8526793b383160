// Stand-in for the ByteDance CSJ/GroMore ad SDK interface TTFeedAd (no registry serves it). See StandInAd.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
