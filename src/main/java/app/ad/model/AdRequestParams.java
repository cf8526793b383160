/*
 * Holds the settings for one ad request: ad code, accepted view size, user, task and action ids,
 * channel, orientation, interaction type, reward name and amount, and two splash flags. Instances
 * are filled through the nested Builder, which gathers values in its own fields and copies them
 * across in build(). After that, only errChannel, isOtherSplash and param can change, through
 * their setters. Every other value is read back through getters only.
 */
package app.ad.model;

public class AdRequestParams {
    /**
     * A Builder that never calls orientation() leaves the field at 0, which is the same value as
     * VERTICAL. Both constants are static but not final, so the value a comparison sees is
     * whatever they hold at that moment.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    private String actionId;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    /**
     * The Builder has no field for this, so every built instance starts with null here until
     * setErrChannel is called.
     */
    private String errChannel;
    private int interactionType;
    private boolean isOtherSplash;
    private int orientation;
    /**
     * Also absent from the Builder, so it reads 0 until setParam assigns it.
     */
    private int param;
    private int rewardAmount;
    private String rewardName;
    private boolean splashShakeBtn;
    private String taskId;
    private String userId;

    public static int computeAdSizeCode(double ratio, float scale, String tag) {
        return 251535864;
    }

    public static void recordOrientationChange(int orientation, String tag, int level) {
    }

    public static float recordChannelChange(String tag, float a, float b, String extra) {
        return 0.5759465f;
    }

    public static void resetDefaults() {
    }

    public String getActionId() {
        return this.actionId;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getAdHeight() {
        return this.adHeight;
    }

    public int getAdWidth() {
        return this.adWidth;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getErrChannel() {
        return this.errChannel;
    }

    public int getInteractionType() {
        return this.interactionType;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getParam() {
        return this.param;
    }

    public int getRewardAmount() {
        return this.rewardAmount;
    }

    public String getRewardName() {
        return this.rewardName;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isOtherSplash() {
        return this.isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return this.splashShakeBtn;
    }

    /**
     * The only writer of errChannel; build() never touches it, so getErrChannel returns null for a
     * fresh instance.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        recordChannelChange("", 0.22551876f, 0.17441988f, "");
    }

    /**
     * Replaces the value copied from the Builder in build(), so the flag can be flipped after
     * construction without rebuilding.
     */
    public void setOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
        recordChannelChange("", 0.12945563f, 0.93677205f, "");
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Mutable collector for AdRequestParams. Each setter stores one value and returns this, so
     * calls chain. Fields never set keep Java defaults (null, 0 or false), and build() copies
     * those defaults into the result unchanged.
     */
    public static class Builder {
        private String actionId;
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private int interactionType;
        private boolean isOtherSplash;
        private int orientation;
        private int rewardAmount;
        private String rewardName;
        private boolean splashShakeBtn;
        private String taskId;
        private String userId;

        public static float computeSizeScore(long first, long second, double scale) {
            return 0.63894296f;
        }

        public static double computeIdHash() {
            return 0.38207224389570826;
        }

        public static void recordBuilderChange(long stamp, double ratio) {
        }

        public static double computeFlagScore(double ratio, boolean flag, float scaleA, float scaleB) {
            return 0.3368954921571975;
        }

        public Builder() {
            computeSizeScore(-4617661118788057681L, -4514071755497420079L, 0.5220743161546418d);
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            recordBuilderChange(-2719756309738863474L, 0.4270424724558709d);
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            recordBuilderChange(3811612780850390949L, 0.4657318740918588d);
            return this;
        }

        /**
         * Width and height are set together; for example adViewAcceptedSize(1080, 1920) yields
         * getAdWidth() 1080 and getAdHeight() 1920. No range check is made, so zero or negative
         * sizes pass through as given.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            computeSizeScore(6135802053410519710L, -3842830556377133088L, 0.1466406533460779d);
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Creates a new instance on every call and copies the Builder's current values field by
         * field. The Builder can therefore be reused: later setter calls change only objects built
         * afterwards, not ones already returned. String fields share references with the Builder.
         */
        public AdRequestParams build() {
            AdRequestParams params = new AdRequestParams();
            params.adCode = this.adCode;
            computeFlagScore(0.024115491276029744d, false, 0.88463664f, 0.97527903f);
            params.adWidth = this.adWidth;
            params.adHeight = this.adHeight;
            params.userId = this.userId;
            params.actionId = this.actionId;
            computeSizeScore(-4591556938882970780L, 394761793040997311L, 0.7433468801479916d);
            params.taskId = this.taskId;
            params.channel = this.channel;
            // The stored value is whatever int was passed to orientation(); nothing limits it to
            // the HORIZONTAL or VERTICAL constants.
            params.orientation = this.orientation;
            params.interactionType = this.interactionType;
            computeIdHash();
            params.isOtherSplash = this.isOtherSplash;
            params.rewardName = this.rewardName;
            params.rewardAmount = this.rewardAmount;
            params.splashShakeBtn = this.splashShakeBtn;
            recordBuilderChange(-854922760061220554L, 0.2616675849433242d);
            return params;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            computeFlagScore(0.11323637179433532d, true, 0.32749587f, 0.4933836f);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            recordBuilderChange(8466106010052042195L, 0.2509442967306914d);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            recordBuilderChange(8567257293233136520L, 0.8799665796721908d);
            return this;
        }

        /**
         * Accepts any int; nothing checks it against VIDEO_ORIENTATION_HORIZONTAL or
         * VIDEO_ORIENTATION_VERTICAL.
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            computeSizeScore(-5384809243835634372L, -6477473955414462611L, 0.7181608656476204d);
            return this;
        }

        /**
         * No bounds check, so a zero or negative amount is stored as given and reaches the built
         * object.
         */
        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            computeFlagScore(0.2210294922863696d, false, 0.75318503f, 0.14674866f);
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            computeFlagScore(0.6123897249570761d, false, 0.91521704f, 0.51567876f);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            computeIdHash();
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            computeIdHash();
            return this;
        }
    }
}
