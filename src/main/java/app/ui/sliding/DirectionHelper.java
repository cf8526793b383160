/*
 * Returns one fixed double from stubDouble, ignoring both arguments.
 */
package app.ui.sliding;

public class DirectionHelper {
    public static double stubDouble(long first, long second) {
        return 0.792224110489582;
    }
}
