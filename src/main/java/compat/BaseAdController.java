package compat;

import android.content.Context;

import java.util.Locale;

/** Time texts of the check-in page: a count of seconds as HH:mm:ss. */
public final class BaseAdController {
    private static final BaseAdController INSTANCE = new BaseAdController();

    public static BaseAdController getInstance(Context context) {
        return INSTANCE;
    }

    public String formatTime(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
    }
}
