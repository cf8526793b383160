/*
 * Shows a full-screen warning page for a numbered risk reason and, by default, sends the user home
 * and ends the app's processes when the page finishes. The static launchers pass a reason code, an
 * ad flag, optional tips text and a close-on-finish flag to startRiskActivity, which also attaches
 * a random id kept in MMKV. onCreate reads those extras back, tracks an event with the reason,
 * fills the text views, may load a banner ad, and registers the page for activity lifecycle
 * callbacks. While it is registered, creating any other activity except BrowserActivity2 launches
 * this page again with reason 7, and onDestroy removes the registration.
 */
package risk.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.sdk.core.R;
import com.adsdk.core.ad.ui.splash.OrientationBaseActivity;
import app.ad.model.AdRequestParams;
import ads.splash.BrowserActivity2;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import ads.init.AdSdkManager;

import app.tracking.DeviceInfo;
import app.tracking.SensorsTracker;

import codec.StringDecoder;

import ads.AdManager2;
import ads.BannerAdLoader;

import util.DensityUtils;
import app.ads2.AppInfo;

/**
 * 风控
 */
public class RiskWarningActivity extends OrientationBaseActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Reason codes are passed as an int extra; there is no constant for 6.
     */
    private static final int REASON_1 = 1;
    private static final int REASON_2 = 2;
    private static final int REASON_3 = 3;
    private static final int REASON_4 = 4;
    private static final int REASON_5 = 5;
    private static final int REASON_7 = 7;
    private static final int REASON_8 = 8;
    private static final int REASON_9 = 9;
    private static final int REASON_10 = 10;
    private static final int REASON_11 = 11;
    private static final int REASON_12 = 12;
    /**
     * These defaults hold when the launch intent lacks an extra: the ad and close-on-finish stay
     * on and riskType stays 0.
     */
    private boolean showAd = true;
    private String tips;
    private String detail;
    private int riskType;
    private boolean closeAppOnFinish = true;

    /**
     * Maps a reason code to the text sent with the tracking event; 11, 6 and any unlisted code
     * fall through to null, and JSONObject.put with a null value drops that key.
     */
    private String getReasonText(int reason) {

        switch (reason) {
            case REASON_1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_5:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_7:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_9:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_10:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case REASON_12:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return null;
    }


    /**
     * Like most launchers here, this goes through launch, so finishing the page closes the app;
     * only launchReason1 turns the ad on.
     */
    public static void launchReason8(Context context) {
        launch(context, false, null, REASON_8);
    }

    public static void launchReason7(Context context) {
        launch(context, false, null, REASON_7);
    }


    public static void launchReason1(Context context) {
        launch(context, true, null, REASON_1);
    }

    public static void launchReason5(Context context) {
        launch(context, false, null, REASON_5);
    }

    /**
     * This is the only launcher that passes closeAppOnFinish false, so finishing the page returns
     * to the app and the feedback entry is hidden.
     */
    public static void launchReason10(Context context) {
        startRiskActivity(context, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                REASON_10, false);
    }

    public static void launchReason4(Context context) {
        launch(context, false, null, REASON_4);
    }

    public static void launchReason3(Context context) {
        launch(context, false, null, REASON_3);
    }

    public static void launchReason2(Context context) {
        launch(context, false, null, REASON_2);
    }

    /**
     * Both reason 11 launchers pass fixed tips text, which onCreate shows in place of its fallback
     * text.
     */
    public static void launchReason11Default(Context context) {
        launch(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_11);
    }

    public static void launchReason11(Context context) {
        launch(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_11);
    }

    public static void launchReason12(Context context) {
        launch(context, false, null, REASON_12);
    }


    public static void launchReason9(Context context) {
        launch(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), REASON_9);
    }

    /**
     * Fixes closeAppOnFinish to true for every caller except launchReason10.
     */
    private static void launch(Context context, boolean showAd, String tips, int reason) {
        startRiskActivity(context, showAd, tips, reason, true);
    }

    private static void startRiskActivity(Context context, boolean showAd, String tips, int reason, boolean closeAppOnFinish) {
        // A null context makes the call do nothing.
        if (context == null) return;
        Intent intent = new Intent(context, RiskWarningActivity.class);
        // Starting an activity from a non-Activity context such as the application requires
        // NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tips);

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);

        // The stored id is reused when present; otherwise a random UUID is generated and saved, so
        // later launches carry the same value.
        MMKV mmkv = MMKV.defaultMMKV();
        String id = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        }

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), closeAppOnFinish);
        context.startActivity(intent);
    }

    /**
     * 反馈问题
     */
    private void openFeedback(View view) {
        // The subject is the app name plus a fixed suffix, handed with a fixed message to
        // DeviceInfo.launchFeedback from this activity.
        String subject = AppInfo.getAppName() + StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        DeviceInfo.launchFeedback(0, subject, message, this);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            // The fallbacks here match the field defaults, so a missing extra keeps the ad and
            // close-on-finish on and leaves riskType at 0.
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tips = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detail = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            closeAppOnFinish = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        // Missing or empty tips fall back to a fixed text.
        if (TextUtils.isEmpty(tips)) {
            tips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // A JSON failure is swallowed, so the event is still tracked with whatever keys were put
        // before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReasonText(riskType));
        } catch (Exception e) {
            //do nothing;
        }
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

        // 点击关闭页面
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(tips);

        // 广告加载配置
        if (showAd) {
            // Banner width is the screen width minus 76dp; for example, a 1080px screen at density
            // 3 gives 1080 - 228 = 852px.
            int width = DensityUtils.getScreenWidth(this) - DensityUtils.dpToPx(this, 76.0F);
            AdRequestParams adRequestParams = new AdRequestParams.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(width, 0)
                    .userId(DeviceInfo.getUserId())
                    .build();
            BannerAdLoader adLoader = AdManager2.getInstance().loadBanner(adRequestParams, this);
            // loadBanner may return null, which leaves the ad container empty; the listener
            // callbacks do nothing in any case.
            if (adLoader != null) {
                adLoader.showBannerAd((ViewGroup) findViewById(R.id.ad_container), new BannerAdLoader.BannerAdListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }, false);
            }
        }

        TextView tvInfo = findViewById(R.id.tv_info);
        // Joins riskType and detail with fixed text; a missing detail is shown as the text "null".
        tvInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + riskType + StringDecoder.decode(new byte[]{}, new byte[]{}) + detail);

        // 不关闭应用时隐藏反馈入口
        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // The feedback entry stays visible only when finishing closes the app.
        if (!closeAppOnFinish) {
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(v -> openFeedback(v));
        // Registration comes before the riskType check, so a page that finishes at once still
        // unregisters in onDestroy.
        getApplication().registerActivityLifecycleCallbacks(this);
        // riskType 0 means no reason extra arrived, so the page closes immediately; with
        // closeAppOnFinish on by default, that also closes the app.
        if (riskType == 0) {
            finish();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Classes are compared by name, and this page is excluded so that its own relaunch does
        // not trigger another launch; the SDK context is not an Activity, so startRiskActivity
        // adds NEW_TASK.
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            if (!BrowserActivity2.class.getName().equals(activity.getClass().getName())) {
                launchReason7(AdSdkManager.getInstance().getContext());
            }
        }
    }

    @Override
    public void finish() {
        // The page finishes first; then, only when closeAppOnFinish is set, the user is sent to
        // the home screen before the processes are ended.
        super.finish();
        if (closeAppOnFinish) {
            Intent startMain = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            startMain.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // CLEAR_TOP with NEW_TASK lets the home intent start from this activity as a separate
            // task.
            startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            ActivityManager systemService = getSystemService(ActivityManager.class);
            if (systemService != null) {
                // The process list comes from ActivityManager, which on current Android covers the
                // calling app's own processes; each listed pid is killed.
                List<ActivityManager.RunningAppProcessInfo> processList = systemService.getRunningAppProcesses();
                if (processList != null && !processList.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo processInfo : processList) {
                        android.os.Process.killProcess(processInfo.pid);
                    }
                }
            }
            // Reached when the list is null or empty, or when the current process was not yet
            // killed in the loop.
            System.exit(0);
        }
    }

    /**
     * The remaining lifecycle callbacks are left empty; only onActivityCreated acts.
     */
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

    @Override
    public void onDestroy() {
        // Unregistering here stops activities created after this page is gone from relaunching it.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }
}
