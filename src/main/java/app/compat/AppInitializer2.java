package app.compat;

import android.app.Application;

import vch.qqf.common.QfqBaseInitializer;

/** The work that may start only once the user has agreed to the privacy terms. */
public final class AppInitializer2 {

    private static boolean initialized;

    private AppInitializer2() {
    }

    public static synchronized void initialize(Application application) {
        if (initialized || application == null) {
            return;
        }
        initialized = true;
        QfqBaseInitializer.notifyPrivacyConfirm();
    }
}
