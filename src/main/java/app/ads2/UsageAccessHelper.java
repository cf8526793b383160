/*
 * Lists each app's daily usage for the last day as a JSON array of package name, last use time and
 * foreground time, handed to a BridgeCall. Both entry points first check the usage-stats app-op;
 * without it they open the system usage-access settings for a result and return without calling
 * the callback. The activity or fragment passed in receives that result under
 * REQUEST_USAGE_ACCESS.
 */
package app.ads2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import ads.model.BridgeCall;

/**
 * Reports which apps were used in the last day. Without the usage-access permission it opens the
 * system setting for it (request code {@link #REQUEST_USAGE_ACCESS}); the page asks again when the
 * user comes back.
 */
public class UsageAccessHelper {

    /**
     * The request code the caller's onActivityResult sees after the user leaves the usage-access
     * settings.
     */
    public static final int REQUEST_USAGE_ACCESS = 17;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, the start of the queried window before now.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    public static void queryUsageEvents(BridgeCall callback, Activity activity) {
        if (callback == null || activity == null) return;
        // When access is missing the callback is not called at all; the answer only comes from a
        // later call.
        if (!hasUsageAccess(activity)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            return;
        }
        callback.onResult(collect(activity));
    }

    public static void queryUsageEvents(BridgeCall callback, Fragment fragment) {
        // A fragment not attached to a context returns silently, with neither settings screen nor
        // result.
        if (callback == null || fragment == null || fragment.getContext() == null) return;
        if (!hasUsageAccess(fragment.getContext())) {
            fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            return;
        }
        callback.onResult(collect(fragment.getContext()));
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) return false;
        // checkOpNoThrow reports the mode instead of throwing; only MODE_ALLOWED counts, so
        // MODE_DEFAULT is treated as no access.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private static String collect(Context context) {
        JSONArray array = new JSONArray();
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // With no manager or no stats the page still gets a valid, empty array "[]".
        if (manager == null) return array.toString();
        long now = System.currentTimeMillis();
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - DAY_MS, now);
        if (stats == null) return array.toString();
        for (UsageStats stat : stats) {
            // An entry that throws while being built is left out and the rest are still reported.
            try {
                JSONObject item = new JSONObject();
                item.put("packageName", stat.getPackageName());
                item.put("lastTimeUsed", stat.getLastTimeUsed());
                item.put("totalTimeInForeground", stat.getTotalTimeInForeground());
                array.put(item);
            } catch (Exception ignored) {
            }
        }
        return array.toString();
    }
}
