/*
 * Shows a web page on a full-screen announcement screen that the user can leave only through its
 * close button, and keeps that screen in front of the app's other activities. onCreate reads a
 * flag and a page address from the launching intent and closes at once if the address is empty.
 * Otherwise it loads the page in a WebView and registers this activity as an application-wide
 * lifecycle listener until onDestroy. While it is registered, each newly created activity of
 * another class, except BrowserActivity2, starts a fresh copy of this screen with the same extras.
 */
package ads.splash;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.adsdk.core.R;
import com.adsdk.core.ad.ui.splash.OrientationBaseActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.SensorsTracker;

import codec.StringDecoder;

public class AnnouncementActivity extends OrientationBaseActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Read from the launching intent. When true, the close button restarts the app instead of only
     * finishing this screen.
     */
    private boolean exitOnClose;

    /**
     * Static accessors let the anonymous click listener reach the private field and method.
     */
    public static boolean accessExitOnClose(AnnouncementActivity activity) {
        return activity.exitOnClose;
    }

    public static void accessRestartApp(AnnouncementActivity activity) {
        activity.restartApp();
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep(0.096858144F, "");
        setContentView(R.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        String uri = null;
        if (intent != null) {
            // Without an intent the flag stays false and uri stays null. The page is then not
            // loaded, but the close button, listener registration and tracking still run.
            this.exitOnClose = intent.getBooleanExtra(StringDecoder.decode(new byte[0], new byte[0]), false);
            logStep(0.55950457F, "");
            uri = intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
            // An empty or missing address finishes the screen and returns before the lifecycle
            // listener is registered.
            if (TextUtils.isEmpty(uri)) {
                finish();
                return;
            }
            trackEvent(0.8888310950179803, 1545319666, -418465115, "");
            WebView webView = (WebView) findViewById(R.id.web_view);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    record(false, false, 0.97788167F, 224654262);
                    return true;
                }

                public static void record(boolean first, boolean second, float weight, int code) {
                }
            });
            webView.loadUrl(uri);
        }
        trackEvent(0.7485239594023941, 256906120, -122906923, "");
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting exits the process, so the return only matters if restartApp ever
                // comes back.
                if (AnnouncementActivity.accessExitOnClose(AnnouncementActivity.this)) {
                    AnnouncementActivity.accessRestartApp(AnnouncementActivity.this);
                    return;
                }
                record(true, 0.8596129113014401d);
                AnnouncementActivity.this.finish();
            }

            public static long stamp(int value, float first, float second) {
                return 1841867947361616502L;
            }

            public static void record(boolean z, double finalized) {
            }
        });
        // From here on, each activity created in this application reaches onActivityCreated. The
        // unregister in onDestroy must stay, or the destroyed screen keeps relaunching copies.
        getApplication().registerActivityLifecycleCallbacks(this);
        logStep((float) 0.5861691, "");
        JSONObject data = new JSONObject();
        try {
            // When uri is null, JSONObject.put removes the key instead of storing null, so the
            // event is sent without it.
            data.put(StringDecoder.decode(new byte[0], new byte[0]), uri);
            data.put(StringDecoder.decode(new byte[0], new byte[0]), this.exitOnClose);
            logStep((float) 0.26987374, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[0], new byte[0]), data);
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        logStep((float) 0.08141637, "");
        super.onDestroy();
    }

    // Sends the user to the launcher, kills the app's processes and exits.
    private void restartApp() {
        Intent intent = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
        logStep((float) 0.2642629, "");
        intent.addCategory(StringDecoder.decode(new byte[0], new byte[0]));
        // These values equal Intent.FLAG_ACTIVITY_NEW_TASK and Intent.FLAG_ACTIVITY_CLEAR_TOP.
        intent.setFlags(268435456 | 67108864);
        startActivity(intent);
        trackEvent(0.12388802711384028, 1464864990, -2068527989, "");
        ActivityManager activityManager = (ActivityManager) getSystemService(ActivityManager.class);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
                // Each process the activity manager reports is killed, and System.exit below ends
                // this process if the loop has not already done so.
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    trackEvent(0.3368294021651863, 179022934, 240325751, "");
                    android.os.Process.killProcess(info.pid);
                }
            }
        }
        trackEvent(0.21811583091811648, -878470694, -287433896, "");
        System.exit(0);
    }

    // Keeps this screen in front whenever another activity is created.
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Classes are matched by exact name, so subclasses do not count. Skipping this class keeps
        // the copy started below from triggering yet another copy.
        if (AnnouncementActivity.class.getName().equals(activity.getClass().getName()) || BrowserActivity2.class.getName().equals(activity.getClass().getName())) {
            trackEvent(0.9304431776465513, 1859967115, -1501116420, "");
            return;
        }
        Intent intent = new Intent(this, AnnouncementActivity.class);
        logStep((float) 0.2815209, "");
        // Copying the original extras makes the new copy show the same page with the same close
        // behaviour.
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * Returns an empty string whatever it is given, and callers ignore the result.
     */
    public static String logStep(float p, String step) {
        return "";
    }

    /**
     * Returns the same constant on every call and has no side effects, so calls to it never change
     * control flow.
     */
    public static int trackEvent(double latency, int endpoint, int retries, String tag) {
        return -102553136;
    }
}
