/*
 * Exposes methods to JavaScript in a red-packet group web page and routes each call to the host
 * given at construction: either a fragment or an activity, each held through a weak reference so
 * the bridge does not keep it alive. Several entry points first call isSessionInvalid and return
 * early when that host is gone, detached, being removed or finishing. getActivity and getContext
 * resolve the host for the rest. Advert calls are posted to the UI thread and forwarded to the
 * host's onAdvertEvent as an AdSlotConfig. Other calls open screens, share through WeChat or a
 * share board, add calendar events after a permission request, and request location permission or
 * settings.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import java.lang.ref.WeakReference;

import com.app.core.login.LoginManager;

import app.location.LocationHelper;
import app.tracking.DeviceInfo;
import app.util3.CalendarReminder;
import app.wechat.WeChatShare;

import jsbridge.BridgeConfig;

import app.jsbridge.BaseJsBridge;

import adslot.AdSlotConfig;
import app.model.CalendarEvent;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 供红包群网页调用的 JS 接口，持有 Fragment 或 Activity 的弱引用
 */
@Deprecated
public class RedPacketJsBridge extends BaseJsBridge {
    /**
     * Only one of the two references is set, depending on which constructor ran, and the other
     * stays null. The routing methods test that null to choose a host, and most of them check the
     * fragment first.
     */
    private WeakReference<RedPacketGroupWebViewFragment> fragmentRef;
    private WeakReference<RedPacketGroupWebViewActivity> activityRef;
    /**
     * Holds the event waiting on the calendar permission dialog so the asynchronous callback can
     * read it. It is set to null when permission is granted, when it is denied, or when a new
     * addCalendarSchedule call starts.
     */
    public CalendarEvent pendingCalendarEvent;

    /**
     * Used for fragment-hosted pages; activityRef stays null.
     */
    public RedPacketJsBridge(RedPacketGroupWebViewFragment fragment, BridgeConfig bridgeConfig) {
        super(fragment,bridgeConfig);
        fragmentRef = new WeakReference<>(fragment);

    }

    /**
     * Used for activity-hosted pages; fragmentRef stays null.
     */
    public RedPacketJsBridge(RedPacketGroupWebViewActivity activity, BridgeConfig bridgeConfig) {
        super(activity, bridgeConfig);
        this.activityRef = new WeakReference<>(activity);

    }


    /**
     * Only the exact string "1" finishes the page, and null compares false. Only an activity host
     * is finished; with a fragment host the call has no effect.
     */
    @JavascriptInterface
    public void onKeyBackPress(String isFinish) {
        if (isSessionInvalid()) return;
        boolean b = "1".equals(isFinish);
        if (activityRef != null && b) {
            activityRef.get().finishPage();
        }
    }

    /**
     * Prefers the activity host when one was given, otherwise the fragment. It calls get()
     * directly, so it relies on the referent still being present.
     */
    @Override
    public void startActivity(Intent intent) {
        if (activityRef != null) {
            activityRef.get().startActivity(intent);

        } else if (fragmentRef != null) {
            fragmentRef.get().startActivity(intent);
        }

    }

    /**
     * 关闭广告视图
     */
    @JavascriptInterface
    public void closeAdvertView2(String type) {
        // WebView calls JavascriptInterface methods on a background thread, so the work is posted
        // to the UI thread before it touches the host's views.
        ThreadUtils.runOnUiThread(() -> {
            closeAdvert(type);
        });

    }

    @JavascriptInterface
    public void closeAdvertView() {
        // Shorter entry point that fixes the type to "feed".
        closeAdvertView2("feed");

    }

//Fragment、activity处理，关闭广告

    private void closeAdvert(String type) {
        // The fragment host takes precedence. Each branch builds the two-argument AdSlotConfig
        // with true and the given type. If neither host is reachable, the request is dropped
        // silently.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().onAdvertEvent(new AdSlotConfig(true, type));
        } else {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().onAdvertEvent(new AdSlotConfig(true, type));
            }
        }

    }

    /**
     * 展示广告视图
     */
    @JavascriptInterface
    public void showAdverView2(String adType, String adId, String type) {
        // Posted to the UI thread for the same reason as closeAdvertView2.
        ThreadUtils.runOnUiThread(() -> {
            showAdvert(adType, adId, type);
        });

    }

    @JavascriptInterface
    public void showAdvertView(String adType, String adId) {
        // Shorter entry point that fixes the type to "feed".
        showAdverView2(adType, adId, "feed");

    }

    /**
     * 解析 "宽|高|是否全屏" 参数并通知页面展示广告
     */
    private void showAdvert(String adType, String adId, String type) {
        // If any of the three arguments is empty, no event is sent.
        if (TextUtils.isEmpty(adType) || TextUtils.isEmpty(adId) || TextUtils.isEmpty(type)) {
            return;
        }

        if (!TextUtils.isEmpty(adType) && !TextUtils.isEmpty(adId) && !TextUtils.isEmpty(type)) {
            // adType carries "width|height|fullscreen". The pipe is escaped because split takes a
            // regular expression. For example, "320.5|180|1" gives width 320, height 180 and
            // fullscreen 1.
            String[] view = adType.split("\\|");
            // Each part keeps 0 when it is missing or cannot be parsed.
            int adWidth = 0;
            int adHeignt = 0;
            int isFulView = 0;

            try {
                // Parsing as Float and then truncating accepts decimal strings, so "320.9" becomes
                // 320. For "300" alone, reading view[1] and view[2] throws; the exceptions are
                // caught and leave height and fullscreen at 0.
                adWidth = Float.valueOf(view[0]).intValue();

            } catch (Exception err) {

            }
            try {
                adHeignt = Float.valueOf(view[1]).intValue();
            } catch (Exception err) {

            }

            try {
                isFulView = Float.valueOf(view[2]).intValue();

            } catch (Exception err) {

            }

            // Same host precedence as closeAdvert: the fragment first, then the activity.
            if (fragmentRef != null && fragmentRef.get() != null) {
                fragmentRef.get().onAdvertEvent(new AdSlotConfig(adWidth, adHeignt, isFulView, adId, type));
            } else {
                if (activityRef != null && activityRef.get() != null) {
                    activityRef.get().onAdvertEvent(new AdSlotConfig(adWidth, adHeignt, isFulView, adId, type));
                }
            }

        }

    }

    /**
     * 有h5触发添加日历
     */
    @JavascriptInterface
    public void addCalendarSchedule(String aggagename, long begintime, long endtime) {
        // Does nothing when the event name is empty or the host is no longer valid. The begin and
        // end times are passed through unchanged.
        if (TextUtils.isEmpty(aggagename) || isSessionInvalid()) return;
        // Resets any event left from an earlier call before choosing between a direct insert and a
        // permission request.
        pendingCalendarEvent = null;
        // With permission already held, the event is inserted at once and nothing is stored.
        if (CalendarReminder.hasCalendarPermission(getContext())) {
            CalendarReminder.addCalendarEvent(getContext(),
                    new CalendarEvent(aggagename, begintime, endtime)
            );
        } else {
            // Stored on the field because the permission result arrives later through the
            // callback.
            pendingCalendarEvent = new CalendarEvent(aggagename, begintime, endtime);
            // Uses the "CALENDAR" permission group. request() shows the dialog, and whichever
            // callback runs then clears the stored event.
            PermissionUtils.permission("CALENDAR").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    CalendarReminder.addCalendarEvent(getActivity(), pendingCalendarEvent);
                    pendingCalendarEvent = null;
                }

                @Override
                public void onDenied() {
                    pendingCalendarEvent = null;
                }
            }).request();
        }
    }

    /**
     * 是否是无效会话，即js bridge 的 持有 的 web页面被销毁，
     * 或 执行js 代码的 session 页面被 销毁
     */
    @Override
    public boolean isSessionInvalid() {
        // A bridge with no host at all counts as invalid.
        if (fragmentRef == null && activityRef == null) {
            return true;
        }
        // A fragment host is invalid once it has been collected, has no activity, is detached, or
        // is being removed.
        if (fragmentRef != null && (fragmentRef.get() == null
                || fragmentRef.get().getActivity() == null
                || fragmentRef.get().isDetached()
                || fragmentRef.get().isRemoving())) {

            return true;
        }

        // An activity host is invalid once it has been collected, destroyed, or is finishing.
        if (activityRef != null && (activityRef.get() == null || activityRef.get().isDestroyed() || activityRef.get().isFinishing())) {

            return true;
        }
        return false;
    }

    /**
     * 返回产生js 方法执行 的activity
     */
    @Override
    public Activity getActivity() {
        // For a fragment host this returns the fragment's current activity, which Android reports
        // as null once the fragment is detached. For an activity host it returns the activity
        // itself.
        if (fragmentRef != null) {

            return fragmentRef.get().getActivity();
        } else {

            if (activityRef != null) {
                return activityRef.get();
            }
        }

        return null;
    }

    /**
     * 得到调用该方法的 context
     */
    @Override
    public Context getContext() {
        // A fragment host yields the fragment's context, while an activity host yields the
        // application context rather than the activity. Context users here only build Intents and
        // read preferences.
        if (fragmentRef != null) {
            return fragmentRef.get().getContext();
        } else if (activityRef != null) {
            return activityRef.get().getApplicationContext();
        }
        return null;
    }

    /**
     * js 方法,打开 微网页 模块
     *
     * @param typeId   为 0 时在本页面容器中打开
     * @param url
     * @param linkType 非空时作为页面配置传入
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int typeId, String url, String linkType) {
        // typeId 0 opens another RedPacketGroupWebViewActivity with the URL, an optional page
        // config and the "fromweb" flag. Any other id is handed to DeviceInfo.openWebModule
        // together with the host activity.
        if (isSessionInvalid()) return;

        if (typeId == 0) {
            Intent intent = new Intent(getContext(), RedPacketGroupWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(linkType)) {
                intent.putExtra("ext_webView_pageconfig",
                        linkType
                );
            }
            intent.putExtra("fromweb", true);
            ActivityUtils.startActivity(getActivity(), intent);
        } else {
            DeviceInfo.openWebModule(typeId, url, linkType, getActivity());
        }

    }

    /**
     * @param shareType 分享类型：wechat 微信好友，moment 微信朋友圈，其他走分享面板
     */
    @JavascriptInterface
    public void share(String shareType, String title,
                      String content, String coverUrl, String wxOriId, String wxMiniId,
                      String artileUrl) {
        if (isSessionInvalid()) return;

        // The switch compares shareType by string equality.
        switch (shareType) {
            case "wechat":
            case "moment":
                // "wechat" sends 100 and "moment" sends 200 to WeChatShare, along with the WeChat
                // app id taken from LoginManager.
                WeChatShare.getInstance()
                        .share(getContext(), LoginManager.getInstance().getWeChatAppId(getContext()),
                                "wechat".equals(shareType) ? 100 : "moment".equals(shareType) ? 200 : 0,
                                title, content, coverUrl, wxOriId);
                break;

            // Any other share type opens ShareBoardActivity.
            default:
                Intent intent = new Intent(getContext(), ShareBoardActivity.class);

                // The extras map as follows: content goes to SHARE_MSG, title to SHARE_TITLE,
                // coverUrl to SHARE_URL and wxOriId to SHARE_CoinUrl.
                intent.putExtra("SHARE_MSG", content);
                intent.putExtra("SHARE_TITLE", title);
                intent.putExtra("SHARE_URL", coverUrl);
                intent.putExtra("SHARE_CoinUrl", wxOriId);
                // Goes through the overridden startActivity, so the host's own startActivity is
                // used.
                startActivity(intent);
        }
    }

    /**
     * js 方法，打开页面
     */
    @Override
    @JavascriptInterface
    public void openActivity(String fromPage, String pageConfig) {
        // An empty fromPage is ignored.
        if (isSessionInvalid() || TextUtils.isEmpty(fromPage)) {
            return;
        }
        try {
            // Integer.MAX_VALUE marks an unmatched page name. Only "moneybox" maps to 0, which
            // starts MoneyBoxActivity; every other name reaches the default branch and nothing
            // opens.
            int typeId = Integer.MAX_VALUE;

            switch (fromPage) {
                case "moneybox":
                    typeId = 0;
                    break;

            }

            switch (typeId) {
                case 0:
                    Intent intent = new Intent(getContext(), MoneyBoxActivity.class);
                    startActivity(intent);
                    break;

                default:
                    break;
            }
        } catch (Exception err) {

        }

    }

    @JavascriptInterface
    public void addFeedCount(int count) {

    }

    @JavascriptInterface
    public String getFlavorName() {
        return null;
    }

    @JavascriptInterface
    public boolean getRaiseChickenFlag() {
        // Always reports true to the page.
        return true;
    }

    @JavascriptInterface
    public void navToWithdraw() {

    }

    /**
     * js 方法，申请权限
     */
    @JavascriptInterface
    public void openPermission(String type) {
        if (isSessionInvalid()) return;

        // Recognized types are "location", "gps" and "locationAndGps"; any other value does
        // nothing.
        switch (type) {
            case "location":
                // A fragment host goes through requestLocationPermission and an activity host
                // through requestPermissionWithCallback. Each path records "PERMISSION_DENIED" via
                // setAddress on denial and calls getCurrentAddress on grant.
                if (fragmentRef != null && fragmentRef.get() != null) {


                    LocationHelper.getInstance().requestLocationPermission(fragmentRef.get(),
                            10010,
                            new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onDenied() {
                                    LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                                }

                                @Override
                                public void onGranted() {
                                    String address = LocationHelper.getInstance().getCurrentAddress(fragmentRef.get().getContext());

                                }
                            });

                    //请求检查权限
                } else {

                    if (activityRef != null && activityRef.get() != null) {
                        LocationHelper.getInstance().requestPermissionWithCallback(activityRef.get(),
                                10010,
                                new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        LocationHelper.getInstance().getCurrentAddress(activityRef.get());

                                    }

                                    @Override
                                    public void onDenied() {
                                        LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                                    }
                                });
                    }

                }
                break;
            // Opens the system location settings only, without asking for permission.
            case "gps":
                if (fragmentRef != null && fragmentRef.get() != null) {
                    LocationHelper.getInstance().openLocationSettingsForFragment(fragmentRef.get(), 10011);
                } else {
                    if (activityRef != null && activityRef.get() != null) {
                        LocationHelper.getInstance().openLocationSettingsForActivity(activityRef.get(), 10011);
                    }
                }
                break;
            // Asks for permission first. After a grant it checks isLocationEnabled and opens the
            // settings with code 10011 when location is off; otherwise it calls getCurrentAddress.
            case "locationAndGps":
                if (fragmentRef != null && fragmentRef.get() != null) {
                    LocationHelper.getInstance().requestLocationPermission(fragmentRef.get(),
                            10012,
                            new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onDenied() {
                                    LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                                }

                                @Override
                                public void onGranted() {

                                    if (!LocationHelper.getInstance().isLocationEnabled(fragmentRef.get().getContext())) {

                                        //提示开启GPS
                                        LocationHelper.getInstance().openLocationSettingsForFragment(fragmentRef.get(), 10011);
                                    } else {
                                        //如果开启的
                                        LocationHelper.getInstance().getCurrentAddress(fragmentRef.get().getContext());
                                    }
                                }
                            });

                } else {

                    if (activityRef != null && activityRef.get() != null) {
                        LocationHelper.getInstance().requestPermissionWithCallback(activityRef.get(),
                                10012,
                                new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onDenied() {
                                        LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                                    }

                                    @Override
                                    public void onGranted() {

                                        if (!LocationHelper.getInstance().isLocationEnabled(activityRef.get())) {

                                            //提示开启GPS
                                            LocationHelper.getInstance().openLocationSettingsForActivity(activityRef.get(), 10011);
                                        } else {
                                            //如果开启的
                                            LocationHelper.getInstance().getCurrentAddress(activityRef.get());
                                        }
                                    }


                                });
                    }

                }
                break;
            default:
                break;
        }

    }

    /**
     * js 方法，得到定位地址
     */
    @JavascriptInterface
    public String getLocationAddress() {
        // Returns an empty string rather than null when the host is gone.
        if (isSessionInvalid()) return "";

        // The address cached under "first_location_address" is preferred. LocationHelper is
        // queried only when that cached value is empty.
        String address = QfqPreferencesUtil.getString(getContext(), "first_location_address");

        if (TextUtils.isEmpty(address)) {

            address = LocationHelper.getInstance().getCurrentAddress(getContext());
        }

        // An empty result, "NO_PERMISSION" or "NO_GPS" restarts location updates, and only for a
        // fragment host. The value is still returned as it is, so the page can receive these
        // marker strings.
        if (TextUtils.isEmpty(address) || "NO_PERMISSION".equals(address) || "NO_GPS".equals(address)) {

            try {

                if (fragmentRef != null && fragmentRef.get() != null) {

                    fragmentRef.get().startLocationUpdates();
                }
            } catch (Exception err) {
                // Any failure while restarting updates is printed, and the current address is
                // still returned.
                err.printStackTrace();
            }

        }

        return address;
    }

}
