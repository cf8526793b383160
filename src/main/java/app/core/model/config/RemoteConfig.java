/*
 * Holds a flat set of remotely settable flags, counts, intervals and text values for the app. Each
 * value sits in its own field behind a plain getter. Every field except userLabelAnchor also has a
 * setter that stores the argument with no checks. The constructor seeds defaults for a subset of
 * fields, and all others keep Java's defaults of false, 0, 0L or null. There is no required call
 * order: reading a value before its setter runs returns the constructor default.
 */
package app.core.model.config;

import codec.StringDecoder;

public class RemoteConfig {
    /**
     * No setter exists and no method in this class assigns it, so a new instance reads as null
     * here unless the field is filled in by some means other than this class's methods.
     */
    private String userLabelAnchor;
    private boolean onSwitch;
    private int pullUpNumber;
    /**
     * Defaults to 1800 in the constructor. The class fixes no unit; it only stores and returns the
     * number.
     */
    private int pullUpInterval;
    private boolean hasWalkNotice;
    private String calendarDeeplink;
    private boolean supportWriteCalendar;
    private boolean resNotice;
    private int splash2Time;
    /**
     * Not assigned by the constructor, so it stays 0L until setExpiredAt runs. The class never
     * compares it with the current time itself.
     */
    private long expiredAt;
    private boolean openModuleSplash;
    private int speedUpInterval;
    /**
     * Defaults to 120, half of speedUpInterval's 240 default. The two intervals are independent
     * fields, so changing one does not move the other.
     */
    private int receivePacketTipsInterval;
    private boolean isGuide;
    private String floatEntrance;
    private int maxPacketTimes;
    private boolean isNativeWithdraw;
    private boolean showFullScreenInstead;
    private boolean hideInteractionAfterSigning;
    private boolean hideInteractionAfterSigningNew;
    private boolean gdtHideInteractionAfterSigning;
    private boolean showInteractionAfterDialogClose;
    private boolean autoShowWithdrawDialog;
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private int tabClickInterval;
    private int intervalUploadBatteryStatus;
    private boolean showFloatPacket;
    private boolean openSplash2;
    private boolean showInteractionAfterSplash;
    private boolean autoPlayVideoTheNextDay;
    private boolean isSupportAutoSign;
    private String fragmentPackAdCode;
    private boolean carouseEndsShowingAd;
    private boolean closeMissionCompleted;
    /**
     * Held as text rather than a number. The class neither parses nor validates it, so any format,
     * including null, is accepted and returned unchanged.
     */
    private String occurrenceOfVideoInterval;
    private boolean isRewardVideo;
    private boolean isShowReceivePacketTips;
    private boolean isDoubleNewcomerReward;
    private int rewardSplashDelayTime;
    private boolean isOpenCharacter;

    /**
     * Only the field assignments change state. Each helper call between them returns a value that
     * is dropped, so the defaults can be read from the assignments alone. Fields not assigned here
     * keep Java defaults: for example, hasWalkNotice, isGuide and showFloatPacket start false,
     * tabClickInterval starts 0, and newcomerAdCode starts null.
     */
    public RemoteConfig() {
        emptyString();
        onSwitch = false;
        emptyString();
        pullUpNumber = 10;
        emptyString();
        pullUpInterval = 1800;
        doNothing();
        resNotice = false;
        splash2Time = 30;
        emptyString();
        // Seeded true, while openSplash2 is never assigned here and so starts false. A new
        // instance therefore reports these two splash flags differently.
        openModuleSplash = true;
        constantValue("", -1940095248);
        speedUpInterval = 240;
        emptyString();
        maxPacketTimes = 3;
        isNativeWithdraw = true;
        // Only the New variant is seeded true. hideInteractionAfterSigning and
        // gdtHideInteractionAfterSigning stay false, so the three related flags disagree on a
        // fresh instance.
        hideInteractionAfterSigningNew = true;
        constantValue("", 2134330123);
        showFullScreenInstead = true;
        autoShowWithdrawDialog = true;
        autoPlayVideoTheNextDay = false;
        // The default is whatever StringDecoder.decode yields for two empty byte arrays, not a
        // literal. setFragmentPackAdCode replaces it outright.
        fragmentPackAdCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        constantValue("", 853533265);
        isSupportAutoSign = true;
        // Follows the same pattern as fragmentPackAdCode: the starting text comes from the decoder
        // call on empty input and is not parsed or checked here.
        occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{}, new byte[]{});
        carouseEndsShowingAd = false;
        constantValue("", 437210999);
        isShowReceivePacketTips = true;
        emptyString();
        receivePacketTipsInterval = 120;
        constantValue("", -1283380338);
        closeMissionCompleted = false;
        isRewardVideo = true;
        constantValue("", 351567018);
        isDoubleNewcomerReward = true;
        // Defaults to 3. Like every numeric field, it has no lower bound, so a later setter may
        // store 0 or a negative value.
        rewardSplashDelayTime = 3;
        constantValue("", 1002561615);
        isOpenCharacter = false;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public int getSplash2Time() {
        return splash2Time;
    }


    /**
     * Returns 0 on a fresh instance, which a caller cannot tell apart from an explicit
     * setExpiredAt(0).
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    /**
     * Stores the flag. The trailing helper call touches neither this field nor any other, so the
     * setter's only effect is the assignment.
     */
    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        doNothing();
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    /**
     * Performs no range check, so a value such as 0 or -5 is stored as given and replaces the 1800
     * default.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        constantValue("", -1043724819);
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        constantValue("", -1831895085);
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        constantValue("", 2015837856);
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        doNothing();
    }

    /**
     * Accepts any long, negative values included. The following helper call returns a float that
     * is discarded.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        constantValue("", 1091096191);
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        constantValue("", -127357700);
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        constantValue("", -575526720);
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        constantValue("", -284923762);
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        constantValue("", 2123960065);
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        doNothing();
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        doNothing();
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        doNothing();
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    /**
     * Writes hideInteractionAfterSigningNew, not hideInteractionAfterSigning, whatever the
     * parameter is called. Each flag has its own setter, and setting one leaves the other
     * unchanged.
     */
    public void setHideInteractionAfterSigningNew(boolean isHideInteractionAfterSigning) {
        this.hideInteractionAfterSigningNew = isHideInteractionAfterSigning;
        constantValue("", 1176127874);
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        emptyString();
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    /**
     * Accepts null, which returns the field to its starting state. The helper call afterwards
     * leaves the stored value as it is.
     */
    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        emptyString();
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        constantValue("", 1939585139);
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        constantValue("", -31252293);
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        doNothing();
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        constantValue("", 1070738077);
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }


    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        constantValue("", 1326463822);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        constantValue("", -703460606);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Replaces the decoder-produced default with the given text, null included. No format is
     * enforced, matching the field's plain-string type.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        constantValue("", -168676172);
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        constantValue("", 484081759);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        constantValue("", -1377966556);
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    /**
     * Overwrites the default of 3 with any int. A caller that needs a positive delay must check it
     * before calling.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        doNothing();
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    /**
     * Sets a flag that starts false on every new instance. The helper result that follows is
     * ignored.
     */
    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        emptyString();
    }

    // Helpers without any effect; their results are never used.
    public static void doNothing() {}

    /**
     * Takes no input and returns the same literal on each call. Every caller in this class
     * discards the result, so removing those calls would change no field.
     */
    public static String emptyString() {
        return "";
    }

    /**
     * Ignores both parameters and returns one fixed float for any input. Every call in this class
     * passes empty text and drops the result, so the integer arguments have no effect on state.
     */
    public static float constantValue(String text, int value) {
        return 0.110326946F;
    }
}
