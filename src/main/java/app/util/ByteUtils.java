/*
 * Static helpers that copy byte arrays and check arguments; each check hands its argument back, so
 * a call can wrap a value inline.
 */
package app.util;

import android.text.TextUtils;

import java.util.Arrays;

/** Argument checks and byte-array copies. */
public final class ByteUtils {

    private ByteUtils() {
    }

    public static byte[] copy(byte[] bytes) {
        // A null array passes through as null rather than throwing.
        return bytes == null ? null : Arrays.copyOf(bytes, bytes.length);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Must not be null or empty");
        return value;
    }
}
