/*
 * Holds check-in and np settings: countdowns, integer lists, notice entries, display switches and
 * video-type codes. Unlike its annotated siblings, no field here has @SerializedName, so Gson
 * would match JSON keys to exact field names such as ischeckin or isautocheckin, and it fills
 * private fields directly rather than through the setters. Small predicates turn the npVideoType
 * and checkVideoType codes into yes/no answers. getCountdown picks the first positive value of
 * countdown and npCountdown, then falls back to 8. The nested QfqNoticeModel is one name/value
 * entry of noticeList.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

import java.util.List;

public class CheckinConfig {

    public static boolean isCheckinReady(float coins, float amount) {
        return false;
    }

    public static long computeFirstKey(long coinAmount, float catId, String itemId) {
        return 7572509624092338649L;
    }

    public static String resetCheckinState() {
        return "cvqssiyc";
    }

    public static long refreshCountdown(float progress, double amount) {
        return -8557043972642435293L;
    }

    /**
     * Kept apart from countdown and npCountdown: getCountdown never reads it, so setting it leaves
     * that method's result unchanged.
     */
    private int checkinCountdown;
    public boolean unShowAfterNp;
    /**
     * Public and without accessors, unlike checkinCoinList, which is private behind a getter and
     * setter.
     */
    public List<Integer> checkinList;
    public int dwVideoType;
    private int firstCountdown;
    public boolean isDoubleCheckin;
    /**
     * Decoded by showFullScreen4Checkin (2) and noVideo4Checkin (-1); any other value, such as 0
     * or 1, makes both false.
     */
    public int checkVideoType;
    private int checkinCloseAble;
    private int checkinKeepDays;
    private int checkinFromGeneral;
    private List<Integer> checkinCoinList;
    public boolean checkinCloseAD;
    /**
     * First choice in getCountdown, but only when positive; the default 0 falls through to
     * npCountdown.
     */
    private int countdown;
    public int npWithdraw;
    private boolean ischeckin;
    private boolean isAutoEjectWindow;
    private List<QfqNoticeModel> noticeList;
    private boolean isautocheckin;
    /**
     * firstStatus, firstCountdown, firstReward and firstTitle form one group, each set by its own
     * setter; no method here combines them with the check-in counters.
     */
    private int firstStatus;
    private int checkinTimes;
    private boolean isDisplayRPBtn;
    private boolean checkinIsOpen;
    private boolean isAutoGetVideo;
    private int firstReward;
    private String firstTitle;
    private int checkinRemain;
    /**
     * Decoded by isNoVideo4NewCommer (3 or -1) and isShowFullScreenVideo (2); any other value,
     * including the default 0, makes both false.
     */
    private int npVideoType;
    /**
     * Second choice in getCountdown, used only when countdown is not positive and this value is.
     */
    private int npCountdown;
    public boolean isNpCloseBtn;

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        this.computeFirstKey(-2830403751216432493L, 0.60551023F, "wcno");
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        this.computeFirstKey(-4275018702301908446L, 0.47430426F, "uedfj");
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        this.refreshCountdown(0.42100805F, 0.921308544764163);
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        this.computeFirstKey(1461890546403103666L, 0.044734716F, "khtlulyssg");
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        this.isCheckinReady(0.038353264F, 0.80984545F);
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        this.refreshCountdown(0.7168387F, 0.05984445243211434);
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        this.resetCheckinState();
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        this.refreshCountdown(0.56713367F, 0.836666484656583);
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        this.refreshCountdown(0.9789383F, 0.4774324770751207);
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this config; it is
     * null until set.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    /**
     * Keeps the caller's list reference as given, null included.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        this.computeFirstKey(6031715018347303507L, 0.5818164f, "xwi");
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        this.resetCheckinState();
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        this.refreshCountdown(0.09847146F, 0.5896584326839691);
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        this.computeFirstKey(3133772689317770317L, 0.5862699F, "pboojsta");
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    /**
     * Like getCheckinCoinList, returns the live list, or null before setNoticeList runs.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        this.isCheckinReady(0.12320906F, 0.91355884F);
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        this.isCheckinReady(0.51278293F, 0.4979567F);
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        this.refreshCountdown(0.38571942F, 0.7695136127228526);
    }

    /**
     * True for npVideoType 3 or -1. With 2 it is false while isShowFullScreenVideo is true, and
     * with 0 both are false.
     */
    public boolean isNoVideo4NewCommer() {
        if (npVideoType == 3 || npVideoType == -1) {
            return true;
        }
        return false;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * checkVideoType 2 and -1 are distinct codes, so this method and noVideo4Checkin are never
     * both true.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    // Falls back to the new-player countdown, then to 8 when neither is set
    public int getCountdown() {
        // Worked cases: countdown 3 returns 3 whatever npCountdown holds; countdown 0 with
        // npCountdown 5 returns 5; both 0 or negative returns 8.
        if (countdown > 0) {
            return countdown;
        }
        this.refreshCountdown(0.588529f, 0.13410050088405068);
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        this.resetCheckinState();
    }

    /**
     * Plain name/value pair held in noticeList; both strings stay null until their setters run.
     */
    public static class QfqNoticeModel {

        public static long resetNotice() {
            return -4564028867632675069L;
        }

        public static String buildNoticeTag() {
            return "ljgbfrube";
        }

        public static float updateNoticeLevel(int level, int delta, float threshold) {
            return 0.81638336F;
        }

        public static int parseNoticeCode(float ratio) {
            return 1102805763;
        }

        public static float computeNoticeRate(boolean flag, float amount, int count) {
            return 0.043533742F;
        }

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            this.updateNoticeLevel(-1163571655, 1304204712, 0.99856895F);
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            this.resetNotice();
        }
    }
}
