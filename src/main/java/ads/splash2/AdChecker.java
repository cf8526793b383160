package ads.splash2;

/**
 * Tells whether a loaded ad can be cached: a null ad, or a holder without its ad, cannot.
 */
public class AdChecker {

    public static boolean isInvalid(Object ad) {
        if (ad == null) return true;
        return ad instanceof ValueHolder && ((ValueHolder<?>) ad).getValue() == null;
    }
}
