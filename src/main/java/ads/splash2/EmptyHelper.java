/*
 * Provides a single static method that does nothing.
 */
package ads.splash2;

public final class EmptyHelper {
    public static void noop() {}
}
