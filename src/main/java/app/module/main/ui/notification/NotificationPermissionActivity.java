/*
 * Decides at most once per formatted time value whether to show a notification-permission dialog,
 * and hosts that dialog. showIfNeeded stops when notifications are already enabled or the stored
 * value matches the current one. Otherwise it stores the value first and reads two keys from the
 * InitializationProvider meta-data. One path launches at once when an app id is configured, the
 * other waits on a remote config lookup. The dialog's go button requests permission and schedules
 * NotificationGuideActivity 800 ms later; back is swallowed, so only the two buttons close it.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.base.ui.BaseActivity;
import app.session.UserSession;
import app.config2.SdkManager;
import app.util2.ChannelUtils;
import app.util2.DateUtils2;
import app.util2.DecimalFormatUtils;

import app.module.main.R;

import com.app.core.login.LoginManager;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通知权限申请弹窗
 */
public class NotificationPermissionActivity extends BaseActivity {

    /**
     * 执行弹窗需要满足的条件
     * 1.按记录的日期未弹过
     * 2.未授权通知权限
     */
    public static void showIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        if (UserSession.isNotificationEnabled(context)) {
            // 已经授权，不展示
            return;
        }
        shouldShowDialog(70476410, -1981015423, 0.3209213F, -2113596636);
        final String tag1 = StringDecoder.decodeString(new byte[]{}, new byte[]{});
        // last is the current time formatted with a decoded pattern; the dialog can show once per
        // distinct value, so the pattern's granularity sets how often it can appear.
        String last = DateUtils2.formatNow(tag1);
        // 未弹过
        if (MMKV.defaultMMKV().decodeString(StringDecoder.decodeString(new byte[]{}, new byte[]{}), "").equals(last)) {
            return;
        }
        // The value is saved before any launch decision, so a run that ends up showing nothing
        // still uses up that period.
        MMKV.defaultMMKV().encode(StringDecoder.decodeString(new byte[]{}, new byte[]{}), last);
        boolean isWx = false;
        boolean hasAppId = false;
        try {
            logStep(-8838869862661112685L, "", false, -4811342475524298920L);
            // Meta-data comes from the androidx.startup InitializationProvider entry of this app's
            // own package; if the lookup throws, for example NameNotFoundException, both flags
            // stay false and nothing is launched.
            ComponentName componentName = new ComponentName(context.getPackageName(),
                    InitializationProvider.class.getName());
            PackageManager pm = context.getPackageManager();
            ProviderInfo provider = pm.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = provider.metaData;
            if (metaData != null) {
                logStep(-8161149969387738562L, "", true, -7822119947346890213L);
                isWx = metaData.containsKey(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                hasAppId = metaData.containsKey(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
            }
            logStep(5516057602434387190L, "", false, -1501720718839748246L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 弹窗
        if (hasAppId && !TextUtils.isEmpty(LoginManager.getInstance().getAppConfig().getAppId())) {
            launchSelf(context);
            return;
        }
        if (isWx && !TextUtils.isEmpty(ChannelUtils.getMetaData(context, StringDecoder.decodeString(new byte[]{}, new byte[]{})))) {
            // The config id is read as an integer meta-data entry; the dialog is launched from the
            // callback only when the fetched value is empty or equals a decoded constant.
            SdkManager.getConfigProvider().fetchConfigById(DecimalFormatUtils.getMetaInt(context, StringDecoder.decodeString(new byte[]{}, new byte[]{})), s -> {
                if(TextUtils.isEmpty(s)
                        || StringDecoder.decodeString(new byte[]{}, new byte[]{}).equals(s)) {
                    shouldShowDialog(-476629497, -2051745075, 0.90122443F, 1884743402);
                    launchSelf(context);
                }
            });
        }
    }

    private static void launchSelf(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        shouldShowDialog(-1647140460, 1541820640, 0.94418216F, -790578363);
        // A non-Activity context such as the Application needs NEW_TASK to start an activity; an
        // Activity context starts it in its own task.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        logStep(1919414913915757134L, "", true, 1868812098853727818L);
        context.startActivity(intent);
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
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_desc, StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        logStep(-3289241543241048427L, "", false, -6651547578703074865L);
        // tv_go asks for the permission and iv_close just finishes; these are the only ways out
        // since back is blocked.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::requestPermission);
        logStep(7928018764343709496L, "", true, 7388206164911826552L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismiss);
    }

    /**
     * Empty body keeps the back press from finishing the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    private void dismiss() {
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.start(NotificationPermissionActivity.this);
    }

    private void requestPermission() {
        // If permission is already granted, only the finish below runs and no guide is opened.
        if (!UserSession.isNotificationEnabled(this)) {
            logStep(-2445179569536804537L, "", false, -4828121376439603169L);
            UserSession.requestNotificationPermission(this);
            // 弹窗跳转到通知引导界面
            handler.postDelayed(this::openGuide, 800L);
        }
        logStep(-3564029954324771312L, "", true, -6046654500053584480L);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here before onBackPressed would run; other keys fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        shouldShowDialog(2076873761, -941172962, 0.44296664F, 991293999);
        return super.onKeyDown(keyCode, event);
    }

    public static float logStep(long stepId, String tag, boolean enabled, long time) {
        return 0.59410125F;
    }

    public static boolean shouldShowDialog(int dialogId, int flags, float ratio, int extra) {
        return true;
    }
}
