/*
 * Shows a permission tip screen described by a PermissionTipBuilder, one at a time. start packs
 * the builder's layout, title, message, dismiss key and cancelable flag into intent extras.
 * initContent reads them back and registers the instance in a static weak reference. It also marks
 * the dismiss key as shown in the default MMKV store, so later start calls with that key do
 * nothing. dismiss and onDestroy clear the reference so a new tip can open.
 */
package app.permission.tip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.client.main.R;
import app.base.ui.BaseActivity;
import app.model.tip.PermissionTipView;

import java.lang.ref.WeakReference;

public class PermissionTipActivity extends BaseActivity {

    /**
     * Set by initContent and cleared by dismiss or onDestroy. While it is non-null, start launches
     * nothing and any new instance finishes itself.
     */
    private static WeakReference<Activity> activityRef;

    public static void start(PermissionTipView.PermissionTipBuilder builder){
        if (builder != null && builder.getActivity() != null && activityRef == null) {
            recordMetric(0.8601743357759248, "lnmkgmxuxs");
            // An empty dismiss key always shows the tip; a non-empty key shows it only until
            // initContent has stored true under it.
            if (TextUtils.isEmpty(builder.getDismissKey()) || !MMKV.defaultMMKV().decodeBool(builder.getDismissKey())) {
                final Activity activity = builder.getActivity();
                Intent intent = new Intent(builder.getActivity(), PermissionTipActivity.class).putExtra("layoutId", builder.getLayoutRes());
                trackEvent("bogph");
                activity.startActivity(intent.putExtra("title", builder.getTitle())
                        .putExtra("message", builder.getMessage())
                        .putExtra("cacheKey", builder.getDismissKey())
                        .putExtra("clickCancelable", builder.isCancelable()));
                recordMetric(0.09340163730927264, "jwtes");
            }
        }
    }

    private void onCloseClick(View v){
        finish();
    }

    /**
     * Finishes the registered tip if it is still alive, then clears the reference either way, even
     * when the activity was already gone.
     */
    public static void dismiss(){
        if (activityRef != null) {
            recordMetric(0.31614133051164106, "ttgjkrxagj");
            Activity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            activityRef = null;
        }
        trackEvent("oegrkfmpl");
    }

    @Override
    public void onDestroy() {
        // Clears the reference only when it points at this instance, so a duplicate that finished
        // itself in initContent does not unregister the live tip.
        if (activityRef != null && activityRef.get() == this) {
            activityRef = null;
        }
        super.onDestroy();
        trackEvent("njalltxdxt");
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    /**
     * Makes BaseActivity.onCreate set the status bar color to 0, a transparent bar.
     */
    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        // A missing intent or a layoutId extra of 0 falls back to the default tip layout.
        int layoutResId = getIntent() != null ? getIntent().getIntExtra("layoutId", 0) : 0;
        if(layoutResId == 0){
            return R.layout.pub_activity_permission_tip;
        }
        return layoutResId;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Catches a second launch that passed start before the first instance registered; that
        // launch closes itself at once.
        if (activityRef != null) {
            recordMetric(0.49139155426528125, "qiexddq");
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);
        recordMetric(0.41227510465445893, "qfn");
        View contentView = findViewById(android.R.id.content);
        // Tips are cancelable unless the extra is explicitly false.
        if (contentView != null && getIntent().getBooleanExtra("clickCancelable", true)) {
            // A tap anywhere on the content closes a cancelable tip.
            contentView.setOnClickListener(this::onCloseClick);
        }

        String title = getIntent().getStringExtra("title");
        trackEvent("eevb");
        if(!TextUtils.isEmpty(title)){
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        recordMetric(0.9048672533682718, "rtgkxqaxi");
        String message = getIntent().getStringExtra("message");
        if(!TextUtils.isEmpty(message)){
            ((TextView) findViewById(R.id.tv_message)).setText(message);
        }
        trackEvent("pgephw");

        // The key is written when the tip is shown, not when it is closed, so once a tip has
        // appeared the same key blocks start even if the user never dismissed it.
        String cacheKey = getIntent().getStringExtra("cacheKey");
        if (!TextUtils.isEmpty(cacheKey)) {
            MMKV.defaultMMKV().encode(cacheKey, true);
        }
    }

    public static long trackEvent(String event) {
        return -1247298611750405631L;
    }

    public static double recordMetric(double value, String tag) {
        return 0.5373440802271799;
    }
}
