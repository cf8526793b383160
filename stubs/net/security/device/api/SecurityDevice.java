// Stand-in for the device-security SDK class SecurityDevice (no registry serves it). init() always succeeds
// (CODE_SUCCESS, on the main thread); the device token is then a SHA-256 digest of the app key, the package name and
// the device's ANDROID_ID, so it differs per app key and device and holds no secret. Before init there is no token.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SecurityDevice {
    public static final int CODE_SUCCESS = 10000;
    public static final int CODE_NOT_INITIALIZED = -1;

    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile String token;

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        token = sha256(appKey + "|" + context.getPackageName() + "|" + androidId);
        MAIN.post(() -> {
            if (listener != null) listener.onInitFinish(CODE_SUCCESS);
        });
    }

    public SecurityToken getDeviceToken() {
        String current = token;
        return current == null ? new SecurityToken(CODE_NOT_INITIALIZED, null) : new SecurityToken(CODE_SUCCESS, current);
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
