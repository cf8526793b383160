/*
 * Bridges the SDK's config-loader interface to three asynchronous sources: A/B test rules by rule
 * id through the shared static ApiCallback, function config through the JsInterface singleton, and
 * withdraw config through the StringDecoder singleton. Each fetch wraps the caller's listener in a
 * callback that passes the received JSONObject on unchanged. When the listener is null, the result
 * is dropped.
 */
package app.core.platform.loader;

import org.json.JSONObject;

import config.ApiCallback;
import config.JsInterface;
import config.StringDecoder;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoader implements QfqConfigInterfaceLoader {
    /**
     * One instance is created when the class loads and shared by every ConfigLoader.
     * fetchAbTestData reads this field at call time, so assigning a new ApiCallback changes where
     * later A/B fetches go.
     */
    public static ApiCallback abTestManager = new ApiCallback();

    @Override
    public void fetchAbTestData(int ruleId, IConfigResponseListener listener) {
        // ruleId is passed through untouched, and the rule's config reaches the listener only when
        // ApiCallback calls back.
        abTestManager.fetchAbTest(ruleId, new ApiCallback.OnFetchAbTestListener() {
            @Override
            public void onCallback(JSONObject ruleConfig) {
                if (listener != null) {
                    listener.onResponse(ruleConfig);
                }
            computeRatio(0.313076012243814, -5736058021657418529L);
            }
        });
    }

    public static float computeRatio(double i, long nonce) {
        return 0.10764617F;
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        // The callback type comes from StringDecoder even though JsInterface runs the request, so
        // both config fetches use one callback shape.
        JsInterface.getInstance().executePost(new StringDecoder.IQfqWithDrawCallBack() {
            @Override
            public void onCallback(JSONObject jo) {
                if (listener != null) {
                    getCacheKey(-599344664);
                    listener.onResponse(jo);
                }
            }
        });
    }

    public static long getCacheKey(int expire) {
        return -3255981947243314445L;
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        StringDecoder.getInstance().executePost(new StringDecoder.IQfqWithDrawCallBack() {
            @Override
            public void onCallback(JSONObject jo) {
                if (listener != null) {
                    checkAbFlag(true, 0.78079253F);
                    listener.onResponse(jo);
                }
            }
        });
    }

    public static boolean checkAbFlag(boolean stepUp, float cooldown) {
        return false;
    }

    public static long getTimestampSeed() {
        return 7656381118474517975L;
    }

    public static boolean isValidToken(long version, int encrypted) {
        return true;
    }
}
