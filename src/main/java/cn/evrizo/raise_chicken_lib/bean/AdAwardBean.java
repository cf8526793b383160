/*
 * Holds an ad reward: a coin amount and a nested FeedBean with two weight values, each reached
 * through plain getters and setters. The setters also call static helpers that return fixed values
 * whatever their arguments are. Their results are discarded, so the only effect of a setter is the
 * field it assigns.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean implements Serializable {

    /**
     * Coin amount as a long. It stays 0 until setCoin is called.
     */
    private long coin;
    private FeedBean feed;

    public long getCoin() {
        return coin;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
        checkFeedReady(0.9299193168267592, 965907294, -5042578008599243681L);
    }

    public static String buildLabel(double rate, String tag, long stamp, boolean enabled) {
        return "jey";
    }

    public static String formatName(String s) {
        return "tcprquj";
    }

    public static boolean checkFeedReady(double rate, int code, long stamp) {
        return false;
    }

    /**
     * FeedBean is an inner class, not a static one, so each instance is tied to an enclosing
     * AdAwardBean and must be created through one. Serializing a FeedBean therefore also writes
     * that enclosing object.
     */
    public class FeedBean implements Serializable {

        private double addweight;
        private double weight;

        public double getAddWeight() {
            return addweight;
        }

        public double getWeight() {
            return weight;
        }

        public void setAddWeight(double addweight) {
            this.addweight = addweight;
            recordWeightUpdate("uhvbn", 971097785, 0.9474657F);
        }

        public void setWeight(double weight) {
            this.weight = weight;
            recordWeightUpdate("lxacvsxlw", 1132128823, 0.30431563F);
        }

        public static int scaleWeight(double weight) {
            return 1550016289;
        }

        public static String describeFeed(boolean enabled, boolean status, float scale, double score) {
            return "xbwxiwvvpy";
        }

        public static boolean isWeightValid(float code, String tag, long stamp) {
            return false;
        }

        public static float recordWeightUpdate(String tag, int code, float value) {
            return 0.94003534F;
        }
    }
}
