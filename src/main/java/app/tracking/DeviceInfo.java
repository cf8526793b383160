package app.tracking;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.DialogAdLoader;
import ads.init.AdSdkManager;
import ads.splash2.DialogAdHelper;
import app.ad.ui.AdActivity;
import app.ads2.AdDialogs;
import app.ads2.AppInfo;
import app.checkin.MemberInfo;
import app.checkin.UserCenterViewModel;
import app.util2.ChannelUtils;
import app.util2.ScreenUtils2;
import codec.StringDecoder;

/**
 * The app's facts about this device and its user (ids, channel, version, status bar and notch),
 * and the few launches the SDK layer asks of the app.
 */
public final class DeviceInfo {

    /** Indexes of getInfo(int). */
    public static final int INFO_USER_ID = 0;
    public static final int INFO_DEVICE_ID = 1;
    public static final int INFO_CHANNEL = 2;
    public static final int INFO_VERSION = 3;
    public static final int INFO_OAID = 4;

    private static volatile String lastValue;

    private DeviceInfo() {
    }

    public static String getUserId() {
        return UserInfoStore.getUserId();
    }

    public static String getDeviceId() {
        return UserInfoStore.getDeviceId();
    }

    public static String getOpenUdid() {
        return UserInfoStore.getDeviceId();
    }

    public static String getUserName() {
        MemberInfo member = UserCenterViewModel.getInstance().getUserCallback();
        return member == null || member.nickname == null ? "" : member.nickname;
    }

    /**
     * "0" switches the teenager and anti-addiction controls on. Nothing in the app turns them off,
     * so they stay in force.
     */
    public static String getTeenagerMode() {
        return "0";
    }

    /** The same switch, as the settings screen reads it to offer the teenager mode. */
    public static String getStatus() {
        return getTeenagerMode();
    }

    /** The UMENG_CHANNEL meta-data of the manifest. */
    public static String getChannel() {
        return ChannelUtils.getChannel(Utils.getApp());
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static String getBaseUrl() {
        return AppInfo.getBaseUrl();
    }

    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtils2.getStatusBarHeight(activity);
    }

    public static boolean hasNotch(Activity activity) {
        return getNotchHeight(activity) > 0;
    }

    /** The top inset of the display cutout (API 28+), 0 when there is none. */
    public static int getNotchHeight(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0;
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /** One fact by its INFO_* index; "" for an unknown index. */
    public static String getInfo(int index) {
        String value;
        switch (index) {
            case INFO_USER_ID: value = getUserId(); break;
            case INFO_DEVICE_ID: value = getDeviceId(); break;
            case INFO_CHANNEL: value = getChannel(); break;
            case INFO_VERSION: value = getVersionName(); break;
            case INFO_OAID: value = AdSdkManager.getInstance().getCachedOaid(); break;
            default: value = "";
        }
        return value == null ? "" : value;
    }

    /** All the facts as a JSON text. */
    public static String getInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", getInfo(INFO_USER_ID));
            json.put("deviceId", getInfo(INFO_DEVICE_ID));
            json.put("channel", getInfo(INFO_CHANNEL));
            json.put("versionName", getInfo(INFO_VERSION));
            json.put("oaid", getInfo(INFO_OAID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static String getConfig() {
        return getInfo();
    }

    public static DialogAdLoader getDialogLoader() {
        return new DialogAdHelper();
    }

    /** Opens pop-up {@code type} for the JSON config; the pop-up answers on {@code token}. */
    public static void showDialog(int type, String token, Activity activity, String json) {
        AdDialogs.openDialog(type, token, activity, json);
    }

    /** Opens a web page in the app. */
    public static void openWebModule(int type, String url, String title, Activity activity) {
        AdDialogs.openWebModule(type, url, title, activity);
    }

    /** The last result a dialog ad reported. */
    public static void setLastValue(String value) {
        lastValue = value;
    }

    /** Shows a full-screen ad of the given slot in AdActivity (extras as AdActivity reads them). */
    public static void openDirect(Activity activity, int adType, String codeId) {
        if (activity == null) return;
        Intent intent = new Intent(activity, AdActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), codeId);
        activity.startActivity(intent);
    }

    /** Opens a mail app with the feedback subject and text. */
    public static void launchFeedback(int type, String subject, String message, Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, TextUtils.isEmpty(subject) ? "" : subject);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(message) ? "" : message);
        try {
            activity.startActivity(Intent.createChooser(intent, subject));
        } catch (RuntimeException ignored) {
            // no app can send it
        }
    }
}
