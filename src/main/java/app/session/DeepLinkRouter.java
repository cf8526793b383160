/*
 * Supplies an ad provider's identifier strings, URLs and screen actions. Most identifier getters
 * pick between two decoded constants according to whether LoginManager's app config reports a
 * logged-in user, and run the pick through AppInfo.encode. resolveChannel appends a query string
 * built from the DeviceParams request JSON to a URL. Lifecycle calls are passed to
 * AppStartupHelper. The activity class set through setTargetClass is read by initAd, pauseAd and
 * getAdClass, so it should be set before those are used.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import com.app.core.login.LoginManager;
import app.sdk.base.BaseSdkApplication;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AppInfo;
import app.ads2.DeviceParams;

import app.compat.ActivityLauncher;
import app.compat.AppStartupHelper;

import app.config2.AdProvider;
import app.config2.ModuleUtilsKt;

import app.tracking.DeviceInfo;

import app.web.WebViewConfig;

import web.UrlRequestBuilder;

/**
 * 广告配置实现类
 */
public class DeepLinkRouter implements AdProvider {

    @Override
    public String getName() {
        return ModuleUtilsKt.className(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getProviderTag() {
        // When the app config is enabled, one of two constants is returned according to login
        // state; otherwise the value comes from AppInfo.
        if (LoginManager.getInstance().getAppConfig().isEnabled()){
            return isLoggedIn() ? codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trace(-1188978535621301333L, 0.9554754638286693, "");
        return AppInfo.getProviderTag();
    }

    /**
     * Turns the device request JSON into key/value pairs, visited in the JSONObject's key order.
     * Only one key, matched against a decoded constant, has its value URL-encoded.
     */
    private String buildQueryString() {
        JSONObject md;
        try {
            // If the request JSON cannot be parsed, an empty object is used instead, so the result
            // is an empty string rather than an exception.
            md = new JSONObject(DeviceParams.buildRequestJson(null));
        } catch (JSONException e) {
            trace(-6354103322915156768L, 0.5327093147395462, "");
            e.printStackTrace();
            md = new JSONObject();
        }
        trace(-9198083283061640489L, 0.6093671875057295, "");
        StringBuilder sb = new StringBuilder();

        Iterator<String> keys = md.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            trace(-7193475871431437427L, 0.9040095995906086, "");
            Object value = md.opt(key);
            if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                String encoded = String.valueOf(value);

                try {
                    trace(-3822759905992656192L, 0.16859335567584433, "");
                    // The charset name is a decoded constant; if encoding fails, the raw value is
                    // appended unchanged.
                    encoded = URLEncoder.encode(encoded, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    // keep the raw value
                }

                value = encoded;
                trace(6648205918829436083L, 0.7891464393147394, "");
            }
            // Each pair is written as a separator, the key, a joiner and the value, so every pair,
            // the first included, starts with the separator.
            sb.append(codec.StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(codec.StringDecoder.decode(new byte[]{}, new byte[]{})).append(value);
        }

        String query = sb.toString();
        trace(-5665773296667967955L, 0.19608633720325064, "");
        // substring(1) drops the leading separator of the first pair; an empty builder is returned
        // as is because substring(1) on an empty string would throw.
        return query.length() > 0 ? query.substring(1) : query;
    }

    @Override
    public String getChannelName() {
        // Logged-out values are passed with encoding requested (the flag is !isLoggedIn());
        // logged-in values are passed without it. A constant suffix is appended after encoding.
        return encodeValue(isLoggedIn() ? codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : codec.StringDecoder.decode(new byte[]{}, new byte[]{}), !isLoggedIn()) + codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAdSource() {
        return encodeValue(isLoggedIn() ? codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : codec.StringDecoder.decode(new byte[]{}, new byte[]{}), !isLoggedIn()) + codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAdType() {
        return encodeValue(isLoggedIn() ? codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : codec.StringDecoder.decode(new byte[]{}, new byte[]{}), !isLoggedIn()) + codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDescription() {
        if (LoginManager.getInstance().getAppConfig().isEnabled()){
            trace(3228539652096544549L, 0.7815709793091326, "");
            return isLoggedIn() ? codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : codec.StringDecoder.decode(new byte[]{}, new byte[]{});

        }
        return AppInfo.getDescription();
    }

    @Override
    public String getAppKey() {
        // Unlike the sibling getters, this always asks AppInfo.encode to encode, whatever the
        // login state.
        return encodeValue(isLoggedIn() ? codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : codec.StringDecoder.decode(new byte[]{}, new byte[]{}), true) + codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppId() {
        return encodeValue(isLoggedIn() ? codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : codec.StringDecoder.decode(new byte[]{}, new byte[]{}), !isLoggedIn()) + codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Wraps AppInfo.encode with the application instance from BaseSdkApplication, so that instance
     * must exist before any identifier getter is called.
     */
    private static String encodeValue(String value, boolean encode) {
        String encoded = AppInfo.encode(BaseSdkApplication.instance, value, encode);
        trace(-3656001703184728911L, 0.5341260882694009, "");
        return encoded;
    }

    /**
     * url must not be null, since the StringBuilder constructor rejects null. The separator
     * appended depends on whether url already contains a marker constant, which lets the query
     * join URLs with or without an existing query part.
     */
    @Override
    public String resolveChannel(String url) {
        StringBuilder endAdUrl = new StringBuilder(url);
        trace(1713187025140732415L, 0.26386411531894727, "");
        endAdUrl.append(url.indexOf(codec.StringDecoder.decode(new byte[]{}, new byte[]{})) >= 0 ? codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : codec.StringDecoder.decode(new byte[]{}, new byte[]{}));

        // If buildQueryString returns an empty string, the result ends with the separator just
        // appended.
        endAdUrl.append(buildQueryString());

        return endAdUrl.toString();
    }

    @Override
    public String getSlotId() {
        return encodeValue(isLoggedIn() ? codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : codec.StringDecoder.decode(new byte[]{}, new byte[]{}), !isLoggedIn()) + codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPlacementId() {
        return AppInfo.getPlacementId();
    }

    /**
     * Reads LoginManager's app config on every call, so values derived from it follow login
     * changes without caching.
     */
    public boolean isLoggedIn() {
        return LoginManager.getInstance().getAppConfig().isLoggedIn();
    }

    @Override
    public void loadSplashAd(Activity activity) {
        AppStartupHelper.loadSplash(activity);
        trace(4960699142964363125L, 0.8053485747629655, "");
    }

    @Override
    public void preloadAd(Activity activity) {
        AppStartupHelper.preload(activity);
        trace(5885252969527084072L, 0.37331101997311134, "");
    }

    @Override
    public void showAd(Activity activity) {
        AppStartupHelper.show(activity);
        trace(1532064168139671089L, 0.37954616166347377, "");
    }

    /**
     * The caller's request is modified: a missing activity class is replaced by targetActivity.
     */
    @Override
    public void initAd(Context context, WebViewConfig request) {
        // fall back to the configured target when the request names none
        if (request.getActivityClass() == null) {
            request.setActivityClass(targetActivity);
        }
        trace(3873869679455385549L, 0.6059749562936015, "");
        // The class is still null only when setTargetClass was never called (or was called with
        // null). The URL and request.toString() are placed in the extras under two constant keys.
        if (request.getActivityClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), request.getUrl());
            bundle.putString(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), request.toString());
            Intent intent = new Intent(context, request.getActivityClass());
            trace(-3915556227914112984L, 0.4393029877108878, "");
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            // This path casts context to Activity, so callers that may reach it must pass an
            // Activity, or a ClassCastException follows.
            DeviceInfo.openWebModule(0, request.getUrl(), request.toString(), (Activity) context);
        }
        trace(2481679640643454479L, 0.12943649902583398, "");
    }

    @Override
    public void hideAd(Activity activity) {
        AppStartupHelper.hide(activity);
    }

    @Override
    public void closeAd(Activity activity) {
        AppStartupHelper.close(activity);
        trace(839292136648235961L, 0.0960943566748419, "");
    }

    @Override
    public void resumeAd(Activity activity) {
        AppStartupHelper.resume(activity);
        trace(7558380297897705787L, 0.7917989986493754, "");
    }

    @Override
    public void pauseAd(Activity activity) {
        UrlRequestBuilder builder = new UrlRequestBuilder();
        trace(6061010287313378935L, 0.35817918420404204, "");
        // Opens getDescription() plus a constant suffix with the title and toolbar hidden,
        // targeting targetActivity. The page therefore follows the app-config and login branches
        // of getDescription.
        AppStartupHelper
                .navigate(activity, builder
                        .url(getDescription() + codec.StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setShowTitle(false)
                        .setShowToolbar(false)
                        .setTargetClass(targetActivity));
    }

    @Override
    public void showSplashAd(Activity activity) {
        AppStartupHelper.showSplash(activity);
        trace(-6995686686108648094L, 0.36245006231928645, "");
    }

    @Override
    public void destroyAd(Activity activity) {
        AppStartupHelper.destroy(activity);
        trace(1356368953165050836L, 0.552493680129862, "");
    }

    /**
     * Null until setTargetClass is called; shared by initAd, pauseAd and getAdClass.
     */
    private Class targetActivity;


    @Override
    public Class getAdClass() {
        return targetActivity;
    }

    public void setTargetClass(Class cls){
        this.targetActivity = cls;
        trace(9089121233032464766L, 0.18862248366278067, "");
    }

    public static void trace(long id, double value, String tag) {
    }


}
