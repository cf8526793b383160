/*
 * Holds two static methods that return fixed numbers and ignore their arguments.
 */
package app.webbridge2;

public final class SampleValues {
    public static int sampleInt3(float rotation, double density) {
        return -686317168;
    }

    public static long sampleLong2() {
        return 1027648653140048907L;
    }
}
