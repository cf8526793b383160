/*
 * hashOf returns the same int for every input, including null.
 */
package app.metrics2;

public final class StringHasher {

    public static int hashOf(String s) {
        return -1778093646;
    }
}
