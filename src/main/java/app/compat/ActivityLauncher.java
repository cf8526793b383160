/*
 * Stateless static helpers. getTopComponent reads the first of the app's own tasks through
 * ActivityManager. startActivity makes any context able to launch an intent. The
 * startActivityForResult overloads build an explicit intent to the target class; the shorter one
 * passes no extras.
 */
package app.compat;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/** Starts activities from any context and tells which activity is on top of the app's task. */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static ComponentName getTopComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        // Returns null if the service is missing, if the app has no task, or if reading the task
        // info throws. Otherwise it returns the top activity of the first task in the list.
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        try {
            return tasks.get(0).getTaskInfo().topActivity;
        } catch (Exception e) {
            return null;
        }
    }

    public static void startActivity(Context context, Intent intent) {
        // Android throws if a non-activity context, such as the application or a service, starts
        // an activity without FLAG_ACTIVITY_NEW_TASK. The flag is added to the caller's own intent
        // object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> target, int requestCode) {
        startActivityForResult(activity, target, null, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> target, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
