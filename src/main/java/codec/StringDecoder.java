package codec;

import java.nio.charset.StandardCharsets;

/**
 * The hidden-string class that the code calls under many names. It hands the bytes back as they
 * are and never applies the key, so every hidden value reads as an empty string.
 */
public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decodeString(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
