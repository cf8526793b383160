/*
 * Session helpers sharing no state: recording an event or marking the session active changes
 * nothing, and the token and id are constants regardless of seed.
 */
package ads;

/**
 * 广告会话工具
 */
public final class AdSessionUtils {

    public static void recordSessionEvent(long value, double probability) {
    }

    public static void markSessionActive(boolean flag) {
    }

    public static String getSessionToken() {
        return "mcdfgklesm";
    }

    public static long computeSessionId(int base, String seed) {
        return 8313503046272023131L;
    }

}
