/*
 * A FileProvider that gives the SdkManager singleton the application context when the provider is
 * created, before FileProvider's own setup runs.
 */
package app.client.mobile.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.config2.SdkManager;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        decoyDoubleArgs(-2287235413048831814L, 1355525641, false);
        // Provider onCreate runs before Application.onCreate on Android, so the SdkManager holds
        // the application before app startup code runs.
        SdkManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static float decoyFloat(long value, String text) {
        return 0.23792726F;
    }

    public static String decoyString(double value) {
        return "tlauos";
    }

    public static double decoyDouble() {
        return 0.3857205018488782d;
    }

    public static double decoyDoubleArgs(long value, int count, boolean flag) {
        return 0.4844476829161294d;
    }

    public static void decoyVoid(float f, double d, String text) {
    }
}
