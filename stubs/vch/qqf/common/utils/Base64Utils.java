// Stand-in for the maker's SDK class vch.qqf.common.utils.Base64Utils (the SDK is not to be had).
// Written from its callers: standard Base64 (android.util.Base64) of UTF-8 text.
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {

    public static byte[] decode(String text) {
        if (text == null || text.isEmpty()) {
            return new byte[0];
        }
        return Base64.decode(text, Base64.DEFAULT);
    }

    /** The UTF-8 text that text encodes; text that is not Base64 is returned as it is. */
    public static String decodeStr(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            return new String(decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return text;
        }
    }
}
