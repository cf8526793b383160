// Stand-in for the Baidu mobads SDK view CpuAdView (no registry serves it): a plain FrameLayout. requestData()
// reports, on the main thread, the content shown and then the ad impression.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adPlaceId;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String adPlaceId, int appSid, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void requestData() {
        MAIN.post(() -> {
            if (listener != null) listener.onContentImpression(adPlaceId);
        });
        MAIN.post(() -> {
            if (listener != null) listener.onAdImpression(adPlaceId);
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String error);

        void onAdImpression(String impressionInfo);

        void onAdClick();

        void onExitLp();

        void onContentImpression(String impressionInfo);

        void onContentClick();

        void onLpContentStatus(Map<String, Object> status);
    }
}
