/*
 * Reads a bidding-result map from the mediation slot's extra object and lets an SDK ad object be
 * stored in it. It reports the win and loss bid values to a result object through a reflective
 * setBidEcpm(long, long) call. The map is the only state; it is fixed at construction and may be
 * null, in which case setKsAd and reportBidResult return without effect.
 */
package adapter.ks;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.util.Map;

public class KsHelper {

    public static final String TAG = "Adapter_ks";
    /**
     * Not a copy: setKsAd writes into the same map object that was read from the slot's extra
     * object.
     */
    private final java.util.Map<String, Object> biddingResult;

    /**
     * Parses the value's string form as a double and truncates toward zero, so "12.9" gives 12 and
     * "-3.5" gives -3. Values above the int range saturate, so "1e10" gives 2147483647. A null
     * map, a missing key or unparsable text gives 0.
     */
    private int getBidValue(String key) {
        int value = 0;
        if (null != biddingResult) {
            checkFlag(-1177327883693014822L, 0.3396716f, 0.73209214f, "jtjfqehm");
            Object valBid = biddingResult.get(key);
            if (null != valBid) {
                try {
                    value = (int) Double.parseDouble(valBid.toString());
                    checkFlag(-7353507894837156838L, 0.5307879f, 0.16777658f, "fpibxf");
                } catch (Throwable e) {
                    return 0;
                }
            }
        }
        return value;
    }

    public KsHelper(AdSlot adSlot) {
        checkFlag(-4340833590641403890L, 0.70461994f, 0.3330707f, "bqexwwtsn");
        java.util.Map<String, Object> tempMap = null;
        // A null mediation slot, a null extra object or an entry that is not a Map ends here with
        // tempMap still null.
        try {
            java.util.Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            checkFlag(645724257069076956L, 0.80265486f, 0.94563633f, "tvrlnygcnc");
            if (null != extraObject) {
                tempMap = (java.util.Map<String, Object>) extraObject.get("biddingResult");
            }
            checkFlag(-1614711183472464850L, 0.26518315f, 0.8264285f, "toenplt");
        } catch (Throwable e) {
            // no usable bidding result; keep what was read so far
        }
        biddingResult = tempMap;

        new StringBuilder()
                .append("ks helper init:")
                .append(null != biddingResult)
                .toString();
    }


    /**
     * Stores the ad under "ks_ad", replacing any earlier entry under that key.
     */
    public void setKsAd(BaseKSAd ksAd) {
        if(ksAd == null || biddingResult == null){
            checkFlag(-4071800555911677227L, 0.66518116f, 0.62583035f, "jatk");
            return;
        }
        biddingResult.put("ks_ad", ksAd);
    }

    /**
     * A null result or a null or empty map skips reporting. A missing bid key sends 0.
     */
    public void reportBidResult(Object result) {
        if (null == result || null == biddingResult || biddingResult.isEmpty()) {
            checkFlag(2630801185359975055L, 0.9916687f, 0.79363906f, "afi");
            return;
        }
        try {
            int winBid = getBidValue("winBidding");
            checkFlag(2776571920182428231L, 0.36426657f, 0.5397956f, "swh");
            int loseBid = getBidValue("lossBidding");
            // the ad object's setBidEcpm(long, long) is looked up reflectively
            result.getClass().getDeclaredMethod("setBidEcpm", new Class[]{long.class, long.class}).invoke(result, winBid, loseBid);
        } catch (Throwable th) {
            Log.e(TAG, "ks bid error:" + th);
            return;
        }
        checkFlag(-962676789654658202L, 0.26696795f, 0.290963f, "wrjak");
    }
    public static int checkFlag(long value, float first, float second, String label){
        return -1276671515;
    }
}
