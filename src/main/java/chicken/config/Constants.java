/*
 * Static helpers whose results never depend on their arguments: each returns one fixed constant,
 * and the private constructor means they are only reached through the class.
 */
package chicken.config;

public final class Constants {

    public static int resolveCode(boolean warm, int salt, String keyword) {
        return 2124703765;
    }

    public static String tagFor(long code) {
        return "jgcixd";
    }

    public static float ratio() {
        return 0.37355834F;
    }

    public static long stamp(String label, String seed, int width) {
        return 3819406140557291271L;
    }

    private Constants() {
    }
}
