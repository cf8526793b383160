package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

import ads.init.AdSdkManager;
import app.ad.model.AdConfigBean;
import app.ad.model.AdItem;
import app.ad.model.AppConfig;

/**
 * Small helpers of the ad layer: empty checks, ad-network names for reports, device facts.
 */
public class StringUtils2 {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** An ad slot is usable when it names both its network and its slot id. */
    public static boolean isValid(AdItem item) {
        return item != null && !isEmpty(item.getAdId()) && !isEmpty(item.getChannel());
    }

    /** The network that served a mediated ad: a custom adapter's name, else the SDK name. */
    public static String pickSdkName(String sdkName, String customSdkName) {
        return isEmpty(customSdkName) ? sdkName : customSdkName;
    }

    /** TopOn's network firm id as the platform name used in reports. */
    public static String normalize(int networkFirmId) {
        return String.valueOf(networkFirmId);
    }

    /** The ad type name used in reports. */
    public static String toTypeName(int adType) {
        switch (adType) {
            case 0: return "feed";
            case 1: return "splash";
            case 2: return "banner";
            case 3: return "interstitial";
            case 4: return "reward_video";
            case 5: return "full_screen_video";
            case 7: return "new_interstitial";
            default: return String.valueOf(adType);
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isDebugMode() {
        Context context = AdSdkManager.getInstance().getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String readOaid(Context context) {
        return new OaidHelper().getOaid();
    }

    /** Adds the device facts to a report. */
    public static void saveInfo(Context context, JSONObject params) {
        try {
            params.put("brand", Build.BRAND);
            params.put("model", Build.MODEL);
            params.put("sdkInt", Build.VERSION.SDK_INT);
            if (context != null) params.put("packageName", context.getPackageName());
        } catch (Exception ignored) {
        }
    }

    /** The publisher device id given to the mediation SDK. */
    public static String getPublisherDid(Context context) {
        return app.tracking.DeviceInfo.getDeviceId();
    }

    /** The SHA-256 digest (hex) of the app's signing certificate, sent with requests to sign them. */
    public static String getAuthValue(Context context) {
        if (context == null) return "";
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) return "";
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Whether the server config carries a reward-video tip to show. */
    public static boolean isTipEnabled() {
        AdConfigBean.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        AppConfig template = model == null ? null : model.getTemplate();
        return template != null && !isEmpty(template.getRewardVideoTips());
    }

    public static boolean isNetworkReady() {
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Status bar of a web page: {@code penetrable} lays the page under a transparent bar (dark
     * icons when {@code dark}); otherwise the bar takes {@code color} (#RRGGBB) when given.
     */
    public static void applyStatusBar(Activity activity, boolean penetrable, String color, boolean dark) {
        if (activity == null) return;
        if (penetrable) {
            StatusBarUtil.setTransparentStatusBarLayout(activity);
            if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decor = activity.getWindow().getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            return;
        }
        if (TextUtils.isEmpty(color)) return;
        try {
            StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(color), 0);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /** Whether ads may be shown: the server's signed ad switch is on. */
    public static boolean canShowAd() {
        return AdSdkManager.getInstance().isAftEnabled();
    }

    /** MD5 of the text, as lower-case hex ("" for null). */
    public static String hash(String text) {
        if (text == null) return "";
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static int getSdkLevel() {
        return Build.VERSION.SDK_INT;
    }

    /** Hidden framework fields may be reached by reflection (before Android 9's restrictions). */
    public static boolean isReflectionAllowed() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    public static void setStatusBar(Activity activity, boolean penetrable, String color, boolean dark) {
        applyStatusBar(activity, penetrable, color, dark);
    }

    /** The SIM operator's name, "" when there is none. */
    public static String getCarrier(Context context) {
        if (context == null) return "";
        android.telephony.TelephonyManager manager =
                (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager == null ? null : manager.getSimOperatorName();
        return name == null ? "" : name;
    }

    /** The screen density (dp scale), by which image layers are scaled. */
    public static float getScale() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** The device-security SDK's token for this device, "" before it has one. */
    public static String getDeviceToken(Context context) {
        String token = net.security.device.api.SecurityDevice.getInstance().getDeviceToken().token;
        return token == null ? "" : token;
    }

    /** The device's ANDROID_ID (Settings.Secure), "" when there is none. */
    public static String getSafeValue(Context context) {
        if (context == null) return "";
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Downloads the APK at the URL again through the system's download manager. The page hears
     * 1 when the download was handed on, 0 when there is no activity or URL.
     */
    public static void reinstallApk(Activity activity, String apkUrl, callback.ReloadCallback callback) {
        boolean started = activity != null && !isEmpty(apkUrl);
        if (started) ApkDownloader.downloadApk(activity, apkUrl);
        if (callback != null) callback.onResult(started ? 1 : 0);
    }

    /**
     * Hands the APK file at the path to the system installer through the app's file provider.
     * The callback, when there is one, hears 1 when the installer was asked, 0 when there is no such file.
     */
    public static void installApk(Context context, String apkPath, callback.ReloadCallback callback) {
        java.io.File file = new java.io.File(apkPath);
        boolean started = context != null && file.isFile();
        if (started) {
            android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName(), file);
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
        if (callback != null) callback.onResult(started ? 1 : 0);
    }
}
