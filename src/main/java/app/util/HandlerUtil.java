package app.util;

/** Null checks for handlers and other arguments. */
public final class HandlerUtil {

    private HandlerUtil() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
