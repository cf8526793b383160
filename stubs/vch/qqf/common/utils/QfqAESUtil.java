// Stand-in for the maker's SDK class vch.qqf.common.utils.QfqAESUtil (the SDK is not to be had).
// Written from its callers, which pass only the plain text: AES/CBC/PKCS5Padding through javax.crypto.
// The maker's key is unknown, so the key here is derived from the app id the app registers in
// QfqSdkInfo (SHA-256, first 16 bytes); output is Base64 (no wrap) of a random IV followed by the cipher text.
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public class QfqAESUtil {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The encrypted form of text, or null when text is null or encryption fails. */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private static SecretKeySpec key() throws GeneralSecurityException {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        String appId = info == null || info.getAppId() == null ? "" : info.getAppId();
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(appId.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
