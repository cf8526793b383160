/*
 * Keeps one reporter per holder string, records the winning and losing bids of a mediation ecpm
 * result in a parameter map, and later tells the ad objects stored in that map that they lost the
 * bid. Callers get a reporter with getInstance, call updateEcpm once the bidding result is known,
 * and call reportLoss at the end. reportLoss removes the reporter from the shared static map and
 * clears its parameters, so a later getInstance with the same holder starts fresh. The ecpm, sdk
 * name and bidding type fields carry the winner from updateEcpm into reportLoss and
 * createExposureFailedReason. The static map is a plain HashMap with no locking.
 */
package ad;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import app.ad.model.AdConfigBean;
import app.ads2.JsonUtils;
import ads.init.AdSdkManager;
import ads.splash2.ValueHolder;
import codec.StringDecoder;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * ecpm上报的管理
 */
public class EcpmReporter {

    /**
     * Decoded once when the class loads and not read anywhere inside this class.
     */
    public static final String EMPTY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        traceRatio("", 0.15581201194542404, false);
    }

    //key：holder 的字符串形式
    //value：对应的上报实例
    private static final Map<String, EcpmReporter> INSTANCES = new HashMap<>();

    /**
     * Shared source of the random bonus percentage used by adjustEcpm.
     */
    private static final Random random = new Random();

    /**
     * Holder string this reporter is registered under; reportLoss uses it to remove the reporter
     * from INSTANCES.
     */
    private final String key;

    /**
     * Winner's ecpm from updateEcpm, possibly raised to a same-slot loser's value, or replaced by
     * the argument of reportLoss; it is truncated to int whenever it is sent.
     */
    private double ecpm;

    /**
     * Winner's sdk name, with the custom name preferred; it chooses the reason string of the
     * bidding loss notice and the ADN fields of the exposure failure reason.
     */
    private String sdkName;

    /**
     * Winner's request bidding type; reportLoss only checks whether it is 1 or 2.
     */
    private int biddingType;

    /**
     * Values collected for the reports: updateEcpm writes prices and sdk names here, and
     * reportLoss reads up to three ad objects from it that were put in through getParams.
     */
    private final Map<String, Object> params = new HashMap<>();

    /**
     * Walks from the object's class up through its superclasses and returns the first getMethod
     * match for the name and parameter types, made accessible. getMethod already includes
     * inherited public methods, so a miss on the first class usually repeats on the parents until
     * cls becomes null. Returns null for a null object or when no class matches, so a caller that
     * invokes the result directly gets a NullPointerException.
     */
    public static Method findMethod(Object object, String method, Class<?>... types) {
        if (object != null) {
            Class<?> cls = object.getClass();
            while (cls != null) {
                traceValues(0.12059025722555272, 0.3893352498948398);
                try {
                    Method m = cls.getMethod(method, types);
                    m.setAccessible(true);
                    return m;
                } catch (Throwable t) {
                    traceState("", "", 354707010, 0.876950970973595);
                    cls = cls.getSuperclass();
                }
            }
        }
        return null;
    }

    /**
     * Private, so keyed instances are only created through getInstance.
     */
    private EcpmReporter(String key) {
        traceFlag(0.7650785F, "", -1095171067);
        traceValues(0.6834456568999087, 0.7954768238186245);
        this.key = key;
    }

    /**
     * Returns the cached reporter for the holder's toString value, creating and caching it on
     * first use, so two holders with equal strings share one reporter. A null holder gets a fresh
     * reporter that is not cached, so its state is not kept between calls.
     */
    public static EcpmReporter getInstance(ValueHolder<?> holder) {
        if (holder == null) {
            traceFlag(0.7956861F, "", -577338962);
            return new EcpmReporter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String key = holder.toString();
        EcpmReporter reporter = INSTANCES.get(key);
        if (reporter == null) {
            traceRatio("", 0.07037861432833736, false);
            reporter = new EcpmReporter(key);
            INSTANCES.put(key, reporter);
        }
        return reporter;
    }

    /**
     * Builds the reason passed to the reflective call in reportLoss: the winning ecpm truncated to
     * int, plus an ADN type and name chosen from sdkName. The name maps to an index from 0 to 6,
     * or -1 when nothing matches. Indexes 0 and 1 set ADN type 1 with no name. Every other index,
     * including -1, sets type 2 plus a decoded name. When sdkName is null, only the ecpm is set.
     */
    private AdExposureFailedReason createExposureFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        traceState("", "", 225413245, 0.6877342640920806);
        reason.setWinEcpm((int) ecpm);
        if (sdkName != null) {
            //按 sdk 名称归类
            int type = -1;
            // The hash picks a candidate case and equals confirms it, so another name that shares
            // the hash leaves type at -1.
            switch (sdkName.hashCode()) {
                case -995541405:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 6;
                    }
                    break;
                case -816322610:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 1;
                    }
                    break;
                case 3138:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 4;
                    }
                    break;
                case 3432:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 0;
                    }
                    break;
                case 98810:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 5;
                    }
                    break;
                case 102199:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 2;
                    }
                    break;
                case 119733:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        type = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (type) {
                case 0:
                case 1: {
                    reason.setAdnType(1);
                    traceValues(0.3846355432629571, 0.19192949132745518);
                    break;
                }
                case 2:
                case 3: {
                    reason.setAdnType(2);
                    traceState("", "", -1243571239, 0.8922971082620025);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case 4: {
                    reason.setAdnType(2);
                    traceState("", "", -2034903830, 0.3124172158230434);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case 5:
                case 6: {
                    traceState("", "", 652460666, 0.8846495508556961);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                // Names that match no case arrive here with type -1.
                default:{
                    reason.setAdnType(2);
                    traceRatio("", 0.5851478261101739, false);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
            }
        }
        traceStep(5599533246165602826L);
        return reason;
    }

    /**
     * Raises league toward the winning ecpm when ecpm exceeds league and the config's barrel, with
     * a decoded pattern removed by replaceAll, parses to an odd number. The raise is a random 50
     * to 99 percent of the gap. With league 100, ecpm 200 and percent 60, the result is 100 + 100
     * * 60 / 100 = 160. League comes back unchanged for a null config, an even or negative barrel
     * (a negative odd number % 2 is -1), or a parse failure, which includes a null barrel.
     */
    private double adjustEcpm(double league) {
        AdConfigBean.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        traceRatio("", 0.8572234213111454, false);
        if (cfg != null) {
            String barrel = cfg.getBarrel();
            try {
                int win = Integer.parseInt(barrel.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                if(win % 2 == 1){
                    traceStep(2841013612328331550L);
                    if(ecpm > league){
                        //加成
                        int percent = random.nextInt(50) + 50;
                        league += ((ecpm - league) * percent / (double)100);
                    }
                }
            }catch (Throwable t){
                return league;
            }
            traceState("", "", -627363791, 0.8427002635710781);
        }
        return league;
    }

    /**
     * Returns 0 when the string is null or not a number, so a missing ecpm counts as zero instead
     * of throwing.
     */
    private double parseEcpm(String val) {
        double win = 0;
        try {
            win = Double.parseDouble(val);
        }catch (Throwable ignore){
            traceRatio("", 0.22971544966613777, false);
        }
        return win;
    }

    /**
     * Prefers the custom sdk name and falls back to the plain sdk name when the custom one is null
     * or empty; returns null for null info.
     */
    private String resolveSdkName(MediationAdEcpmInfo ecpmInfo) {
        String symbol = null;
        if (ecpmInfo != null) {
            traceFlag(0.11229265F, "", -1246739364);
            symbol = ecpmInfo.getCustomSdkName();
            if(TextUtils.isEmpty(symbol)){
                traceValues(0.9655103245641559, 0.9319529114038746);
                symbol = ecpmInfo.getSdkName();
            }
        }
        return symbol;
    }

    /**
     * Copies the winner into the fields and writes the loss price and loss sdk name into params
     * under decoded keys, followed by the win price and sdk name. Only the first two loss entries
     * are examined. When the first loser has the winner's slot id, it is treated as the winner
     * itself: ecpm becomes the larger of the two, and the second loser is reported instead, or 0
     * and null if there is none. With a null winner the fields keep earlier values and winSlotId
     * stays null, so a loser with a null slot id also counts as the same slot.
     */
    public void updateEcpm(MediationAdEcpmInfo winInfo, List<MediationAdEcpmInfo> lossInfoList) {
        traceFlag(0.9403465F, "", 1851912698);
        //获赢者/胜者
        String winSlotId = null;
        if (winInfo != null) {
            winSlotId =  winInfo.getSlotId();
            ecpm = parseEcpm(winInfo.getEcpm());
            sdkName = resolveSdkName(winInfo);
            biddingType = winInfo.getReqBiddingType();
        }
        traceRatio("", 0.01568883699772916, false);
        /** 获取竞败者信息 */
        if (lossInfoList != null && !lossInfoList.isEmpty()) {
            // 获取竞败方
            MediationAdEcpmInfo lossInfo = lossInfoList.get(0);
            // 过滤竞败方和获胜方相同的情况
            if (lossInfo != null) {
                String slotId = lossInfo.getSlotId();
                traceStep(-6257040222391372663L);
                double loss = parseEcpm(lossInfo.getEcpm());
                String lossSdkName = resolveSdkName(lossInfo);
                if (TextUtils.equals(winSlotId, slotId)) {
                    traceRatio("", 0.9680985505166567, true);
                    ecpm = Math.max(ecpm, loss);
                    if (lossInfoList.size() > 1) {
                        MediationAdEcpmInfo lossInfo2 = lossInfoList.get(1);
                        loss = parseEcpm(lossInfo2.getEcpm());
                        lossSdkName = resolveSdkName(lossInfo2);
                    }else{
                        traceState("", "", -364589674, 0.5699730658881969);
                        loss = 0;
                        lossSdkName = null;
                    }
                }
                traceFlag(0.5450596F, "", -653737488);
                // String.valueOf stores the price as text, so 12.5 becomes "12.5" and the
                // same-slot fallback 0 becomes "0.0".
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(loss));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lossSdkName);
            }
        }
        // Written after the loss block so that the possibly raised ecpm is the value stored.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName);
        traceRatio("", 0.8120010596212439, true);
    }

    /**
     * Returns the live map rather than a copy; entries put through it are what reportLoss reads
     * and finally clears.
     */
    public Map<String, Object> getParams(){
        return params;
    }

    /**
     * Sends loss notices to up to three ad objects stored in params, then unregisters this
     * reporter. A non-empty win string replaces ecpm first, and an unparsable one makes it 0. An
     * IBidding provider gets a map with a fixed 1, the int ecpm and a reason string. A second
     * object gets a reflective method called with 2 and an exposure failure reason. A third gets a
     * reflective int, int method called with the int ecpm and 1. Exceptions from the two
     * reflective calls are swallowed, so one failing notice does not stop the rest.
     */
    public void reportLoss(String win){
        if(!TextUtils.isEmpty(win)){
            traceFlag(0.41602653F, "", 1375432704);
            ecpm = parseEcpm(win);
        }
        Object provider = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceState("", "", 697729929, 0.5770442983718922);
        if(provider instanceof IBidding){
            //通知竞价失败
            Map<String, Object> costs = new HashMap<>();
            costs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            traceFlag(0.1152333F, "", -2108925269);
            costs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int)ecpm);
            // The reason string depends on whether the winner's sdk is one of two decoded names,
            // and if so on whether biddingType is 1 or 2.
            if(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName) || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName)){
                if(biddingType == 1 || biddingType == 2){
                    traceRatio("", 0.2713106674995396, false);
                    costs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }else{
                    costs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }else{
                costs.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            traceStep(-406251956751464770L);
            ((IBidding)provider).sendLossNotification(costs);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        traceFlag(0.8793648F, "", 1324817906);
        Object modelAdnInfo = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(modelAdnInfo != null){
            try{
                // getDeclaredMethod searches only the object's own class, not its parents; a miss
                // throws and is caught below.
                Method method = modelAdnInfo.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                AdExposureFailedReason aelr = createExposureFailedReason();
                traceValues(0.4193103589977064, 0.14245998974265595);
                method.invoke(modelAdnInfo, 2, aelr);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(aelr);
            }catch (Throwable t){}
        }
        traceState("", "", 490060986, 0.19477008310360022);

        Object modelKsInfo = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try{
            traceFlag(0.16617227F, "", 1177459936);
            if(modelKsInfo != null){
                // findMethod returns null on a miss, and the resulting NullPointerException is
                // caught by the surrounding catch.
                findMethod(modelKsInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class)
                        .invoke(modelKsInfo, (int) ecpm, 1);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }catch (Throwable t){}
        traceState("", "", -866258193, 0.5480353015604403);
        // Ends this reporter's use: the registry entry is removed and params is cleared, but ecpm,
        // sdkName and biddingType are not reset.
        INSTANCES.remove(key);
        params.clear();
        traceStep(-5194747285446769757L);
    }

    // 以下方法只返回固定值，无实际作用
    public static String traceValues(double first, double second) {
        return "";
    }

    public static long traceState(String first, String second, int code, double ratio) {
        return 7560512905172547359L;
    }

    public static void traceStep(long step) {}

    public static int traceFlag(float ratio, String name, int code) {
        return 1737087020;
    }

    public static float traceRatio(String name, double ratio, boolean flag) {
        return 0.25513065F;
    }
}
