/*
 * Collects ad display settings through chained setters and turns them into a JSON string in
 * toString. Each setter stores one field and returns the same builder, so calls can come in any
 * order and later calls overwrite earlier ones. toString chooses a layout by adType, with 0 and 1
 * sharing one layout and all other values another. It adds optional nested objects for end card,
 * reward and interstitial data, and always adds a playable object. Every JSON key comes from
 * StringDecoder.decode, and a failure while building is logged while the partly filled object is
 * still returned.
 */
package app.ads3;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 广告上报内容构造器
 */
public class AdReportBuilder {

    private String title;
    private boolean skippable;
    private int adType;

    private String videoUrl;
    private String endCardUrl;
    private String iconUrl;
    private String clickUrl;
    private String slotId;
    private boolean autoPlay;
    private String cardUrl;
    private String appId;
    private String landingUrl;
    private String sourceName;

    private int duration;
    private String endTitle;
    private String endDescription;

    private String cardTitle;
    /**
     * Defaults to 3; toString writes it as the reward count and sets the reward flag from whether
     * it is above zero, so the flag is 1 unless a caller sets zero or less.
     */
    private int maxShows = 3;
    private String rewardName;
    private boolean hasReward;

    private int level;
    /**
     * The default of 3 is written unchanged into the playable object when setOrientation is never
     * called.
     */
    private int orientation = 3;
    private boolean enabled;

    private String packageName;
    private String subtitle;
    private String logoUrl;
    private boolean useAltKey;
    private String extraInfo;
    private int rewardAmount;

    /**
     * Held as text so both setRewardCount overloads can share it; toString only checks whether it
     * is empty, never its numeric value.
     */
    private String rewardCount;
    private String buttonText;
    private String rewardIcon;
    private String description;
    /**
     * Starts from a decoded default and is copied into the interstitial object; setTrackingUrl
     * replaces it, and getTrackingUrl returns whichever value is current.
     */
    private String trackingUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdReportBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    /**
     * Stores the argument in slotId even though the parameter is named appId; the appId field is
     * not touched.
     */
    public AdReportBuilder setSlotId(String appId) {
        this.slotId = appId;
        return this;
    }

    /**
     * setAppId and setAppId2 write the same field, so whichever runs last decides the appId in the
     * JSON.
     */
    public AdReportBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AdReportBuilder setSourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    public AdReportBuilder setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public String getEndDescription() {
        return endDescription;
    }

    public AdReportBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AdReportBuilder setEndTitle(String endTitle) {
        this.endTitle = endTitle;
        return this;
    }

    public AdReportBuilder setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public AdReportBuilder setHasReward(boolean hasReward) {
        this.hasReward = hasReward;
        return this;
    }

    public AdReportBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public AdReportBuilder setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public String getRewardName() {
        return rewardName;
    }

    public AdReportBuilder setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
        return this;
    }

    public AdReportBuilder setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
        return this;
    }

    public AdReportBuilder setEndCardUrl(String endCardUrl) {
        this.endCardUrl = endCardUrl;
        return this;
    }

    public AdReportBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public AdReportBuilder setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
        return this;
    }

    public AdReportBuilder setEndDescription(String endDescription) {
        this.endDescription = endDescription;
        return this;
    }

    public AdReportBuilder setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public AdReportBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public AdReportBuilder setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
        return this;
    }

    public AdReportBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public AdReportBuilder setUseAltKey(boolean useAltKey) {
        this.useAltKey = useAltKey;
        return this;
    }

    public AdReportBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public AdReportBuilder setSkippable(boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    public AdReportBuilder setRewardName(String rewardName) {
        this.rewardName = rewardName;
        return this;
    }

    public AdReportBuilder setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public AdReportBuilder setMaxShows(int maxShows) {
        this.maxShows = maxShows;
        return this;
    }

    public AdReportBuilder setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
    }

    public AdReportBuilder setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        return this;
    }

    public AdReportBuilder setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
        return this;
    }

    public AdReportBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public AdReportBuilder setAppId2(String appId) {
        this.appId = appId;
        return this;
    }

    public int getAdType() {
        return adType;
    }

    /**
     * String.valueOf turns 0 into the non-empty text "0", so toString then writes the reward-count
     * flag as 1.
     */
    public AdReportBuilder setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public AdReportBuilder setSubtitle(String subTitle) {
        this.subtitle = subTitle;
        return this;
    }

    public AdReportBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public String toString() {
        // A new object is built on each call and no field is changed, so repeated calls give the
        // same text.
        JSONObject root = new JSONObject();

        try {
            // Only null falls back to the decoded default; an empty title is written as it is.
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.title != null
                    ? this.title
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Android's JSONObject.put removes the key when the value is null, so unset String
            // fields such as appId are left out rather than written as null.
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.appId);
            // Booleans are written as 1 or 0, not as JSON true or false; autoPlay and enabled
            // below follow the same rule.
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.skippable ? 1 : 0);

            // adType 0 and 1 fall through to one branch that carries text and link fields; any
            // other value, including a negative one, takes the default branch with media URLs.
            switch (this.adType) {
                case 0:
                case 1:
                    // The flag is 1 whenever rewardCount is non-empty text. For example,
                    // setRewardCount(0) stores "0" and still gives 1, while null or empty gives 0.
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.rewardCount) ? 0 : 1);
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.clickUrl);
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.rewardCount);
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.buttonText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.buttonText);
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.description);
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sourceName);
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.rewardIcon);
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.slotId);
                    // Because the field is a primitive, this key is always present, with 0 when
                    // duration was never set.
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.duration);
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.landingUrl);
                    root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.extraInfo);

                    // The end-card object is added only when at least one of the two texts is
                    // non-empty; a null partner inside it is then dropped by put.
                    if (!TextUtils.isEmpty(this.endTitle) || !TextUtils.isEmpty(this.endDescription)) {
                        JSONObject endCard = new JSONObject();
                        endCard.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.endTitle);
                        endCard.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.endDescription);
                        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endCard);
                    }

                    // Only adType 1 can carry a reward object, and only when hasReward is true;
                    // adType 0 never gets one.
                    if (this.adType == 1 && this.hasReward) {
                        JSONObject reward = new JSONObject();
                        reward.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.cardTitle) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.cardTitle);
                        // With the default maxShows of 3 this gives flag 1 and count 3;
                        // setMaxShows(0) gives 0 and 0.
                        reward.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.maxShows > 0 ? 1 : 0);
                        reward.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.maxShows);
                        reward.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.rewardName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.rewardName);
                        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reward);
                    }
                    break;
                default:
                    // Each media URL is added only when it is non-empty, so a missing URL leaves
                    // its key out rather than writing an empty value.
                    if (!TextUtils.isEmpty(this.videoUrl)) {
                        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.videoUrl);
                    }
                    if (!TextUtils.isEmpty(this.iconUrl)) {
                        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.iconUrl);
                    }
                    if (!TextUtils.isEmpty(this.endCardUrl)) {
                        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.endCardUrl);
                    }
                    break;
            }

            // Checked for every adType: a non-empty cardUrl or a positive level adds the
            // interstitial object. A level of 0 or below with no cardUrl adds nothing, so
            // rewardAmount and autoPlay are then not reported.
            if (!TextUtils.isEmpty(this.cardUrl) || this.level > 0) {
                JSONObject interstitial = new JSONObject();
                // Written one higher than stored, so level 0 with a cardUrl appears as 1, and
                // level 2 appears as 3.
                interstitial.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.level + 1);
                interstitial.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.cardUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.cardUrl);
                interstitial.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.trackingUrl);

                // rewardAmount is added only for adType values other than 0 and 1, matching the
                // default branch above.
                switch (this.adType) {
                    case 0:
                    case 1:
                        break;
                    default:
                        interstitial.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.rewardAmount);
                        break;
                }

                interstitial.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoPlay ? 1 : 0);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), interstitial);
            }

            // Added on every call whatever the adType, with each empty text replaced by a decoded
            // default.
            JSONObject playable = new JSONObject();
            playable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled ? 1 : 0);
            playable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.orientation);
            playable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.packageName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.packageName);
            playable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.subtitle) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.subtitle);
            playable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.logoUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : this.logoUrl);

            // useAltKey chooses which of two decoded keys holds the playable object; only one of
            // the two is written.
            root.put(this.useAltKey
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}), playable);

        } catch (Exception ex) {
            // Anything thrown while filling the objects, whether from put or from StringDecoder,
            // is logged here; entries added before the failure stay in root.
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = ex.getMessage();
            Log.e(tag, message);
        }

        // Returns the JSON text, which may be partial; callers get the report through this string.
        return root.toString();
    }

    /**
     * Returns false for any arguments and reads no builder state.
     */
    public static boolean checkFlag(double value, boolean flag) {
        return false;
    }
}
