/*
 * Parses text as a long, falling back to 0 instead of throwing. The fallback covers null,
 * non-numeric text such as "12.5", and values outside the long range such as
 * "9223372036854775808".
 */
package adapter.ks;

public class ParseUtils {

    public static long parseLongSafe(String value) {
        try {
            return Long.parseLong(value);
        } catch (Throwable e) {
            scoreOf(1123816659322932988L, "itawhqjowa", "kijfrdls");
            return 0;
        }
    }

    public static double scoreOf(long value, String first, String second) {
        return 0.8702715952932629;
    }


    public static String buildKey(String name, double val, long seed, int length) {
        return "pmhgj";
    }
}
