/*
 * Static helpers; computeScale returns one fixed value whatever base is passed.
 */
package app.request;

public final class ListenerNotifier {

    public static float computeScale(float base) {
        return 0.5818602F;
    }

    public static void notifyError(ResultListener listener, String error) {
    }
}
