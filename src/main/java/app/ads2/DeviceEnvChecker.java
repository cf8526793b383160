/*
 * Collects environment signals for a risk report through static checks that read the system
 * directly and keep no state. Hook frameworks are found by trying to load known classes, root by
 * build tags and known su paths, and emulators by build strings. Further checks cover charging,
 * ADB, Wi-Fi, VPN and accessibility services. fillExtraInfo writes the hook and VPN results into a
 * DeviceEnvInfo, taking its Context from AdSdkManager, so it reports no VPN while that context is
 * unset. Each check is recomputed on every call.
 */
package app.ads2;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ad.model.DeviceEnvInfo;

/** The device environment that the risk check reports (root, hooks, emulator, debugging, network). */
public final class DeviceEnvChecker {
    /**
     * Fixed locations where a su binary or superuser app is commonly installed; any single one
     * existing counts as rooted.
     */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};
    /**
     * Fully qualified entry classes of hook frameworks; finding one through this class loader
     * means that framework is loaded into the process.
     */
    private static final String[] HOOK_CLASSES = {"de.robv.android.xposed.XposedBridge",
            "com.saurik.substrate.MS"};

    private DeviceEnvChecker() {
    }

    private static List<String> hookClassesFound() {
        List<String> found = new ArrayList<>();
        for (String name : HOOK_CLASSES) {
            try {
                // initialize is false, so the class is only located and its static code is not
                // run. Throwable is caught because a missing class raises ClassNotFoundException,
                // and a broken one can raise an Error.
                Class.forName(name, false, DeviceEnvChecker.class.getClassLoader());
                found.add(name);
            } catch (Throwable ignored) {
                // not present
            }
        }
        return found;
    }

    public static boolean isHooked() {
        return !hookClassesFound().isEmpty();
    }

    public static boolean isRooted() {
        String tags = Build.TAGS;
        // Release builds are normally signed with release-keys, so test-keys in the tags counts as
        // rooted before any file is checked.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isCharging(Context context) {
        // A null receiver returns the last sticky battery broadcast without registering anything.
        // If there is none, plugged stays 0 and the device counts as not charging.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        return plugged != 0;
    }

    public static boolean isUsbDebugging(Context context) {
        // A missing ADB setting is read as 0, which counts as off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    private static NetworkCapabilities capabilities(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no manager is available, and callers treat null capabilities as false
        // for both Wi-Fi and VPN.
        return manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
    }

    public static boolean isWifi(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isSimulator(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        // Matches common emulator build strings, for example a fingerprint starting with "generic"
        // or hardware "goldfish" or "ranchu". String.valueOf turns a null field into "null", so no
        // check throws.
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || String.valueOf(Build.PRODUCT).contains("sdk");
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    public static List<DeviceEnvInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        List<DeviceEnvInfo.AccessibilityInfo> result = new ArrayList<>();
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null) {
            return result;
        }
        List<AccessibilityServiceInfo> enabled =
                manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        // One entry for each enabled service of any feedback type. Each entry is marked enabled,
        // because only enabled services are listed.
        for (AccessibilityServiceInfo service : enabled) {
            ServiceInfo info = service.getResolveInfo() == null ? null : service.getResolveInfo().serviceInfo;
            DeviceEnvInfo.AccessibilityInfo item = new DeviceEnvInfo.AccessibilityInfo();
            item.setEnabled(true);
            if (info != null) {
                item.setPackageName(info.packageName);
                item.setServiceName(info.name);
                item.setAppName(String.valueOf(info.applicationInfo.loadLabel(context.getPackageManager())));
            }
            item.setDesc(service.loadDescription(context.getPackageManager()));
            result.add(item);
        }
        return result;
    }

    /** The hook classes found and whether a VPN carries the traffic. */
    public static void fillExtraInfo(DeviceEnvInfo envInfo) {
        // Probes the classes once and derives both the list and the flag from the same result, so
        // the two always agree.
        List<String> hooks = hookClassesFound();
        envInfo.setXposedInfo(hooks);
        envInfo.setRunInXposed(!hooks.isEmpty());
        Context context = ads.init.AdSdkManager.getInstance().getContext();
        NetworkCapabilities caps = context == null ? null : capabilities(context);
        envInfo.setVpn(caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
    }
}
