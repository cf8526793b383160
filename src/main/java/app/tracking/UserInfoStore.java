package app.tracking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.init.AdSdkManager;
import app.checkin.MemberInfo;
import app.checkin.UserCenterViewModel;

/**
 * The signed-in member's id and this device's id, as the analytics reports carry them, and the
 * SDK's event and page reports, sent as analytics events.
 */
public final class UserInfoStore {

    private UserInfoStore() {
    }

    /** The member id of the signed-in user, else the ad SDK's user id, else "". */
    public static String getUserId() {
        MemberInfo member = UserCenterViewModel.getInstance().getUserCallback();
        if (member != null && !TextUtils.isEmpty(member.userId)) return member.userId;
        String id = AdSdkManager.getInstance().getUserId();
        return id == null ? "" : id;
    }

    /** Settings.Secure.ANDROID_ID of this device, or "" when it cannot be read. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        try {
            Context context = Utils.getApp();
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** One fact by its DeviceInfo.INFO_* index. */
    public static String getStoredValue(int index) {
        return DeviceInfo.getInfo(index);
    }

    /** An SDK event: its category is the event name, the rest its properties. */
    public static void report(String category, String action, String label, String value, String ext, String attrs) {
        JSONObject data = new JSONObject();
        try {
            data.put("action", action);
            data.put("label", label);
            data.put("value", value);
            data.put("ext", ext);
            data.put("attrs", attrs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.trackEvent2(category, data);
    }

    /** A page of the app was shown; the page name (else the activity's class) is reported. */
    public static void reportPage(Activity activity, boolean fromFragment, String page, boolean detail) {
        JSONObject data = new JSONObject();
        try {
            data.put("page", TextUtils.isEmpty(page) && activity != null ? activity.getClass().getName() : page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.trackEvent2("page_view", data);
    }
}
