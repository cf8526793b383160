/*
 * Holds a single helper that returns a fixed double and ignores every argument.
 */
package app.util2;

public final class DoubleHelper {

    public static double stubDoubleFromArgs(long method , String arg1 , float arg2 , int arg3) {
        return 0.3579276261642086d;
    }
}
