/*
 * One eager instance is reached through four getters. Each create or load call goes to the
 * factory, which is looked up anew every time, so a factory registered later takes effect at once.
 * Static fields hold the last-shown ad type and a weak container reference. The cached thread pool
 * and the main-thread handler work together: the pool runs HTTP exchanges off the main thread, and
 * the handler delivers their outcomes back on it. The risk gates and the user calls read
 * AdRegistry's stats tracker and ad settings.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ad.AdRegistry;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import app.ad.model.UserInfo2;
import app.ads2.AdItemProvider;
import app.ads2.AppInfo;
import network.NetCallback;

/**
 * The app's ad facade: builds ads through the registered {@link AdProviderFactory}
 * ({@link AdRegistry#getFallbackConfig()}), asks the risk controller whether ads may show,
 * keeps the ad type shown last, and carries the app's HTTP requests ({@link #get}/{@link #post}).
 * Methods named create/load take the ad code of the params; getReady* take the default slot of
 * the format.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    /**
     * Applied separately to connecting and to reading.
     */
    private static final int TIMEOUT_MS = 15000;

    /**
     * Volatile, so a type set on one thread is seen by getters on another thread. The value 0
     * means none has been recorded.
     */
    private static volatile int shownType;
    /**
     * A weak reference, so holding it does not keep the container's views from being collected.
     */
    private static WeakReference<ViewGroup> lastContainer;

    /**
     * The cached pool starts threads as needed, so concurrent requests do not wait behind one
     * another.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept only on this instance; unlike setCoin, it is not written into the user info.
     */
    private double cash;

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static AdManager2 getManager() {
        return INSTANCE;
    }

    public static AdManager2 getSharedManager() {
        return INSTANCE;
    }

    public static AdManager2 getCurrent() {
        return INSTANCE;
    }

    /**
     * No caching, so each ad call sees whatever AdRegistry returns at that moment.
     */
    private static AdProviderFactory factory() {
        return AdRegistry.getFallbackConfig();
    }

    // ---- risk gates ----

    public boolean isAdsBlocked(boolean showDialog) {
        return AdRegistry.getStatsTracker().isBlocked(showDialog);
    }

    public boolean isAdsPaused() {
        return AdRegistry.getStatsTracker().isWarnedToday();
    }

    public boolean isVideoAdsBlocked() {
        return AdRegistry.getStatsTracker().isSplashLimitReached();
    }

    public boolean isNativeAdsBlocked() {
        return AdRegistry.getStatsTracker().isFeedLimitReached();
    }

    /**
     * This overload only reports a risk event to the tracker. The overload taking an Activity
     * loads and shows an interstitial.
     */
    public void show(boolean showExitNow, String type, String detail) {
        AdRegistry.getStatsTracker().reportRisk(showExitNow, type, detail);
    }

    // ---- splash (type 1) ----

    public SplashAd createSplashAd(AdRequestParams params, String settingPath, Activity activity) {
        return factory().createSplashAd(params, settingPath, activity);
    }

    public SplashAd createSplashAd(AdRequestParams params, Activity activity) {
        // The two-argument splash calls build a native express ad. Only the overloads that take a
        // settings path or a source call createSplashAd.
        return factory().createNativeExpressAd(params, activity);
    }

    public SplashAd createSplashAdOnly(AdRequestParams params, Activity activity) {
        return factory().createNativeExpressAd(params, activity);
    }

    public SplashAd loadSplash(AdRequestParams params, Activity activity) {
        return factory().createNativeExpressAd(params, activity);
    }

    public SplashAd loadSplashWithSource(AdRequestParams params, String source, Activity activity) {
        return factory().createSplashAd(params, source, activity);
    }

    // ---- new interstitial (type 7) ----

    public SplashAdLoader createSplashLoader(AdRequestParams params, Activity activity) {
        return factory().createSplashLoader(params, activity);
    }

    // ---- interstitial (type 3) ----

    public FullScreenAdLoader createFullScreenAd(AdRequestParams params, Activity activity) {
        return factory().createFullScreenAd(params, activity);
    }

    public FullScreenAdLoader loadFullScreenAd(AdRequestParams params, Activity activity) {
        return factory().createFullScreenAd(params, activity);
    }

    public FullScreenAdLoader getReadyFullScreenAd(AdRequestParams params, Activity activity) {
        // Both getReadyFullScreenAd and loadBackupFullScreenAd use the video variant; the ad
        // code's own slot goes through createFullScreenAd.
        return factory().createFullScreenVideoAd(params, activity);
    }

    /** The default interstitial slot, when the one of the ad code failed. */
    public FullScreenAdLoader loadBackupFullScreenAd(AdRequestParams params, Activity activity) {
        return factory().createFullScreenVideoAd(params, activity);
    }

    /** Loads the interstitial of this ad code and shows it. */
    public void show(Activity activity, String codeId, boolean immediate) {
        // The builder is given only the ad code; every other request field keeps the builder's
        // defaults.
        AdRequestParams params = new AdRequestParams.Builder().adCode(codeId).build();
        FullScreenAdLoader ad = createFullScreenAd(params, activity);
        if (ad == null) return;
        // Shown, click, dismiss and error events are all ignored here.
        ad.setAdListener3(new FullScreenAdLoader.FullScreenAdListener() {
            @Override public void onAdShow() { }
            @Override public void onAdClicked() { }
            @Override public void onDismiss() { }
            @Override public void onError(int errorCode, String errorMessage) { }
        });
    }

    // ---- reward video (type 4) ----

    public InterstitialAd createInterstitialAd(AdRequestParams params, Activity activity) {
        // Every create and load name for this type reaches the same factory call.
        return factory().createInterstitialAd(params, activity);
    }

    public InterstitialAd createInterstitialAdOnly(AdRequestParams params, Activity activity) {
        return factory().createInterstitialAd(params, activity);
    }

    public InterstitialAd createInterstitial(AdRequestParams params, Activity activity) {
        return factory().createInterstitialAd(params, activity);
    }

    public InterstitialAd loadInterstitial(AdRequestParams params, Activity activity) {
        return factory().createInterstitialAd(params, activity);
    }

    public InterstitialAd getReadyInterstitial(AdRequestParams params, Activity activity) {
        // getReadyInterstitial and loadBackupInterstitial share the video variant of the factory.
        return factory().createInterstitialVideoAd(params, activity);
    }

    /** The default reward-video slot, when the one of the ad code failed. */
    public InterstitialAd loadBackupInterstitial(AdRequestParams params, Activity activity) {
        return factory().createInterstitialVideoAd(params, activity);
    }

    // ---- full-screen video (type 5) ----

    public RewardedAdLoader createRewardedAd(AdRequestParams params, Activity activity) {
        // All four create and load names here reach createRewardedAd.
        return factory().createRewardedAd(params, activity);
    }

    public RewardedAdLoader createRewardedAdOnly(AdRequestParams params, Activity activity) {
        return factory().createRewardedAd(params, activity);
    }

    public RewardedAdLoader createRewardFullVideoAd(AdRequestParams params, Activity activity) {
        return factory().createRewardedAd(params, activity);
    }

    public RewardedAdLoader loadRewardedAd(AdRequestParams params, Activity activity) {
        return factory().createRewardedAd(params, activity);
    }

    public RewardedAdLoader getReadyRewardedAd(AdRequestParams params, Activity activity) {
        // The ready and backup names share createRewardedVideoAd.
        return factory().createRewardedVideoAd(params, activity);
    }

    /** The default full-screen-video slot, when the one of the ad code failed. */
    public RewardedAdLoader loadBackupRewardedAd(AdRequestParams params, Activity activity) {
        return factory().createRewardedVideoAd(params, activity);
    }

    // ---- feed (type 0) ----

    public BannerAdLoader createBannerAd(AdRequestParams params, Activity activity) {
        return factory().createBannerAd(params, activity);
    }

    public BannerAdLoader createBannerAdOnly(AdRequestParams params, Activity activity) {
        return factory().createBannerAd(params, activity);
    }

    public BannerAdLoader loadBanner(AdRequestParams params, Activity activity) {
        return factory().createBannerAd(params, activity);
    }

    public BannerAdLoader getReadyBannerAd(AdRequestParams params, Activity activity) {
        // The ready slot uses the express banner, not createBannerAd.
        return factory().createExpressBannerAd(params, activity);
    }

    public NativeAdLoader createNativeAd(AdRequestParams params, Activity activity) {
        // Native ads have a factory method of their own, separate from the banner loaders.
        return factory().createNativeAd(params, activity);
    }

    // ---- banner express (type 2) ----

    public AdLoader createAdLoader(AdRequestParams params, Activity activity) {
        // Both banner express names go through the factory's createAppOpenAd.
        return factory().createAppOpenAd(params, activity);
    }

    public AdLoader createBannerLoader(AdRequestParams params, Activity activity) {
        return factory().createAppOpenAd(params, activity);
    }

    // ---- reward-vs-full-screen bidding and preload ----

    public WebAdView createContentFetcher(Activity activity, String rewardCode, String fullScreenCode) {
        // The reward code and the full-screen code are passed in that order as the two candidates.
        return factory().createFeedAd(activity, rewardCode, fullScreenCode);
    }

    public AdRequest getProvider(Activity activity) {
        return factory().createInitializer(activity);
    }

    // ---- the signed-in user ----

    public static UserInfo2 getUserInfo() {
        // May give null; setCoin guards against a null user.
        return AdRegistry.getAdSettings().getUserInfo();
    }

    public void setLoginListener(AccountManager.AccountListener listener) {
        AdRegistry.getAdSettings().setLoginListener(listener);
    }

    public void setCoin(int coin) {
        UserInfo2 user = getUserInfo();
        // With no signed-in user, the coin count is dropped.
        if (user != null) user.setCoin(coin);
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    // ---- the ad type shown last (4 reward video, 5 full-screen video) ----

    public static void setType(int type) {
        shownType = type;
    }

    public static void setStatus(int type) {
        shownType = type;
    }

    public static void configure(int type) {
        shownType = type;
    }

    public static void reportStep(int type) {
        shownType = type;
    }

    /** Forgets the type shown last. */
    public static void flush() {
        // 0 is the none value, so after flush getAdTypeId returns its fallback. setType(0) has the
        // same effect.
        shownType = 0;
    }

    /** The ad type shown last, or {@code fallback} when none was recorded. */
    public static int getAdTypeId(int fallback) {
        // After setType(4), getAdTypeId(5) gives 4; after flush, it gives 5.
        return shownType != 0 ? shownType : fallback;
    }

    /**
     * This and the next three getters all return the last-shown type, whatever their names say.
     */
    public static int getAdSlot(int fallback) {
        return getAdTypeId(fallback);
    }

    public static int getAdPosition(int fallback) {
        return getAdTypeId(fallback);
    }

    public static int getRewardCount(int fallback) {
        return getAdTypeId(fallback);
    }

    public static int getCoinCount(int fallback) {
        return getAdTypeId(fallback);
    }

    public static void registerContainer(ViewGroup container) {
        // Each call replaces the previous reference.
        lastContainer = new WeakReference<>(container);
    }

    // ---- ad slots ----

    public static AdItem getAdItem(String adCode, int type) {
        return AdItemProvider.getAdItem(adCode, type);
    }

    public static AdItem requestAd(String adCode, int type) {
        return AdItemProvider.getAdItem(adCode, type);
    }

    public static int getWeight(String adCode, String channel) {
        return AdItemProvider.getWeight(adCode, channel);
    }

    public static int fetchRetryCount(String adCode, String channel) {
        // Returns the same value as getWeight.
        return AdItemProvider.getWeight(adCode, channel);
    }

    // ---- HTTP transport ----

    /** GET {@code baseUrl + path} with the params as query string; an empty base URL means the app server's. */
    public void get(String baseUrl, String path, JSONObject params, NetCallback callback) {
        String url = buildUrl(baseUrl, path);
        String query = toQuery(params);
        // Base "b/" and path "/a?x=1" build "b/a?x=1", and params {k: "v w"} then append "&k=v+w".
        // Without a "?" already present, "?" is used instead of "&".
        if (!query.isEmpty()) url = url + (url.contains("?") ? "&" : "?") + query;
        request("GET", url, null, callback);
    }

    /** POST the params as a JSON body to {@code baseUrl + path}. */
    public void post(String baseUrl, String path, JSONObject params, NetCallback callback) {
        // Null params still send "{}", so a POST always carries a JSON body and the JSON content
        // type.
        String body = params == null ? "{}" : params.toString();
        request("POST", buildUrl(baseUrl, path), body, callback);
    }

    private static String buildUrl(String baseUrl, String path) {
        // An empty or null base falls back to AppInfo.getBaseUrl(), and a null from there becomes
        // "".
        String base = TextUtils.isEmpty(baseUrl) ? AppInfo.getBaseUrl() : baseUrl;
        if (base == null) base = "";
        String p = path == null ? "" : path;
        // Only a doubled slash is collapsed. Base "b" and path "a" join as "ba", with nothing
        // inserted.
        if (base.endsWith("/") && p.startsWith("/")) p = p.substring(1);
        return base + p;
    }

    private static String toQuery(JSONObject params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) return "";
        try {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (sb.length() > 0) sb.append('&');
                // Values go through String.valueOf, so a JSON null becomes "null" and a nested
                // object becomes its JSON text; URLEncoder turns spaces into "+".
                sb.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(params.opt(key)), "UTF-8"));
            }
        } catch (Exception ignored) {
        }
        // Any exception ends the loop, keeping the pairs already appended.
        return sb.toString();
    }

    private void request(String method, String url, String body, NetCallback callback) {
        executor.execute(() -> {
            // Runs on a pool thread. The request is made even when the callback is null.
            Exchange answer = exchange(method, url, body);
            if (callback == null) return;
            mainHandler.post(() -> {
                // Success means a 2xx status and no exception. onError gets code -1 when no status
                // arrived, plus any body that was read.
                if (answer.error == null) {
                    callback.onSuccess(answer.body);
                } else {
                    callback.onError(answer.code, answer.body, answer.error);
                }
            });
        });
    }

    /** One HTTP exchange's outcome: the status (-1 when none came), the body, and an error text unless the status is 2xx. */
    public static final class Exchange {
        public final int code;
        public final String body;
        public final String error;

        Exchange(int code, String body, String error) {
            this.code = code;
            this.body = body;
            this.error = error;
        }
    }

    /** One HTTP exchange on the calling thread (not the main thread); a body, when given, is sent as JSON. */
    public static Exchange exchange(String method, String url, String body) {
        // Stays -1 if the exception comes before the status is read. If the exception comes while
        // reading the body, the status is kept and the body stays null.
        int code = -1;
        String response = null;
        String error = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // The output is closed before the status is requested, so the whole body has been
                // written by then.
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            code = conn.getResponseCode();
            // For 400 and above, getInputStream would throw, so the error stream is read instead.
            // That stream may be null, which leaves the body null.
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            response = in == null ? null : readAll(in);
            // 1xx and 3xx responses are also reported as errors, with their body kept. A 204
            // counts as success.
            if (code < 200 || code >= 300) {
                String reason = conn.getResponseMessage();
                error = "HTTP " + code + (reason == null ? "" : " " + reason);
            }
        } catch (Exception e) {
            error = String.valueOf(e);
        } finally {
            // Runs on every path, including after exceptions.
            if (conn != null) conn.disconnect();
        }
        return new Exchange(code, response, error);
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks and always decodes as UTF-8, whatever charset the response
            // declares.
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) != -1) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
