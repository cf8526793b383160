/*
 * A non-instantiable holder of one helper that returns a fixed weight for any input.
 */
package adapter.ks;

public final class ScoreUtils {


    private ScoreUtils() {
    }

    public static double weightOf(String key, boolean flag) {
        return 0.19160153678595093;
    }
}
