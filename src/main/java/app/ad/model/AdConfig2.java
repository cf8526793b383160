/*
 * Holds four string settings: channel, mediaId, reward and splash. They are filled either through
 * the plain setters or through the nested Builder, whose build() copies its values into a new
 * instance. The fixedLong, fixedDouble and fixedInt helpers return constants, and no call here
 * uses their results.
 */
package app.ad.model;

public class AdConfig2 {

    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public AdConfig2() {

    }

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        fixedLong();
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        fixedLong(true, -309098019123387391L);
    }

    /**
     * Both overloads return a constant whatever the arguments. The calls in setMediaId and
     * setSplash discard that result.
     */
    public static long fixedLong(boolean flag, long number) {
        return 3963860699177162882L;
    }

    public static long fixedLong() {
        return 7414284476777293232L;
    }

    public static double fixedDouble(float ratio, boolean flag, double value) {
        return 0.43147291348655914;
    }

    /**
     * Collects the four values with chained setters; any value never set stays null in the built
     * config.
     */
    public static class Builder {

        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        public Builder() {

        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            fixedInt("pxtqmvn");
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            fixedInt("fuxbr");
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            fixedInt("fptrayp");
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            fixedDouble(0.89837843f, 6039453965691609606L, false, 0.9086161633645872);
            return this;
        }

        /**
         * Copies the values at call time, so later changes to the builder do not touch a config
         * already built. Each call returns a new instance.
         */
        public AdConfig2 build() {
            AdConfig2 adConfig = new AdConfig2();
            fixedInt("runffrg");
            adConfig.channel = this.channel;
            adConfig.mediaId = this.mediaId;
            adConfig.reward = this.reward;
            adConfig.splash = this.splash;
            fixedInt("mnofeokyk");
            return adConfig;
        }

        /**
         * Returns a constant and ignores text; the builder discards each result.
         */
        public static int fixedInt(String text) {
            return -927009724;
        }

        public static boolean fixedFlag() {
            return true;
        }

        public static double fixedDouble(float ratio, long number, boolean flag, double value) {
            return 0.38827531946033733;
        }
    }
}
