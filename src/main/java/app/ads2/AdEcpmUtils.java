/*
 * Reads eCPM and request data from loaded ads of six ad SDK types through each ad's mediation
 * manager. getAdEcpm and getAdRequestKey unwrap a ValueHolder, pick a branch by the ad's runtime
 * type and read the manager's best-eCPM record. The six typed getters instead read the show-eCPM
 * record for one known ad type. Every method returns null when any link in the chain (holder, ad,
 * manager, record) is missing, so callers must check the result.
 */
package app.ads2;

import android.text.TextUtils;

import ads.splash2.ValueHolder;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class AdEcpmUtils {
    /**
     * Gets the eCPM string from the best-eCPM record of the wrapped ad. Returns null when the
     * holder is null, when its value matches none of the six types, when the ad has no mediation
     * manager, or when the manager has no best record.
     */
    public static String getAdEcpm(ValueHolder<?> valueHolder) {
        if (valueHolder == null) {
            return null;
        }
        String str = null;
        Object adObject = valueHolder.getValue();
        // The branches are tried in this order and the first match wins, so an object that
        // implements more than one of these ad types is handled by the earliest matching branch.
        // Every branch runs the same null-checked lookup.
        if (adObject instanceof TTNativeExpressAd) { //feed广告
            TTNativeExpressAd ad = (TTNativeExpressAd) adObject;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo info = mediationManager.getBestEcpm();
                if (info != null) {
                    str = info.getEcpm();
                }
            }
        } else if (adObject instanceof TTFullScreenVideoAd) {//全屏广告
            TTFullScreenVideoAd ad = (TTFullScreenVideoAd) adObject;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo info = mediationManager.getBestEcpm();
                if (info != null) {
                    str = info.getEcpm();
                }
            }
        } else if (adObject instanceof CSJSplashAd) {//开屏
            CSJSplashAd ad = (CSJSplashAd) adObject;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo info = mediationManager.getBestEcpm();
                if (info != null) {
                    str = info.getEcpm();
                }
            }
        } else if (adObject instanceof TTFeedAd) {//信息流
            TTFeedAd ad = (TTFeedAd) adObject;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo info = mediationManager.getBestEcpm();
                if (info != null) {
                    str = info.getEcpm();
                }
            }
        } else if (adObject instanceof TTNativeAd) {//自渲染feed广告
            TTNativeAd ad = (TTNativeAd) adObject;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo info = mediationManager.getBestEcpm();
                if (info != null) {
                    str = info.getEcpm();
                }
            }
        } else if (adObject instanceof TTRewardVideoAd) {//激励广告
            TTRewardVideoAd ad = (TTRewardVideoAd) adObject;
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo info = mediationManager.getBestEcpm();
                if (info != null) {
                    str = info.getEcpm();
                }
            }
        }
        // str is still null here when no branch matched or when a lookup in the chain returned
        // null.
        return str;
    }

    /**
     * Takes any object but only reads a ValueHolder; anything else, including null, returns null
     * at once. The result is the slot id followed by the request id. For example, slot "s1" and
     * request "r9" give "s1r9".
     */
    public static String getAdRequestKey(Object ad) {
        ValueHolder<?> adObj = null;
        if (ad instanceof ValueHolder) {
            adObj = ((ValueHolder<?>) ad);
        }

        if (adObj == null) {
            return null;
        }
        Object tag = adObj.getValue();
        MediationAdEcpmInfo ecpm = null;
        String key = null;
        // This is the same type dispatch as getAdEcpm, but it keeps the whole best-eCPM record so
        // that its ids can be read below.
        if (tag instanceof TTNativeExpressAd) {
            MediationBaseManager baseManager = ((TTNativeExpressAd) tag).getMediationManager();
            if (baseManager != null) {
                ecpm = baseManager.getBestEcpm();
            }
        } else if (tag instanceof TTFullScreenVideoAd) {
            MediationBaseManager baseManager = ((TTFullScreenVideoAd) tag).getMediationManager();
            if (baseManager != null) {
                ecpm = baseManager.getBestEcpm();
            }
        } else if (tag instanceof CSJSplashAd) {
            MediationBaseManager baseManager = ((CSJSplashAd) tag).getMediationManager();
            if (baseManager != null) {
                ecpm = baseManager.getBestEcpm();
            }
        } else if (tag instanceof TTFeedAd) {
            MediationBaseManager baseManager = ((TTFeedAd) tag).getMediationManager();
            if (baseManager != null) {
                ecpm = baseManager.getBestEcpm();
            }
        } else if (tag instanceof TTNativeAd) {
            MediationBaseManager baseManager = ((TTNativeAd) tag).getMediationManager();
            if (baseManager != null) {
                ecpm = baseManager.getBestEcpm();
            }
        } else if (tag instanceof TTRewardVideoAd) {
            MediationBaseManager baseManager = ((TTRewardVideoAd) tag).getMediationManager();
            if (baseManager != null) {
                ecpm = baseManager.getBestEcpm();
            }
        }
        // key = slotId + requestId when both are present
        if (ecpm != null) {
            // A null or empty request id is returned unchanged, and the slot id is not read. A
            // request id with an empty slot id is returned on its own, without a prefix.
            key = ecpm.getRequestId();
            if (!TextUtils.isEmpty(key)) {
                String slotKey = ecpm.getSlotId();
                if (!TextUtils.isEmpty(slotKey)) {
                    key = slotKey + key;
                }
            }
        }
        return key;
    }


    /**
     * Returns the show-eCPM record for an express ad, or null if the ad or its mediation manager
     * is null. The five getters below follow the same steps for their own ad type. This differs
     * from the ValueHolder methods above, which read the best-eCPM record.
     */
    public static MediationAdEcpmInfo getExpressEcpmInfo(TTNativeExpressAd ad) {
        MediationAdEcpmInfo mediationInfo = null;
        if (ad != null) {
            MediationBaseManager baseManager = ad.getMediationManager();
            if (baseManager != null) {
                mediationInfo = baseManager.getShowEcpm();
            }
        }
        return mediationInfo;
    }

    /**
     * Show-eCPM record for a feed ad; a null ad or manager gives null.
     */
    public static MediationAdEcpmInfo getFeedEcpmInfo(TTFeedAd ad) {
        MediationAdEcpmInfo mediationInfo = null;
        if (ad != null) {
            MediationBaseManager baseManager = ad.getMediationManager();
            if (baseManager != null) {
                mediationInfo = baseManager.getShowEcpm();
            }
        }
        return mediationInfo;

    }

    /**
     * Show-eCPM record for a splash ad; a null ad or manager gives null.
     */
    public static MediationAdEcpmInfo getSplashEcpmInfo(CSJSplashAd ad) {
        MediationAdEcpmInfo mediationInfo = null;
        if (ad != null) {
            MediationBaseManager baseManager = ad.getMediationManager();
            if (baseManager != null) {
                mediationInfo = baseManager.getShowEcpm();
            }
        }
        return mediationInfo;
    }

    /**
     * Show-eCPM record for a full-screen video ad; a null ad or manager gives null.
     */
    public static MediationAdEcpmInfo getFullScreenEcpmInfo(TTFullScreenVideoAd ad) {
        MediationAdEcpmInfo mediationInfo = null;
        if (ad != null) {
            MediationBaseManager baseManager = ad.getMediationManager();
            if (baseManager != null) {
                mediationInfo = baseManager.getShowEcpm();
            }
        }
        return mediationInfo;
    }

    /**
     * Show-eCPM record for a reward video ad; a null ad or manager gives null.
     */
    public static MediationAdEcpmInfo getRewardEcpmInfo(TTRewardVideoAd ad) {
        MediationAdEcpmInfo mediationInfo = null;
        if (ad != null) {
            MediationBaseManager baseManager = ad.getMediationManager();
            if (baseManager != null) {
                mediationInfo = baseManager.getShowEcpm();
            }
        }
        return mediationInfo;
    }

    /**
     * Show-eCPM record for a native ad; a null ad or manager gives null.
     */
    public static MediationAdEcpmInfo getNativeEcpmInfo(TTNativeAd ad) {
        MediationAdEcpmInfo mediationInfo = null;
        if (ad != null) {
            MediationBaseManager baseManager = ad.getMediationManager();
            if (baseManager != null) {
                mediationInfo = baseManager.getShowEcpm();
            }
        }
        return mediationInfo;

    }

    /**
     * Ignores both arguments and returns an empty string.
     */
    public static String getTraceTag(float f, int i) {
        return "";
    }

}
