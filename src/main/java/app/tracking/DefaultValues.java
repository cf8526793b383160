/*
 * One static method that returns a fixed string whatever the context.
 */
package app.tracking;

public final class DefaultValues {
    public static String defaultValue() {
        return "";
    }
}
