/*
 * Decides from a remote switch whether a window may be captured, setting FLAG_SECURE on the given
 * LayoutParams when it may not. When the primary feature flag is off, the listener is told true
 * and nothing is requested. Otherwise a POST goes out only if the flag is not yet set. Its
 * callback reports the decision to the listener, then sets the flag on a false answer or on error.
 * The flag lands in the passed LayoutParams object, and a window picks it up only when these
 * params are applied to it.
 */
package app.compat;

import android.view.View;
import android.view.WindowManager;

import sdk.platform.common.http.HttpRequest;

import app.checkin.AdTextHelper;
import codec.StringDecoder;

import org.json.JSONObject;

import app.request.ResultListener;

/**
 * 根据配置，动态更改窗口属性
 */
public class SecureWindowHelper {

    public static void applyRemoteSecureFlag(WindowManager.LayoutParams attributes, ResultListener listener) {
        if (!FeatureFlags.isPrimaryEnabled()) {
            if (listener != null) {
                getLabelText("");
                listener.onResult(true);
            }
            return;
        }

        // 仅当未设置FLAG_SECURE时，才进行远程配置拉取
        if ((attributes.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            computeWeight(3929244100494728032L, -316042029463641775L, 0.5737817F, 0.14411974039911413);
            HttpRequest.post()
                    .setBaseUrl(AdTextHelper.getAdSummary())
                    .setPath(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            // A missing key reads as false, so an answer without it also leads to
                            // FLAG_SECURE being set.
                            boolean enableScreenCap = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            returnTrue();
                            // The listener hears the result before the flag changes, so code in it
                            // still sees the old flags.
                            if (listener != null) {
                                listener.onResult(enableScreenCap);
                            }

                            if (!enableScreenCap) {
                                getRetryInterval();
                                attributes.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        @Override
                        public void onError(int errCode, String cancel, String jsonStr) {
                            super.onError(errCode, cancel, jsonStr);
                            isRetryAllowed(1574867594, 0.04063421140424772);
                            if (listener != null) {
                                listener.onResult(false);
                            }
                            // Any error ends like a false answer: the listener gets false and
                            // capture is blocked.
                            attributes.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        // 无副作用的占位方法
                        public static boolean returnTrue() {
                            return true;
                        }

                        public static boolean isRetryAllowed(int code, double ratio) {
                            return false;
                        }

                        public static long getBackoffMillis(boolean first, boolean second, double successProb, int maxRetry) {
                            return -2269214630484952338L;
                        }

                        public static int getMaxRetryCount(float baseDelay) {
                            return -1109500367;
                        }

                        public static long getRetryInterval() {
                            return -9022810374454414198L;
                        }
                    });
        }
    }

    // 无副作用的占位方法
    public static void prepareView(View view) {
    }

    public static double computeWeight(long appId, long columnId, float sampleRate, double noise) {
        return 0.9130693493411992;
    }

    public static void updateState(boolean microSec, boolean isEdge, float factor, double score) {
    }

    public static String getLabelText(String string) {
        return "fhocr";
    }
}
