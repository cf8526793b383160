/*
 * Reads the app's package signatures, digests the first one's bytes with the named MessageDigest
 * algorithm and returns the digest as lower-case hex, or "" when there is no signature or any step
 * throws.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/** Digest of the app's signing certificate, as hex; "" when it cannot be read. */
public final class SignatureHasher {
    private SignatureHasher() {
    }

    @SuppressWarnings("deprecation")
    public static String hash(Context context, String algorithm) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            // Only the first signer is used; further signatures do not affect the result.
            Signature signature = info.signatures[0];
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signature.toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Two hex digits per byte, negative bytes taken unsigned: byte -1 gives "ff", so
                // SHA-256 yields 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
