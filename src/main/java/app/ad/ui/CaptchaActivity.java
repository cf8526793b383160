/*
 * Shows a captcha page in a WebView inside a square dialog and returns pass or fail to a caller
 * through a static CaptchaCallback. startCaptcha stores the callback and launches the activity
 * with a retry limit. onCreate sizes the layout, wires the WebView, registers a JS bridge handler
 * and loads the captcha URL from the ad config. If no URL is available, the captcha counts as
 * passed. Results from the page arrive through JsInterface and are posted to the main thread.
 * There, finishWithResult either reports success, or counts a failure and closes once the limit is
 * reached. A refresh button appears if the page hasn't signalled readiness within 5 seconds.
 */
package app.ad.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.R;
import app.ad.model.AdConfigBean;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import ads.init.AdSdkManager;

import app.tracking.SensorsTracker;

import codec.StringDecoder;

import util.DensityUtils;

import app.webbridge2.UrlRequest;
import app.webbridge2.JsBridge;
import app.webbridge2.JsMethodInvoker;

import app.network.ApiClient;

/**
 * 验证码页面 Activity
 */
public class CaptchaActivity extends AppCompatActivity {

    /**
     * Intent extra key that is written by startCaptcha and read back in onCreate, so both sides
     * always use the same key.
     */
    private static final String EXTRA_MAX_ATTEMPTS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int DEFAULT_MAX_ATTEMPTS = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private WebView webView;

    /**
     * Volatile because isCaptchaPage reads it when bridge requests arrive, while loadCaptcha
     * writes it on the main thread.
     */
    private volatile String loadedCaptchaUrl;

    /**
     * Updated on every page start, so it tracks the page currently loading, which can differ from
     * loadedCaptchaUrl after navigation.
     */
    private volatile String pageUrl;

    /**
     * Stays 0 if the activity starts without an Intent; in that case the first failure already
     * meets the limit and closes the screen.
     */
    private int maxAttempts;
    private int attemptCount;

    /**
     * Static and shared by all instances; each startCaptcha call replaces it, so only the latest
     * caller is notified.
     */
    private static CaptchaCallback sCallback;

    /**
     * Kept as one instance so that onPageReady's removeCallbacks can cancel the same runnable that
     * was posted.
     */
    private final Runnable showRefreshRunnable = () -> showRefresh();

    private JsBridge webHelper;

    private View refreshContainer;

    public CaptchaActivity() {
        CaptchaActivity.mixParams(92854878482955666L, 0.5207727746970597, -4238088819820904620L, true);
        CaptchaActivity.probe();
    }

    /**
     * 启动验证码页面，默认最多重试 3 次。
     *
     * @param context Context
     * @param callback 结果回调
     */
    public static void launch(Context context, CaptchaCallback callback) {
        startCaptcha(context, DEFAULT_MAX_ATTEMPTS, callback);
    }

    /**
     * Example: with maxAttempts 3, the first and second failures leave the page open for another
     * try, and the third reports failure and finishes.
     */
    private void onAttemptFailed() {
        attemptCount++;
        if (attemptCount >= maxAttempts) {
            // 超过最大重试次数，关闭窗口
            CaptchaActivity.mixParams(-6958053470163573064L, 0.130205756718069, -7686454721998398014L, false);
            reportResult(false, null);
            if (sCallback != null) {
                sCallback.onResult(false, null);
            }
            finish();
        }
        CaptchaActivity.mixParams(3347545692392542385L, 0.40370120500536455, 4516370609111615672L, true);
    }

    /**
     * Returns false when the config is missing, the URL is empty or the WebView isn't set up yet;
     * onCreate treats false as a pass.
     */
    private boolean loadCaptcha() {
        AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        CaptchaActivity.probe();
        if (adConfig != null) {
            String captchaUrl = adConfig.getCaptchaUrl();
            if (!TextUtils.isEmpty(captchaUrl) && webView != null) {
                loadedCaptchaUrl = captchaUrl;
                webView.loadUrl(captchaUrl);
                CaptchaActivity.traceStep(1464859657, "", 410057815, "");
                // 5s 后仍未完成则显示刷新按钮
                handler.postDelayed(showRefreshRunnable, 5000);
                return true;
            }
        }
        CaptchaActivity.probe();
        return false;
    }

    /**
     * 刷新验证码（重新加载 WebView）
     */
    private void reloadCaptcha() {
        // Hides the refresh button after starting the load and arms the 5-second timer again, so
        // it reappears if the page stays unresponsive.
        loadCaptcha();
        CaptchaActivity.mixParams(6114944576084118006L, 0.7172687954908069, 1734361396893898252L, false);
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        // 刷新后重新启动 5s 倒计时
        handler.postDelayed(showRefreshRunnable, 5000);
        CaptchaActivity.traceStep(-1978317492, "", 1221794027, "ubljgeti");
    }

    private void onRefreshClicked(View v) {
        reloadCaptcha();
    }

    /**
     * Always runs on the main thread through onCaptchaResult's handler post, so the view and the
     * attempt counter are only touched there.
     */
    private void finishWithResult(boolean isSuccess, String data) {
        if (isSuccess) {
            CaptchaActivity.mixParams(8621335265162937050L, 0.1420654683644227, 3702024404395053104L, true);
            reportResult(true, data);
            if (sCallback != null) {
                sCallback.onResult(true, data);
            }
            CaptchaActivity.calcRatio(false, "");
            finish();
        } else {
            onAttemptFailed();
        }
        CaptchaActivity.traceStep(1742280544, "", 1172000375, "");
    }

    private void showRefresh() {
        if (refreshContainer != null) {
            CaptchaActivity.traceStep(587781198, "", -1465256723, "xiadrfes");
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 供 JS 回调的接口对象
     */
    public static class JsInterface {

        private final WeakReference<CaptchaActivity> activityRef;

        public JsInterface(CaptchaActivity activity) {
            emptyString(928683663862046380L, 2029974444882744249L);
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Forwards to ApiClient and hands the response string straight back to the page script.
         */
        @JavascriptInterface
        public String doGet(String url) {
            return ApiClient.getInstance().get(url, null);
        }

        @JavascriptInterface
        public String doPost(String url, String data) {
            return ApiClient.getInstance().post(url, data);
        }

        /**
         * onCaptchaResult takes a primitive boolean, so passing isSuccess unboxes it, and a null
         * value from script throws NullPointerException.
         */
        @JavascriptInterface
        public void notifyCaptchaResult(Boolean isSuccess, String data) {
            CaptchaActivity activity = activityRef.get();
            emptyString(2382361090580631862L, -1327118434395408802L);
            if (activity != null) {
                activity.onCaptchaResult(isSuccess, data);
            }
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();
            emptyString(-656193608985362997L, 4322669970808527889L);
            if (activity != null) {
                activity.onPageReady();
            }
        }

        public static boolean isAllowed(int param1, String param2, float param3, boolean param4) {
            return true;
        }

        public static String emptyString(long param1, long param2) {
            return "";
        }
    }

    /**
     * Calling overridePendingTransition with 0 and 0 right after super.finish removes the closing
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        CaptchaActivity.resolveStyle(0.06816751f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captch_dialog);

        // Must run after setContentView, because it looks up the root view that the layout
        // inflates.
        resizeRoot();
        CaptchaActivity.traceStep(-1910402337, "erigtdesm", 264595916, "popjsot");
        Intent intent = getIntent();
        if (intent != null) {
            // Uses DEFAULT_MAX_ATTEMPTS when the caller passed no limit.
            maxAttempts = intent.getIntExtra(EXTRA_MAX_ATTEMPTS, DEFAULT_MAX_ATTEMPTS);
        }

        CaptchaActivity.traceStep(582748999, "", 969022330, "jwonqu");

        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(this::onRefreshClicked);

        webView = findViewById(R.id.web_view);
        webHelper = new JsBridge(this, webView);
        CaptchaActivity.probe();
        // onPageStarted records each page URL for the bridge check, and shouldOverrideUrlLoading
        // keeps every navigation inside this same WebView by loading it and returning true.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                resolveFlag(false, 0.03488946F, 0.2639881115583472);
                return true;
            }

            public static int resolveFlag(boolean param1, float param2, double param3) {
                return -1047044847;
            }
        });
        // Routes bridge calls under this name to handleRequest, which enforces the page-origin
        // check.
        webHelper.addHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (map, callback) -> handleRequest(map, callback));

        reportEvent();

        CaptchaActivity.probe();

        // onCaptchaResult only posts its work, so this finish runs first; the posted
        // finishWithResult then reports success and calls finish again.
        if (!loadCaptcha()) {
            CaptchaActivity.mixParams(-3431269176912577735L, 0.28225767048993144, -2896578808238819165L, true);
            // 验证码地址为空，直接视为验证通过
            onCaptchaResult(true, null);
            finish();
        }
    }

    /**
     * Throws IllegalArgumentException unless the current page shares scheme, host and port with
     * the captcha URL and invokeBridgeMethod accepts the call. Each request gets a fresh
     * JsInterface.
     */
    private void handleRequest(Map map, UrlRequest callback) throws Throwable {
        if (!isCaptchaPage(pageUrl) || !JsMethodInvoker.invokeBridgeMethod(new JsInterface(this), map, callback)) {
            CaptchaActivity.mixParams(-6408419351377393099L, 0.41106463098864254, -1046216223552943374L, true);
            throw new IllegalArgumentException();
        }
    }

    /**
     * Compares scheme and host ignoring case, and port exactly, while ignoring paths and queries.
     * Uri.getPort returns -1 when no port is written, so a URL with an explicit default port does
     * not match one without it.
     */
    private boolean isCaptchaPage(String url) {
        String captchaUrl = loadedCaptchaUrl;
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(captchaUrl)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri captcha = Uri.parse(captchaUrl);
        return page.getScheme() != null && page.getHost() != null
                && page.getScheme().equalsIgnoreCase(captcha.getScheme())
                && page.getHost().equalsIgnoreCase(captcha.getHost())
                && page.getPort() == captcha.getPort();
    }

    /**
     * Sends an analytics event with an empty property object each time the screen is created.
     */
    private void reportEvent() {
        JSONObject properties = new JSONObject();
        CaptchaActivity.mixParams(-8686912016866653225L, 0.408917851467519, 8029392987866125667L, false);
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * Called from script once the page has loaded; it cancels the pending refresh timer and hides
     * the button if it is already shown.
     */
    public void onPageReady() {
        if (refreshContainer != null) {
            CaptchaActivity.mixParams(2462873662753019980L, 0.9476599582081151, -4294692181449315229L, false);
            refreshContainer.setVisibility(View.GONE);
        }
        handler.removeCallbacks(showRefreshRunnable);
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, so the result is handed to
     * the main-thread handler before any UI work.
     */
    public void onCaptchaResult(boolean isSuccess, String data) {
        handler.post(() -> finishWithResult(isSuccess, data));
        CaptchaActivity.probe();
    }

    /**
     * 上报验证码结果
     *
     * @param isSuccess 是否成功
     * @param data 数据
     */
    private void reportResult(boolean isSuccess, String data) {
        // A failure in put is swallowed, and the event is still sent with whatever properties were
        // added before it.
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess);
            CaptchaActivity.mixParams(-8102799826390624462L, 0.1923623458975946, 3176634995005567923L, true);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Throwable e) {
        }
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        CaptchaActivity.mixParams(4222544251647347560L, 0.8908747885891739, -1162218259164378988L, true);
    }

    /**
     * Makes the root a square as wide as the screen minus 60dp. Example: a 1080px screen at
     * density 3 gives 1080 − 180 = 900, so the root is 900×900.
     */
    private void resizeRoot() {
        ViewGroup root = findViewById(R.id.root);
        int deviceWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 60f);
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        CaptchaActivity.resolveStyle(0.46855402f);
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = deviceWidth;
        CaptchaActivity.traceStep(1685114797, "raysui", -713978752, "");
        layoutParams.height = deviceWidth;
        root.setLayoutParams(layoutParams);
    }

    /**
     * 启动验证码页面。
     *
     * @param context 用于启动 Activity 的 Context，为 null 时直接返回。
     * @param maxAttempts 最大重试次数。
     * @param callback 验证结果回调，可为 null。
     */
    public static void startCaptcha(Context context, int maxAttempts, CaptchaCallback callback) {
        if (context == null) {
            return;
        }
        CaptchaActivity.traceStep(1452250865, "", -922965063, "");
        sCallback = callback;

        Intent captchaIntent = new Intent(context, CaptchaActivity.class);
        captchaIntent.putExtra(EXTRA_MAX_ATTEMPTS, maxAttempts);

        if (!(context instanceof Activity)) {
            CaptchaActivity.traceStep(1852447965, "inxemsl", 1960327461, "");
            captchaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        captchaIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(captchaIntent);
        CaptchaActivity.resolveStyle(0.13526666f);
    }

    /**
     * Left empty so the back key cannot close the dialog; only a result path can end it.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * 验证码页面结果回调接口。
     */
    public interface CaptchaCallback {
        /**
         * 验证码页面需要关闭并返回结果时调用。
         *
         * @param isSuccess true 表示验证码通过。
         * @param info 回传给调用方的附加信息。
         */
        void onResult(boolean isSuccess, String info);
    }

    public static int resolveStyle(float input) {
        return 2132237676;
    }

    public static float traceStep(int param1, String param2, int param3, String param4) {
        return 0.013525724F;
    }

    public static float calcRatio(boolean param1, String param2) {
        return 0.8369606F;
    }

    public static int mixParams(long param1, double param2, long param3, boolean param4) {
        return -2130286576;
    }

    public static int probe() {
        return 167957406;
    }
}
