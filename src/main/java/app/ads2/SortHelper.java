/*
 * Holds static helpers whose results do not depend on their arguments: two return fixed strings
 * and one has an empty body.
 */
package app.ads2;

public class SortHelper {
    public static String prefixFor(long n, float limit, String token) {
	    return "tcedgiv";
    }

    public static void touchEntry(boolean activated, int cnt, String label) {
    }

    public static String labelFor(boolean decorate, String key, boolean alt) {
	    return "pavtofbr";
    }
}
