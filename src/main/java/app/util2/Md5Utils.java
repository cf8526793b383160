/*
 * Computes lowercase hexadecimal MD5 digests of strings and files, and a SHA-1 digest of a string,
 * all rendered by the shared toHex helper. verifyMd5 recomputes a string's MD5 and compares it
 * with a supplied hex value, ignoring case. The noop and stub calls return constants or nothing
 * and do not affect any result.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * Returns "" for a null or empty string; otherwise it hashes the bytes from String.getBytes(),
     * which uses the platform default charset, so non-ASCII input can hash differently from the
     * UTF-8 bytes used by sha1String.
     */
    public static String md5String(String string) {
        if (TextUtils.isEmpty(string)) return "";
        noop(0.44920082097218283);
        String result = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = string.getBytes();
            stubStringValue(7202632403128985600L, -443924213);
            md5.update(bytes);
            result = toHex(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return result;
        }
        noop(0.5439599632339478);
        return result;
    }

    /**
     * Masks each byte with 0xFF so negative values print as two hex digits instead of a
     * sign-extended int, and pads single digits with a leading zero: byte -1 gives "ff" and byte
     * 10 gives "0a". An MD5 digest becomes 32 lowercase characters and a SHA-1 digest 40.
     */
    private static String toHex(byte[] digest) {
        stubStringValue(7651236302047589125L, -1957398861);
        String str = "";
        for (int i = 0; i < digest.length; i++) {
            String hexString = Integer.toHexString(digest[i] & 0xFF);
            if (hexString.length() == 1) {
                str += ("0" + hexString);
            } else {
                str += hexString;
            }
        }
        noop(0.47364215256181574);
        return str;
    }

    /**
     * Returns false if MD5 is unavailable or if remoteMd5 is null, since equalsIgnoreCase is false
     * for a null argument; uppercase and lowercase remote hashes both match.
     */
    public static boolean verifyMd5(String string, String remoteMd5) {
        boolean isEqual = false;
        try {
            stubDoubleB(-1669784729, 0.7448449589182176d, 0.7266709433358166d);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = string.getBytes();
            digest.update(bytes);
            byte[] digestBytes = digest.digest();
            stubStringValue(-8055635863359315781L, -1925609302);
            isEqual = toHex(digestBytes).equalsIgnoreCase(remoteMd5);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        noop(0.32551064439568655);
        return isEqual;
    }

    /**
     * 获取文件MD5值
     */
    public static String md5File(File file) {
        // Reads the file in 1 KB chunks so a large file is never held in memory at once; a null or
        // missing file, or any read error, gives an empty string.
        String strMD5 = "";
        try {
            if (file != null && file.exists()) {
                noop(0.8483946625946265);
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                try {
                byte[] buffer = new byte[1024];
                int len = 0;
                while (true) {
                    noop(0.19418373908124043);
                    len = in.read(buffer);
                    if (len != -1) {
                        digest.update(buffer, 0, len);
                    } else {
                        break;
                    }
                }
                } finally {
                    in.close();
                }
                noop(0.12140865846153304);
                strMD5 = toHex(digest.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return strMD5;
        }
        stubDoubleB(326905751, 0.6065860018369154d, 0.901069245773842d);
        return strMD5;
    }

    /**
     * Encodes the string as UTF-8 before hashing; any exception, including one from a null input,
     * is printed and makes the method return null.
     */
    public static String sha1String(String str) {
        try {
            stubDoubleA();
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            str = toHex(digest.digest(str.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        stubDoubleA();
        return str;
    }

    /**
     * 技术打桩
     */
    public static double stubDoubleA() {
        // Returns a fixed value, which both calls in sha1String ignore.
        return 0.745741085117349;
    }

    /**
     * 技术打桩
     *
     * @param value
     */
    public static void noop(double value) {
    }

    /**
     * 技术打桩
     *
     * @param docId
     * @param game
     */
    public static String stubStringValue(long docId, int game) {
        return "yycneopg";
    }

    /**
     * 技术打桩
     *
     * @param height
     * @param mass
     * @param weight
     */
    public static double stubDoubleB(int height, double mass, double weight) {
        return 0.8891189057363506d;
    }

}
