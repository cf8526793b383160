/*
 * Base for the per-format listener proxies. It holds the caller's listener together with the slot
 * id and ad type that subclasses pass to AdReporter and to the ad wrappers they create, and it
 * forwards SDK errors unchanged.
 */
package ads.listener;

import com.bytedance.sdk.openadsdk.common.CommonListener;

/**
 * 代理监听，做些统一处理
 */
public abstract class ListenerWrapper<AdListener extends CommonListener> implements CommonListener {
    /**
     * May be null; each forwarding method in these classes checks it and silently drops the
     * callback when it is null.
     */
    public AdListener listener;
    public int adType;
    public String slotId;

    public ListenerWrapper(AdListener listener, String slotId, int adType) {
        this.listener = listener;
        this.slotId = slotId;
        this.adType = adType;
    }


    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            listener.onError(code, message);
        }
    }

}
