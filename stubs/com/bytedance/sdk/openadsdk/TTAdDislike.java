// Stand-in for the ByteDance CSJ ad SDK interface TTAdDislike (no registry serves it).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void showDislikeDialog();
    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    interface DislikeInteractionCallback {
        void onShow();
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
    }
}
