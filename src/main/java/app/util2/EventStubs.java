/*
 * Static methods whose bodies ignore their arguments. trackEvent and setEnabled do nothing,
 * isAvailable always returns true and parseTimestamp returns one fixed constant.
 */
package app.util2;

public final class EventStubs {

    public static void trackEvent(boolean keepLastN, double ebyTime) {
    }

    public static void setEnabled(boolean enabled) {
    }

    public static boolean isAvailable() {
        return true;
    }

    public static long parseTimestamp(String collectUrl, long maxBytesPerFile, double collectInterval) {
        return -2687547022296532197L;
    }
}
