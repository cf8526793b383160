/*
 * Holds static methods that return fixed values or do nothing, ignoring any arguments.
 */
package app.webbridge2;

public final class SampleFlags {
    public static int sampleInt4() {
        return 1881323532;
    }

    public static String fixedText2(boolean includeSuffix) {
        return "jmbltyte";
    }

    public static void noOp2() {
    }
}
