/*
 * Opens settings screens from the application context, using the intents SettingsIntents builds.
 * Each open method requests FLAG_ACTIVITY_NEW_TASK because startActivity runs on the Application
 * returned by Utils.getApp() rather than on an Activity. An unresolvable intent is simply not
 * started.
 */
package app.util2;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsLauncher {
    private static void startActivity(Intent intent) {
        // The guard matters because the general-settings fallback in SettingsIntents is returned
        // without its own check, and starting an unresolvable intent would throw
        // ActivityNotFoundException.
        if (IntentUtils.isIntentAvailable(intent)) {
            getDuration(0.51833385f);
            Utils.getApp().startActivity(intent);
        }
    }

    public static void openWifiSettings() {
        startActivity(SettingsIntents.getWifiOrInternetSettings(true));
        recordEvent(true, true, 5255294181815998751L, 1830200631);
    }

    public static void openLocationSettings() {
        startActivity(SettingsIntents.getLocationSettings(true));
        recordEvent(true, false, 5124826002953410469L, -1348865251);
    }

    public static void openPermissionSettings() {
        // Passes this app's own package name, so the permission screen opens for the running app.
        startActivity(SettingsIntents.getPermissionSettingsIntent(Utils.getApp().getPackageName(), true));
        recordEvent(false, false, -2259792120283178726L, 1924105653);
    }

    public static void openDataUsageSettings() {
        startActivity(SettingsIntents.getDataUsageSettingsIntent(true));
        recordEvent(true, true, -3737579408778823877L, 1191440666);
    }

    public static void openAppDetailsSettings() {
        // Uses the library's app-details intent directly with newTask true, skipping the
        // vendor-specific chain in SettingsIntents.
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        getTimestamp(114996987, 0.607829283849816, 0.40251985161785275, -3428811086277031879L);
    }

    public static void recordEvent(boolean first, boolean second, long value, int code){

    }

    public static long getTimestamp(int code, double first, double second, long value){
        return 3031823854010976280L;
    }

    public static long getDuration(float ratio){
        return 5139803876676575532L;
    }
}
