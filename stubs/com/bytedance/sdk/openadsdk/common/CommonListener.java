// Stand-in for the ByteDance CSJ ad SDK interface CommonListener (no registry serves it).
package com.bytedance.sdk.openadsdk.common;

public interface CommonListener {
    void onError(int code, String message);
}
