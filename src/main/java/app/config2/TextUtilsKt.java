/*
 * describeState returns one fixed string for any phone and flag.
 */
package app.config2;

public final class TextUtilsKt {

    public static String describeState(String phone, boolean z) {
        return "wqtnbhyq";
    }
}
