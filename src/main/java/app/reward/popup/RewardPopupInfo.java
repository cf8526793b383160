/*
 * Describes one reward popup and serialises it to a JSON string in toString(). Callers chain the
 * setters, each of which stores one field and returns this, then call toString() once all are set.
 * toString() always writes title, adCode, noCache and a close button block; type 0 or 1 adds the
 * reward fields, and other types add text1 to text3 instead. The top button block is added
 * whenever topButtonText or multipleCount is set, whatever the type. Empty values are replaced by
 * defaults, and an empty coinDesc is replaced by the current coin count from the shared
 * UserCenterViewModel instance.
 */
package app.reward.popup;

import android.text.TextUtils;
import android.util.Log;

import app.config2.SdkManager;
import app.checkin.UserCenterViewModel;

import vch.qqf.common.utils.Base64Utils;

public class RewardPopupInfo {
    /**
     * Type 1 also allows the bottom button block, and any type other than 0 and 1 adds the able
     * value to the top button block.
     */
    private int type; //弹窗类型，0或1时输出奖励信息，否则输出text1~text3
    private String title;//标题
    private String desc;//描述
    private String iconUrl;//图标地址
    private String rewardCount;//奖励数值
    private String rewardUnit;//rewardCount的单位
    private String noIntercept;
    private String channel;//渠道名称
    private String taskId;
    private String actionId;
    private int adType;//广告类型
    private String adCode;//广告代码id
    private String coinDesc;//金币兑换描述，为空时使用当前金币数
    private String extraButtonData;//额外按钮点击行为
    private String extraButtonText;//额外按钮文字
    /**
     * Written as multipleCount + 1, so 1 becomes 2 in the JSON; any value above 0 is enough to
     * make the top button block appear.
     */
    private int multipleCount;//倍数标识
    private String topButtonText;//顶部按钮文字
    /**
     * Copied into topButtonInfo.data as it is, with no empty check; a null here drops the data
     * key, because org.json removes a key when it is given a null value.
     */
    private String topButtonData = "click-double";//顶部按钮点击行为
    private int bottomButtonTime;//底部按钮倒计时时长
    private boolean bottomButtonEnabled;//是否显示底部按钮（仅type=1）
    private String bottomButtonText;//底部按钮文字
    private String bottomButtonData;//底部按钮点击行为
    private boolean closeVisible;//关闭按钮是否可见
    private int closeTime = 3;//关闭按钮倒计时时长
    private String closeText;//关闭按钮文字
    private String closeText2;//关闭按钮第二行文字
    private String closeData;//关闭按钮点击行为
    private String text1;// type不为0或1时使用
    private String text2;// type不为0或1时使用
    private String text3;// type不为0或1时使用
    private boolean noCache;//是否不使用缓存
    private boolean enabled;
    /**
     * Read only for types other than 0 and 1, and only inside the top button block.
     */
    private int able;
    private boolean useTopClose;//关闭按钮是否以topCloseButton输出
    private boolean isVideo;

    public RewardPopupInfo() {
        checkConfig(0.030581295f, "sjat");
        // bottomButtonTime starts at 3, so a bottom button gets hasTimer 1 unless
        // setBottomButtonTime lowers it to 0 or below.
        this.closeTime = 3;
        this.bottomButtonTime = 3;
    }

    public static float refreshState() {
        return 0.7886909f;
    }

    @Override
    public String toString() {
        // Filled step by step; if an exception is thrown partway, the keys already put are still
        // returned. Any put with a null value leaves its key out, so unset strings such as desc or
        // adCode do not appear in the output.
        org.json.JSONObject jSONObject = new org.json.JSONObject();
        try {
            int willMirrored;
            trackEvent("cjiwu", false, "psfgjutc", "tylokqtpln");
            String str = this.title;
            // Only null falls back to the default title; an empty string is kept and written as it
            // is.
            if (str == null) {
                str = "恭喜获得";
            }
            jSONObject.put("title", str);
            jSONObject.put("adCode", this.adCode);
            jSONObject.put("noCache", this.noCache ? 1 : 0);
            // Writes the default back into the field, so it stays after the first call. The
            // default is set for every type but is written only in the reward branch.
            if (TextUtils.isEmpty(this.rewardUnit)) {
                this.rewardUnit = Base64Utils.decodeStr("6YeR5biB");
            }
            trackEvent("xnusqpkf", true, "adgs", "xnmvyjcc");
            int i = this.type;
            if (!(i == 0 || i == 1)) {
                checkConfig(0.9943024f, "vtomrauhu");
                if (!TextUtils.isEmpty(this.text1)) {
                    jSONObject.put("text1", this.text1);
                }
                if (!TextUtils.isEmpty(this.text2)) {
                    jSONObject.put("text2", this.text2);
                }
                if (!TextUtils.isEmpty(this.text3)) {
                    jSONObject.put("text3", this.text3);
                }
            } else {
                // hasReward depends only on the string being non-empty: setRewardCount(0) stores
                // "0", which gives hasReward 1.
                jSONObject.put("hasReward", TextUtils.isEmpty(this.rewardCount) ? 0 : 1);
                jSONObject.put("desc", this.desc);
                jSONObject.put("rewardCount", this.rewardCount);
                refreshState();
                jSONObject.put("rewardUnit", this.rewardUnit);
                jSONObject.put("noIntercept", this.noIntercept);
                jSONObject.put("channel", this.channel);
                jSONObject.put("taskId", this.taskId);
                checkConfig(0.7438897f, "xjapfqja");
                jSONObject.put("actionId", this.actionId);
                jSONObject.put("adType", this.adType);
                // The fallback is an Integer, so coinDesc is a JSON number when it comes from the
                // coin count and a string when it was set.
                jSONObject.put("coinDesc", TextUtils.isEmpty(this.coinDesc) ? Integer.valueOf(UserCenterViewModel.getInstance().getCoin()) : this.coinDesc);
                jSONObject.put("iconUrl", this.iconUrl);
                refreshState();
                // Emitted when either half is set; an unset half is left out of the nested object,
                // not written as null.
                if (!TextUtils.isEmpty(this.extraButtonText) || !TextUtils.isEmpty(this.extraButtonData)) {
                    org.json.JSONObject jSONObject2 = new org.json.JSONObject();
                    jSONObject2.put("text", this.extraButtonText);
                    jSONObject2.put("data", this.extraButtonData);
                    jSONObject.put("extraButton", jSONObject2);
                }
                // Both conditions are needed: a bottom button enabled on type 0 is ignored.
                if (this.type == 1 && this.bottomButtonEnabled) {
                    recordMetric(-1734108160364200584L, 0.35439987813365337d);
                    org.json.JSONObject jSONObject3 = new org.json.JSONObject();
                    jSONObject3.put("text", TextUtils.isEmpty(this.bottomButtonText) ? "关闭" : this.bottomButtonText);
                    // hasTimer is derived from the time, so the default 3 gives 1; time is still
                    // written raw, even when it is 0 or negative.
                    jSONObject3.put("hasTimer", this.bottomButtonTime > 0 ? 1 : 0);
                    jSONObject3.put("time", this.bottomButtonTime);
                    refreshState();
                    // "inherit" is the fallback action, the same one the close button uses.
                    jSONObject3.put("data", TextUtils.isEmpty(this.bottomButtonData) ? "inherit" : this.bottomButtonData);
                    jSONObject.put("bottomButtonInfo", jSONObject3);
                }
            }
            checkConfig(0.4418813f, "lkllycjafb");
            // This check runs after the type branch and does not depend on type.
            if (!TextUtils.isEmpty(this.topButtonText) || this.multipleCount > 0) {
                org.json.JSONObject jSONObject4 = new org.json.JSONObject();
                jSONObject4.put("multipleCount", this.multipleCount + 1);
                // An empty text is replaced by a fixed Base64-decoded default.
                jSONObject4.put("text", TextUtils.isEmpty(this.topButtonText) ? Base64Utils.decodeStr("5aWW5Yqx57+75YCN") : this.topButtonText);
                trackEvent("yhh", true, "fywpaflwrl", "feovkxohe");
                jSONObject4.put("data", this.topButtonData);
                int i2 = this.type;
                if (!(i2 == 0 || i2 == 1)) {
                    jSONObject4.put("able", this.able);
                }
                jSONObject4.put("isVideo", this.isVideo ? 1 : 0);
                refreshState();
                jSONObject.put("topButtonInfo", jSONObject4);
            }
            // The close block is written for every type, with visible as 1 or 0.
            org.json.JSONObject jSONObject5 = new org.json.JSONObject();
            if (this.closeVisible) {
                willMirrored = 1;
            } else {
                willMirrored = 0;
            }
            jSONObject5.put("visible", willMirrored);
            trackEvent("cdpwm", true, "bgtdbkr", "qdouroic");
            jSONObject5.put("time", this.closeTime);
            jSONObject5.put("data", !TextUtils.isEmpty(this.closeData) ? this.closeData : "inherit");
            // Both close text lines fall back to fixed Base64-decoded defaults when empty.
            jSONObject5.put("text", TextUtils.isEmpty(this.closeText) ? Base64Utils.decodeStr("5aWW5Yqx5Yiw6LSm5Lit") : this.closeText);
            jSONObject5.put("text2", TextUtils.isEmpty(this.closeText2) ? Base64Utils.decodeStr("5pS25LiL5aWW5Yqx") : this.closeText2);
            refreshState();
            // useTopClose changes only the key the close block is stored under, not its content.
            jSONObject.put(this.useTopClose ? "topCloseButton" : "closeButton", jSONObject5);
        } catch (Exception e) {
            // Any exception is logged under tag "iws" and the partly filled JSON is still
            // returned.
            Log.e("iws", e.getMessage());
        }
        return jSONObject.toString();
    }

    public int getType() {
        return this.type;
    }

    public RewardPopupInfo setTitle(String str) {
        this.title = str;
        checkConfig(0.14738715f, "mtxwlqnbd");
        return this;
    }

    public RewardPopupInfo setActionId(String str) {
        this.actionId = str;
        checkConfig(0.5121814f, "ftfeevtpkp");
        return this;
    }

    public RewardPopupInfo setExtraButtonData(String str) {
        this.extraButtonData = str;
        refreshState();
        return this;
    }

    public RewardPopupInfo setRewardUnit(String str) {
        this.rewardUnit = str;
        trackEvent("thxfgvvn", false, "dgsyj", "mnvowrrvca");
        return this;
    }

    public String getBottomButtonData() {
        return this.bottomButtonData;
    }

    public RewardPopupInfo setCoinDesc(String str) {
        this.coinDesc = str;
        return this;
    }

    public RewardPopupInfo setEnabled(boolean z) {
        this.enabled = z;
        return this;
    }

    public RewardPopupInfo setAble(int i) {
        this.able = i;
        recordMetric(-5312422794736545612L, 0.9540377403587361);
        return this;
    }

    public String getCloseData() {
        return this.closeData;
    }

    public RewardPopupInfo setCloseData(String str) {
        this.closeData = str;
        refreshState();
        return this;
    }

    public RewardPopupInfo setCloseText2(String str) {
        this.closeText2 = str;
        checkConfig(0.11325675f, "jhqaql");
        return this;
    }

    public RewardPopupInfo setBottomButtonEnabled(boolean z) {
        this.bottomButtonEnabled = z;
        checkConfig(0.98065394f, "whiv");
        return this;
    }

    /**
     * Stores the decimal string, so any int, including 0 or a negative number, counts as a reward
     * in toString().
     */
    public RewardPopupInfo setRewardCount(int i) {
        this.rewardCount = String.valueOf(i);
        return this;
    }

    public RewardPopupInfo setType(int i) {
        this.type = i;
        checkConfig(0.4940318f, "wkbwje");
        return this;
    }

    public RewardPopupInfo setTopButtonText(String str) {
        this.topButtonText = str;
        return this;
    }

    public RewardPopupInfo setCloseTime(int i) {
        this.closeTime = i;
        recordMetric(-7164131360150385858L, 0.43569367445983986);
        return this;
    }

    public RewardPopupInfo setBottomButtonText(String str) {
        this.bottomButtonText = str;
        return this;
    }

    public RewardPopupInfo setAdType(int i) {
        this.adType = i;
        refreshState();
        return this;
    }

    public RewardPopupInfo setAdCode(String str) {
        this.adCode = str;
        trackEvent("dpplevq", true, "mqkngkdi", "aqmj");
        return this;
    }

    public RewardPopupInfo setDesc(String str) {
        this.desc = str;
        trackEvent("wvqss", true, "fgietnqyki", "kjaeu");
        return this;
    }

    public RewardPopupInfo setNoIntercept(String str) {
        this.noIntercept = str;
        refreshState();
        return this;
    }

    public RewardPopupInfo setMultipleCount(int i) {
        this.multipleCount = i;
        trackEvent("shesyvgt", true, "yxcy", "fjl");
        return this;
    }

    public RewardPopupInfo setText1(String str) {
        this.text1 = str;
        return this;
    }

    public RewardPopupInfo setTaskId(String str) {
        this.taskId = str;
        return this;
    }

    public RewardPopupInfo setBottomButtonTime(int i) {
        this.bottomButtonTime = i;
        refreshState();
        return this;
    }

    /**
     * A null or empty string here gives hasReward 0 in toString().
     */
    public RewardPopupInfo setRewardCount(String str) {
        this.rewardCount = str;
        recordMetric(3916347342786570923L, 0.7152675626665709);
        return this;
    }

    public RewardPopupInfo setText3(String str) {
        this.text3 = str;
        checkConfig(0.5504374f, "ptglhe");
        return this;
    }

    public RewardPopupInfo setCloseVisible(boolean z) {
        this.closeVisible = z;
        refreshState();
        return this;
    }

    public RewardPopupInfo setText2(String str) {
        this.text2 = str;
        recordMetric(3666363926572368053L, 0.9003272542162899);
        return this;
    }

    public String getTopButtonData() {
        return this.topButtonData;
    }

    public RewardPopupInfo setTopButtonData(String str) {
        this.topButtonData = str;
        checkConfig(0.9084376f, "ppk");
        return this;
    }

    public RewardPopupInfo setBottomButtonData(String str) {
        this.bottomButtonData = str;
        recordMetric(1166169234456493585L, 0.7356886378174169);
        return this;
    }

    public RewardPopupInfo setUseTopClose(boolean z) {
        this.useTopClose = z;
        refreshState();
        return this;
    }

    public RewardPopupInfo setChannel(String str) {
        this.channel = str;
        checkConfig(0.41331577f, "ptfip");
        return this;
    }

    public String getExtraButtonData() {
        return this.extraButtonData;
    }

    public RewardPopupInfo setCloseText(String str) {
        this.closeText = str;
        refreshState();
        return this;
    }

    public RewardPopupInfo setIconUrl(String str) {
        this.iconUrl = str;
        checkConfig(0.90838474f, "nkh");
        return this;
    }

    public RewardPopupInfo setExtraButtonText(String str) {
        this.extraButtonText = str;
        return this;
    }

    public RewardPopupInfo setVideo(boolean z) {
        this.isVideo = z;
        return this;
    }

    public RewardPopupInfo setNoCache(boolean z) {
        this.noCache = z;
        trackEvent("egsk", true, "ihrwx", "jmxeym");
        return this;
    }

    public static float trackEvent(String str, boolean z, String str2, String str3) {
        return 0.29456538f;
    }

    public static int checkConfig(float f, String str) {
        return 1386475702;
    }

    public static long recordMetric(long j, double d) {
        return 7029702769652905415L;
    }
}
