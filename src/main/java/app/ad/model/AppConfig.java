/*
 * Holds app-wide settings as plain values: navigation layouts, download prompt settings, numeric
 * risk thresholds, third-party app keys and a free-form extra data map. Each field is reached only
 * through its getter and setter, and some getters are generated by Lombok @Getter rather than
 * written out. Nothing is validated, so an unset int reads as 0, a boolean as false and a
 * reference as null. BottomNavigationList is used for the main layout, the verify layout and each
 * item of the channel list. RiskIndicator is a static nested class, while GuideInfo, Download and
 * BottomNavigationList are inner classes that need an AppConfig instance to be created.
 */
package app.ad.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

public class AppConfig implements Serializable {

    private String aci;
    /**
     * This is a single layout, separate from verifyBottomNavigationList even though both have the
     * same type; it is null until set.
     */
    private BottomNavigationList bottomNavigationList;
    private String brp;
    /**
     * This is null until set. The setter stores the caller's list as it is, so the getter hands
     * back that same list.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * Holds untyped extra values keyed by name. Values come back as Object, so callers must cast
     * each one to the type they expect.
     */
    private Map<String, Object> extData;
    /**
     * The getter returns this same array object and the setter stores the caller's array. Writing
     * to its elements through either reference therefore changes this config.
     */
    private int[] liveStateInterval;
    private String mg;
    /**
     * Like showRewardVideoTips, this is kept as a String rather than a boolean. This class does no
     * parsing, so callers decide how to read the value.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;
    private String showRewardVideoTips;
    private String trackMInit;
    /**
     * 友盟串码
     */
    private String umengAppkey;
    private String umengMessageSecret;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * 微信AppID
     */
    private String weChatAppID;
    private String xiQuAppID;

    public String getAci() {
        return this.aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return this.bottomNavigationList;
    }

    public String getBrp() {
        return this.brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return this.channelNavigationList;
    }

    public Download getDownload() {
        return this.download;
    }

    public Map<String, Object> getExtData() {
        return this.extData;
    }

    public int[] getLiveStateInterval() {
        return this.liveStateInterval;
    }

    public String getMg() {
        return this.mg;
    }

    public String getRequirePrivacyAgreement() {
        return this.requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return this.rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return this.riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return this.showRewardVideoTips;
    }

    public String getTrackMInit() {
        return this.trackMInit;
    }

    public String getUmengAppkey() {
        return this.umengAppkey;
    }

    public String getUmengMessageSecret() {
        return this.umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return this.verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return this.weChatAppID;
    }

    public String getXiQuAppID() {
        return this.xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * All fourteen fields are ints or booleans, each with one getter and one setter, and they stay
     * 0 and false until set. No value is range-checked or compared with another; for example, ctr
     * and ctrDisplayCount are set independently.
     */
    public static class RiskIndicator implements Serializable {

        private int limit;
        private int splashLimit;
        private int feedLimit;
        private int ctr;
        private int ctrDisplayCount;
        private int ecpm;
        private int displayCount;
        private int multiAdCount;
        private int ecpmDuration;
        private int ecpmCount;
        private int clickManyTimesInterval;
        private int multiClickCount;
        /**
         * These boolean flags have getters with the is prefix, isShowExitNow and
         * isEnablePhoneCheck, following the JavaBean convention.
         */
        private boolean showExitNow;
        private boolean enablePhoneCheck;

        public int getClickManyTimesInterval() {
            return this.clickManyTimesInterval;
        }

        public int getCtr() {
            return this.ctr;
        }

        public int getCtrDisplayCount() {
            return this.ctrDisplayCount;
        }

        public int getDisplayCount() {
            return this.displayCount;
        }

        public int getEcpm() {
            return this.ecpm;
        }

        public int getEcpmCount() {
            return this.ecpmCount;
        }

        public int getEcpmDuration() {
            return this.ecpmDuration;
        }

        public int getFeedLimit() {
            return this.feedLimit;
        }

        public int getLimit() {
            return this.limit;
        }

        public int getMultiAdCount() {
            return this.multiAdCount;
        }

        public int getMultiClickCount() {
            return this.multiClickCount;
        }

        public int getSplashLimit() {
            return this.splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return this.enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return this.showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

    }

    @Getter
    @Setter
    public class GuideInfo implements Serializable {

        private String packageName;
        private String url;

    }

    public class Download implements Serializable {

        private boolean onoff;
        private int autoTime;
        @Getter
        private int ejectCount;
        @Getter
        private int interval;
        /**
         * Each entry is a GuideInfo pairing a package name with a URL; the list is null until
         * setList is called.
         */
        @Getter
        private List<GuideInfo> list;

        public int getAutoTime() {
            return this.autoTime;
        }

        public boolean isOnoff() {
            return this.onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

    }

    public class BottomNavigationList implements Serializable {

        @Getter
        private List<String> channel;
        /**
         * defaultIndex and defaultIndexV2 are separate ints that default to 0. Nothing here checks
         * them against the size of list, so a caller that indexes list with them must guard the
         * range itself.
         */
        @Getter
        private int defaultIndex;
        @Getter
        private int defaultIndexV2;
        /**
         * Each item is an untyped map from name to Object. The keys and value types inside it are
         * decided by whatever fills the map, not by this class.
         */
        @Getter
        private List<Map<String, Object>> list;

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

    }
}
