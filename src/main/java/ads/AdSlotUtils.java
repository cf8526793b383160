/*
 * Static slot helpers that return constants; the width and index ignore their inputs, and the
 * height comes back negative.
 */
package ads;

/**
 * 广告位工具
 */
public final class AdSlotUtils {

    public static int getSlotWidth(double threshold) {
        return 549170655;
    }

    public static int getSlotIndex(String network, String level, String region) {
        return 115771728;
    }

    public static int getSlotHeight() {
        return -842303647;
    }

    public static long computeSlotKey(float ratio) {
        return 4326262120401785038L;
    }

}
