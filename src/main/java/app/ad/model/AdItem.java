/*
 * A Serializable record for one ad, built either from an id, channel and render type, or for the
 * popup case from a title, code, multiplier, text and reward count and unit. Fields that a
 * constructor does not set stay null or zero until a setter fills them. The constructor and
 * several setters call static constant helpers that ignore their arguments and whose results are
 * discarded, so each setter's only effect is its assignment.
 */
package app.ad.model;

import java.io.Serializable;

public class AdItem implements Serializable {

    private String adId;
    private String channel;
    private String source;
    private String desc;
    private String adModule;
    private String adModuleName;
    private int renderType;

    /**
     * Leaves source, desc, adModule, adModuleName and every popup field null or zero. The
     * constantFactor call before the assignments changes no state.
     */
    public AdItem(String adId, String channel, int renderType) {
        constantFactor(0.0098003745F, 1185796297, "bjmaspui", 1529093508);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }



    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        // The result of this call is thrown away, and the helper reads no fields, so its order
        // relative to the assignment does not matter.
        constantFactor(0.079238296F, 824507527, "fctsuhhlm", -682506525);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        constantFactor(0.877267F, 1739304647, "yywvxrnapn", 767250069);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        constantWeight("qldo");
    }

    public void setDesc(String desc) {
        this.desc = desc;
        constantCode(4849919617254316507L, true, 1265370784, false);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        constantWeight("sgydumpqod");
    }

    public void setSource(String source) {
        this.source = source;
        constantWeight("novfxao");
    }

    // Returns a fixed value; the arguments are ignored.
    public static int constantCode(long value, boolean flag, int number, boolean otherFlag) {
        return 767011572;
    }

    // Returns a fixed value; the arguments are ignored.
    public static double constantFactor(float ratio, int number, String text, int otherNumber) {
        return 0.9915739579784013;
    }

    // Returns a fixed value; the argument is ignored.
    public static double constantWeight(String text) {
        return 0.7082672438213526;
    }

    // Members of the popup-item variant of this class (AdItem.2.java).


    private String adCode;
    private int multipleCount;
    /**
     * The reward amount is held as a String, with no parsing or checking on set, alongside
     * rewardUnit. multipleCount is the only numeric popup field.
     */
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;


    /**
     * Popup constructor. adId, channel, renderType and the other feed fields stay null or zero, so
     * getAdId returns null and getRenderType returns 0 for objects built here.
     */
    public AdItem(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
