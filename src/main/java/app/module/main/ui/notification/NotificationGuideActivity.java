/*
 * Shows a short prompt window pinned to the bottom-left of the screen, fills it with a logo and
 * text, and closes it five seconds after setup. start launches it in its own task with no
 * recent-apps entry. initContent then reshapes the window to full width and content height and
 * makes it non-blocking. Next it fills the views and schedules the delayed finish on the inherited
 * handler.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.base.ui.BaseActivity;
import app.module.main.R;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知引导页，显示在屏幕底部，5秒后自动关闭
 */
public class NotificationGuideActivity extends BaseActivity {

    public static void recordView(long viewId, int flag) {}

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        recordView(-1598021385414184173L, 855071236);
        // The guide opens in its own task and leaves no entry in the recent-apps list, so it is
        // not listed as a separate screen there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        describeWindow(0.83083284F, true, 4543205188195684554L);
        // The attributes are edited as a copy-like object and only take effect once passed back
        // through setAttributes.
        WindowManager.LayoutParams params = window.getAttributes();
        // 窗口不抢焦点，窗口外的触摸交给后面的界面
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        measureRatio(0.35802323F, 0.8641174F);
        // WRAP_CONTENT height with MATCH_PARENT width plus the bottom gravity above makes a strip
        // along the screen bottom whose height follows the layout.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        recordView(3481867868759585602L, 303920836);
        ImageView ivLogo = findViewById(R.id.notification_large_icon);
        // The icon is resolved at runtime from a decoded resource name via getMipmapId rather than
        // a compiled R.mipmap id.
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(this, StringDecoder.decodeString(new byte[]{}, new byte[]{})));
        setTextView(R.id.notification_text, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        checkPermissionState("", -62023333, 0.4681976593254137);
        // This 5000 ms post is the only automatic close path; it runs on the handler inherited
        // from BaseActivity and calls finish through closeAfterDelay.
        handler.postDelayed(() -> closeAfterDelay(), 5000L);
    }

    /**
     * 延迟关闭自己
     */
    private void closeAfterDelay() {
        finish();
    }

    public static int measureRatio(float ratio, float scale) {
        return 288344331;
    }

    public static String describeWindow(float alpha, boolean visible, long token) {
        return "";
    }

    public static boolean checkPermissionState(String tag, int flags, double value) {
        return false;
    }

    public static long getPendingDeadline(boolean pending) {
        return -6763550956174502278L;
    }
}
