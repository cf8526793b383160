/*
 * Decides, from a fetched check-in configuration, which screens to open on an activity: an ad
 * through AdManager2, a newcomer reward screen, the check-in page, or an auto-ejected check-in
 * screen. fetchInfo and checkAndShow both request the configuration over HTTP and cache it in
 * infoLiveData, and checkAndShow reuses that cached value when it exists. fetchInfo and handleInfo
 * share lastPopupTime to keep reward popups at least ten minutes apart. showOnStart decides from
 * MMKV flags alone, without a network call. disable() and FeatureFlags gate fetchInfo,
 * checkAndShow and showOnStart, but not the setters.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import dramevo.cqbpucwtnc8.qgedsqu4.checkin.CheckInActivity;
import dramevo.cqbpucwtnc8.qgedsqu4.checkin.NewcomerRewardActivity;
import sdk.platform.common.http.HttpRequest;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.CheckinConfig;

import org.json.JSONObject;

import codec.StringDecoder;

import app.compat.AdManager2;
import app.compat.FeatureFlags;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 负责管理签到弹窗的显示逻辑。
 */
public class CheckinPopupManager {

    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600,000, which fits easily in an int.
     */
    private static final int POPUP_COOLDOWN_MS = 10 * 60 * 1000;

    /**
     * Starts at 0, so the first cooldown check always passes, because now minus 0 is far above
     * 600,000.
     */
    private long lastPopupTime;
    /**
     * Holds the latest configuration from either request, and checkAndShow serves from it instead
     * of fetching again.
     */
    public MutableLiveData<CheckinConfig> infoLiveData;
    /**
     * Screen for the auto-eject launch; when it is null, CheckInActivity is used instead.
     */
    private Class<? extends Activity> ejectActivityClass;
    /**
     * Screen for the reward launch; when it is null, NewcomerRewardActivity is used instead.
     */
    private Class<? extends Activity> redirectActivityClass;
    /**
     * Ad placement tag that launchDialog passes to AdManager2.showAdNow; it is decoded once, in
     * the constructor.
     */
    private final String tag;

    private boolean enabled = true;

    public CheckinPopupManager() {
        touch(27610475, 0.23879874F);
        infoLiveData = new MutableLiveData<>();
        tag = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Turns off the three gated entry points for this instance, and nothing here turns them back
     * on.
     */
    public void disable() {
        enabled = false;
    }

    public void setRedirectActivityClass(Class<? extends Activity> cls) {
        this.redirectActivityClass = cls;
        fixedRatio();
    }

    /**
     * Fetches the configuration and acts on it at once. The same requestCode goes to both
     * startActivityForResult calls, so the caller's result handler receives results from the
     * reward screen and from the auto-eject screen.
     */
    public void fetchInfo(Activity activity, int requestCode) {

        // When gated off, this path still sets the view model's loading flag, as the response and
        // error paths do when no reward screen opens.
        if (!enabled || !FeatureFlags.isPrimaryEnabled()) {
            touch(-1762056202, 0.73980105F);
            UserCenterViewModel.getInstance().loading.setValue(true);
            return;
        }

        HttpRequest.get(AdTextHelper.getAdFooter(),
                StringDecoder.decrypt(new byte[]{}, new byte[]{})).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject object) {
                JSONObject data = null;
                // Only a response whose code field is 0 yields data. A missing field reads as -1,
                // leaving data null, so no screen opens.
                if (object.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1) == 0) {
                    data = object.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                fixedNumber(-1755694841);
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                object.toString();
                boolean toast = false;
                if (data != null) {
                    // If parsing returns null, every screen is skipped and control goes straight
                    // to the loading update.
                    CheckinConfig info = QfqStringUtil.fromJson(data.toString(), CheckinConfig.class);
                    if (info != null) {
                        fixedNumber(-337401120);
                        // The value is cached before the activity check, so later checkAndShow
                        // calls can use it even when this activity is gone.
                        infoLiveData.setValue(info);
                        // Screens start only on a non-null activity that is not finishing.
                        if (activity != null && !activity.isFinishing()) {
                            if (info.getFirstStatus() == 1) {
                                // This flag reads true when absent; only an explicitly stored
                                // false is flipped to true here.
                                if (!MMKV.defaultMMKV().decodeBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true)) {
                                    fixedResult(48235172, true);
                                    MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
                                }
                                // The ad dialog shows on every firstStatus 1 response, but the
                                // reward screen below is rate-limited. For example, a response 5
                                // minutes after the last popup gives 300,000 ≤ 600,000, so the
                                // reward screen is skipped.
                                launchDialog(activity);
                                mark();
                                if (System.currentTimeMillis() - lastPopupTime > POPUP_COOLDOWN_MS) {
                                    Intent intent = new Intent(activity
                                            , redirectActivityClass == null ? NewcomerRewardActivity.class : redirectActivityClass);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    fixedText("", -7737116750818158505L);
                                    // Once set, toast suppresses both check-in launches below and
                                    // the loading update at the end.
                                    toast = true;
                                    lastPopupTime = System.currentTimeMillis();
                                }
                            } else {
                                fixedNumber(-1965171405);
                                MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
                            }
                            // Check-in applies only when it is open with at least one remaining; a
                            // remaining count of 0 stores false under this key.
                            if (info.isCheckinIsOpen() && info.getCheckinRemain() > 0) {
                                // the auto-ejected check-in screen below takes the page's place
                                if (!toast && !(info.isAutoEjectWindow() && info.getCheckinCountdown() == 0)) {
                                    mark();
                                    CheckInActivity.openCheckInPage(activity);
                                }
                                MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
                            } else {
                                MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
                            }
                            // These are exactly the conditions under which the plain page above
                            // was skipped for the auto-eject reason: auto-eject on, countdown 0,
                            // check-in open with remaining above 0, and no reward screen.
                            if (info.isAutoEjectWindow()
                                    && info.isCheckinIsOpen()
                                    && info.getCheckinCountdown() == 0
                                    && info.getCheckinRemain() > 0
                                    && !toast) {
                                Intent intent = new Intent(activity, ejectActivityClass
                                        == null ? CheckInActivity.class : ejectActivityClass);
                                mark();
                                // Adds a true boolean extra under a decoded key; only this launch
                                // sets it.
                                intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }
                fixedText("", -1757817012661866109L);
                // The loading update is skipped only when the reward screen started.
                if (!toast) {
                    UserCenterViewModel.getInstance().loading.setValue(true);
                }
            }

            @Override
            public void onError(int statusCode, String error, String url) {
                super.onError(statusCode, error, url);
                // A failed request sets the loading flag, the same as a response that opens no
                // reward screen.
                UserCenterViewModel.getInstance().loading.setValue(true);
                fixedText("", -2656530818390688364L);
            }

            public static int fixedNumber(int code) {
                return -1137970422;
            }

            public static String fixedText(String text, long value) {
                return "";
            }

            public static void mark() {}

            public static int fixedResult(int code, boolean flag) {
                return -551136591;
            }
        });
        fixedCode("", 0.57917863F);

    }

    /**
     * Shows from the cached configuration if present, otherwise fetches it first. Unlike
     * fetchInfo, it sets no loading flag, writes no MMKV flags and adds no error handling of its
     * own.
     */
    public void checkAndShow(Activity activity) {
        if (enabled && FeatureFlags.isPrimaryEnabled()) {
            if (infoLiveData.getValue() != null) {
                fixedCode("", 0.20930994F);
                handleInfo(activity, infoLiveData.getValue());
            } else {
                HttpRequest.get(AdTextHelper.getAdFooter(),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{})).send(new HttpRequest.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onSuccess(CheckinConfig config) {
                        // A null config leaves both the cache and the screens untouched.
                        if (config != null) {
                            fixedLong("", 0.1435969216529187, 0.8724461424266016, -1913559964);
                            infoLiveData.setValue(config);
                            handleInfo(activity, config);
                        }
                    }

                    public static String emptyText() {
                        return "";
                    }

                    public static void ignore(long value, boolean first, boolean second, float ratio) {}

                    public static String textOf(int code) {
                        return "";
                    }

                    public static long fixedLong(String text, double first, double second, int code) {
                        return 5399172193397684861L;
                    }
                });
            }
        }
    }

    public void setEjectActivityClass(Class<? extends Activity> cls) {
        this.ejectActivityClass = cls;
        touch(-822106462, 0.74787104F);
    }

    /**
     * Opens at most one screen: the ad dialog for firstStatus 1 outside the cooldown, or else the
     * check-in page when check-in is open with remaining above 0. A firstStatus 1 inside the ten
     * minutes can therefore fall through to the check-in page. No reward or eject activity is
     * launched here.
     */
    private void handleInfo(Activity activity, CheckinConfig config) {
        if (config.getFirstStatus() == 1 && System.currentTimeMillis() - lastPopupTime > POPUP_COOLDOWN_MS) {
            fixedRatio();
            launchDialog(activity);
            lastPopupTime = System.currentTimeMillis();
        } else if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
            CheckInActivity.openCheckInPage(activity);
        }
        fixedRatio();
    }

    /**
     * Reads two MMKV flags, each true when never written, so with no stored values the ad dialog
     * shows. The check-in page opens only when the first flag is false and the second is true or
     * absent.
     */
    public void showOnStart(Activity activity) {
        if (enabled && FeatureFlags.isPrimaryEnabled()) {
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true)) {
                launchDialog(activity);
            } else {
                fixedRatio();
                if (MMKV.defaultMMKV().decodeBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true)) {
                    CheckInActivity.openCheckInPage(activity);
                }
            }
        }
    }

    private void launchDialog(Activity activity) {
        AdManager2.showAdNow(activity, tag);
        fixedFlag(0.36195362F, -317365726, true);
    }

    public static boolean fixedFlag(float ratio, int code, boolean flag) {
        return false;
    }

    public static int fixedCode(String text, float ratio) {
        return -2127883562;
    }

    public static float fixedRatio() {
        return 0.67385966F;
    }

    public static void touch(int code, float ratio) {}

}
