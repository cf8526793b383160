package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import ad.AppManager;
import ads.init.AdSdkManager;
import ads.model.AdInfo;
import ads.model.AdInfo2;
import ads.splash.BrowserActivity2;
import ads.splash.RewardPopupActivity;
import app.ad.model.AdConfigBean;
import app.ad.model.AppConfig;
import app.ad.model.WebPageConfig;
import app.redpacket.popup.PackRewardActivity;
import app.redpacket.popup.PackRewardAltActivity;
import app.redpacket.popup.RedPacketPopActivity;
import app.redpacket.popup.RedPacketTakePopActivity;
import app.tracking.DeviceInfo;
import codec.StringDecoder;

/**
 * Opens the reward pop-ups and web pages a page or an ad asks for, and keeps the small state the
 * page's script reads and writes.
 * Pop-up types: 0 reward pop-up, 1 red packet, 2 pack reward, 3 pack reward (alternate layout),
 * 4 red packet to take. The pop-up answers on the key {@code DeviceParams.digestHex(name)}.
 */
public class AdDialogs {

    private static final Map<String, String> DATA = new HashMap<>();
    private static final Map<String, Integer> OPEN = new HashMap<>();

    /** Opens pop-up {@code type} for the JSON config; {@code name} identifies the caller. */
    public static void openDialog(int type, String name, Activity activity, String json) {
        if (activity == null || activity.isFinishing()) return;
        Intent intent = new Intent();
        try {
            JSONObject object = new JSONObject(TextUtils.isEmpty(json) ? "{}" : json);
            Serializable extra;
            Class<?> target;
            switch (type) {
                case 0:
                case 1: {
                    AdInfo2 info = new AdInfo2();
                    info.jsonToObject(object);
                    info.fromUrl = name;
                    extra = info;
                    target = type == 0 ? RewardPopupActivity.class : RedPacketPopActivity.class;
                    break;
                }
                default: {
                    AdInfo info = new AdInfo();
                    info.jsonToObject(object);
                    info.fromUrl = name;
                    extra = info;
                    target = type == 2 ? PackRewardActivity.class
                            : type == 3 ? PackRewardAltActivity.class : RedPacketTakePopActivity.class;
                    break;
                }
            }
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            intent.setClass(activity, target);
        } catch (Exception e) {
            return;
        }
        synchronized (OPEN) {
            OPEN.put(name == null ? "" : name, type);
        }
        activity.startActivity(intent);
    }

    /** Closes the pop-up opened under this name: it hears the close on its key. */
    public static void close(String name) {
        synchronized (OPEN) {
            OPEN.remove(name == null ? "" : name);
        }
        if (!TextUtils.isEmpty(name)) {
            AppManager.getInstance().openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceParams.digestHex(name));
        }
    }

    /** Whether a pop-up opened here is still open. */
    public static boolean isShowing() {
        synchronized (OPEN) {
            return !OPEN.isEmpty();
        }
    }

    /** Whether the server config asks to confirm before an ad pop-up. */
    public static boolean isAdPopConfirm() {
        AdConfigBean.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model != null && model.getAdPopConfirm() == 1;
    }

    /** Opens a web page with its title. */
    public static void openWebModule(int type, String url, String title, Activity activity) {
        showDialog(activity, title, url);
    }

    public static void showDialog(Activity activity, String title, String url) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        WebPageConfig config = new WebPageConfig.Builder().url(url).title(title).hasBack(true).hasClose(true).build();
        BrowserActivity2.startActivity(activity, config);
    }

    /** Opens the deep link, else the Android URL in a browser. */
    public static void openLink(Activity activity, String deepLink, String androidUrl, String iosUrl) {
        if (activity == null) return;
        String[] links = {deepLink, androidUrl};
        for (String link : links) {
            if (TextUtils.isEmpty(link)) continue;
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            } catch (Exception ignored) {
            }
        }
    }

    /** One device or user fact for the page (see {@link DeviceInfo#getInfo(int)}). */
    public static String queryInfo(Activity activity, String index) {
        try {
            return DeviceInfo.getInfo(Integer.parseInt(index));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** A value the page stored, or "". */
    public static String fetchInfo(String key) {
        synchronized (DATA) {
            String value = DATA.get(key);
            return value == null ? "" : value;
        }
    }

    public static void setData(String key, String value) {
        synchronized (DATA) {
            DATA.put(key, value);
        }
    }

    /** All device and user facts as JSON. */
    public static String currentState() {
        return DeviceInfo.getInfo();
    }

    /** All values the page stored, as JSON. */
    public static String getState() {
        synchronized (DATA) {
            return new JSONObject(DATA).toString();
        }
    }

    /** The reward-video tip of the server config. */
    public static String getRewardTip() {
        AdConfigBean.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        AppConfig template = model == null ? null : model.getTemplate();
        return template == null || template.getRewardVideoTips() == null ? "" : template.getRewardVideoTips();
    }

    public static String getDisplayText() {
        return getRewardTip();
    }

    /** Android 7.1 or older. */
    public static boolean isLegacyDevice() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
    }
}
