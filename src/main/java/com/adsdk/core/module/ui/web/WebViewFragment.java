/*
 * Hosts an in-app web page inside a Fragment. It reads a URL and an optional JSON page config from
 * saved state or arguments, stores the URL in MMKV, and builds a web view with toolbar buttons, a
 * loading indicator, pull-to-refresh and file chooser support. It loads the start page once user
 * info exists. The web clients reload in-page navigations that match two decoded prefixes, adding
 * a captured referer header, and hand every other URL to an external app. Page scripts reach
 * native code through JsApi, JsBridge and a JsRouter backed by HttpApi plugins, and
 * handleJsMessage turns type 1 and 2 messages into a dialog activity followed by a delayed video
 * ad. onCreateView creates the bridges and the handler before the views that use them, and
 * registers broadcast receivers that onDestroy unregisters.
 */
package com.adsdk.core.module.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.adsdk.core.R;
import app.download.web.WebLoader;
import ads.model.AdResponse;
import ads.model.BridgeCall;
import ads.model.AdBannerResponse;
import app.ad.model.UserInfo2;
import app.ad.model.WebPageConfig2;
import app.ui.sliding.RefreshWebView;
import app.ad.ui.CoinDialogActivity;
import app.ad.ui.GiftDialogActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads.init.AdSdkManager;

import ad.AppManager;
import ad.DelayedExecutor;
import ad.ReportUtil;

import app.tracking.DeviceInfo;

import codec.StringDecoder;

import host.AdHost;

import ads.AdManager2;
import ads.AccountManager;

import app.ads2.AppInfo;
import app.ads2.StringUtils2;
import app.ads2.ToastUtils2;
import app.ads2.DeviceParams;
import app.ads2.UsageAccessHelper;

import jshost.JsHost;

import app.webbridge2.HttpApi;
import app.webbridge2.HttpBridge;
import app.webbridge2.JsRouter;
import app.webbridge2.JsMethodInvoker;
import app.webbridge2.UrlRequest;

import app.js.bridge.JsApi;
import app.js.bridge.JsBridge;

import loading.LoadingDrawable;

/**
 * 自建网页fragment
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements AdHost, JsHost {

    /**
     * The three static calls ignore their arguments and return fixed values, so the constructor
     * sets no state; Fragment needs this public no-argument constructor to recreate the fragment.
     */
    public WebViewFragment() {
        contColorSwatch(725409685, true, false);
        markInt(-8158151600324776619L, 7370000293551667706L, -3989065956031549154L, "");
        contGammaFloat(378930081);
    }

    /**
     * Passed to startActivityForResult by openImagePicker and checked in onActivityResult, so file
     * chooser results can be told apart from the request code 17 result.
     */
    private static final int REQUEST_CODE_FILE = 10000;
    /**
     * mmkv 存储打开webview的key
     */
    private static final String CACHE_KEY_URL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Assigned in initViews and null before onCreateView; onPause, onResume, onRetry and
     * sendPageEvent check it for null first.
     */
    private RefreshWebView webView;

    /**
     * Holds the last value of a decoded request header, captured by shouldInterceptRequest in the
     * library client branch only, and re-sent as an extra header when shouldOverrideUrlLoading
     * reloads a URL in the view.
     */
    private String referer;
    // Uri 回调
    private ValueCallback<Uri> uploadMessage;

    /**
     * 后续 uri 回调
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Page address read in readArguments or replaced by openUrl; each non-empty value is also
     * written to MMKV under CACHE_KEY_URL, so resolveStartUrl can return it later.
     */
    private String url;
    private Activity activity;
    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;
    private ImageView loadingView;
    private SwipeRefreshLayout swipeRefresh;
    private RelativeLayout toolbar;

    /**
     * Makes loadInitialPage run at most once; openUrl clears it to force a new load.
     */
    private boolean pageLoaded;
    /**
     * Hex digest of url, used as the AppManager fetch key in loadPageUrl; a second key is a
     * decoded prefix plus this digest, and releaseResources cancels both.
     */
    private String processedUrl;
    /**
     * Parsed page settings; while null, loadInitialPage loads resolveStartUrl() instead of url,
     * and applyConfig and applyStatusBar do nothing.
     */
    private WebPageConfig2 config;
    /**
     * Created in onCreateView before any page load, because setLoadingVisible and handleJsMessage
     * post delayed tasks on it.
     */
    private DelayedExecutor handler;
    /**
     * Raised by onRetry and reset to 0 by openUrl; a positive value makes the first onShown replay
     * a decoded script URL.
     */
    private int retryCount;
    /**
     * fragment 是否第一次加载, 可见
     */
    private boolean resumed;
    /**
     * js 层给h5 的 api
     */
    private JsApi jsApi;
    /**
     * h5 接入 adk 的api
     */
    private JsBridge adApi;
    /**
     * Set by attachListener; the library web client tells it when each page starts and finishes.
     */
    private BridgeCall listener;
    /**
     * Built from one WebLoader in registerReceivers; both receivers must be unregistered from the
     * same LocalBroadcastManager in onDestroy.
     */
    private WebLoader.DownloadReceiver downloadReceiver;
    private WebLoader.WxShareResultReceiver wxShareReceiver;
    private LoadingDrawable loadingDrawable;

    /**
     * Bound to the host activity and web view in initViews, with a single decoded method name
     * routed to dispatchJsRequest.
     */
    private JsRouter jsRouter;
    /**
     * Tried in order by dispatchJsRequest, so HttpBridge, added in initViews, comes before any
     * plugin added later through addPlugin.
     */
    private final List<HttpApi> plugins = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading here, before onCreateView, means url and config are ready when applyConfig,
        // loadPageUrl and ensureSessionThenLoad use them.
        readArguments(savedInstanceState);
    }

    /**
     * Saved state takes priority over arguments. When there is no saved state, getArguments() must
     * be non-null or the getString call throws NullPointerException. An empty config string leaves
     * this.config as it was, which is null on first creation.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String config;
        contColorSwatch(1817000430, true, false);
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            config = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Saving the URL here lets resolveStartUrl reuse it. For example, a fragment given only a
        // URL and no config still loads that same URL, because loadInitialPage falls back to
        // resolveStartUrl, which reads it back from MMKV.
        if (!StringUtils2.isEmpty(url)) {
            MMKV.defaultMMKV().encode(CACHE_KEY_URL, url);
        }

        if (!StringUtils2.isEmpty(config)) {
            contSaturationIs(298663595, 7030375813688039683L);
            this.config = new Gson().fromJson(config, WebPageConfig2.class);
        }
        contGammaFloat(2107460246);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contColorSwatch(-1390641981, false, true);
        // The cast assumes the fragment is attached to an Activity; this reference is later used
        // for finish(), package manager lookups, local broadcasts and runOnUiThread.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // jsApi and adApi must exist before initViews, because its final step,
        // registerJsInterfaces, adds both objects to the web view.
        jsApi = new JsApi(this);
        contSaturationIs(-1357312516, 4013348098741197287L);
        adApi = new JsBridge(this);
        adApi.bindPage(this);
        handler = new DelayedExecutor();

        contGammaFloat(-1481778937);
        View view = inflateLayout(inflater);
        initViews(view);

        // Must run after initViews, since it changes the toolbar, the refresh button and the swipe
        // layout found there.
        applyConfig(config);

        // On recreation, when AdSdkManager has no token the host activity is finished, but this
        // method still goes on to register receivers and start loading.
        if (savedInstanceState != null) {
            contColorSwatch(-1455092494, false, false);
            if (AdSdkManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }
        registerReceivers();
        markInt(-1491876754805090546L, -2532059743786537718L, 8651782296804276635L, "");
        // loadPageUrl starts the cache fetches for url; ensureSessionThenLoad then loads the start
        // page now, or later once user info arrives.
        loadPageUrl();
        ensureSessionThenLoad();
        return view;
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so no layout params come from the container; the Fragment
        // attaches the returned view itself.
        View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        contGammaFloat(971350901);
        return view;
    }

    /**
     * Turns a picker result into the Uri array the web view is waiting for. With RESULT_OK and a
     * ClipData of 3 items, results has 3 entries; if the intent also carries a data string,
     * results is replaced by a one-element array built from that string. A cancelled result or a
     * null intent sends null. The callback is cleared afterwards, so a later result cannot reach
     * it again.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE || filePathCallback == null) {
            contSaturationIs(1112066632, 5331407434898956969L);
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            contSaturationIs(1951924236, 479605317684731957L);
            String dataString = intent.getDataString();

            ClipData clipData = intent.getClipData();

            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];

                contColorSwatch(-635715498, false, true);
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            contHueDouble(11362773, -3207215056015574965L, -454666426);
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        contHueDouble(1237981889, -2371917778797390341L, 1766582694);
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        contHueDouble(1853790244, -3387453541012214425L, 1324752816);
        if (requestCode == REQUEST_CODE_FILE) {
            // Neither callback is pending, for example after an earlier result already consumed
            // it, so there is no one to deliver to.
            if (null == uploadMessage && null == filePathCallback)
                return;
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();

            if (filePathCallback != null) {
                contGammaFloat(-1115815048);
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
            markInt(-4256387647506988352L, 2573816140883935278L, -3186926746155119875L, "");
        } else if (requestCode == 17) {
            attachListener(listener);
        }
    }

    /**
     * Finds the views, creates the router and its plugin list, wires the buttons, and picks one of
     * two web view clients by SDK level. backView gets the listener from createCloseListener,
     * whose onClick body is empty, and closeView gets createBackListener, which finishes the
     * activity.
     */
    private void initViews(View view) {
        toolbar = view.findViewById(R.id.toolbar_rl);
        contColorSwatch(-614414276, false, true);
        webView = view.findViewById(R.id.tbsWebview);

        jsRouter = new JsRouter(getHostActivity(), webView);
        plugins.add(new HttpBridge());
        // Calls to this decoded method name go to dispatchJsRequest, which throws
        // IllegalArgumentException back to the router when no plugin takes the request.
        jsRouter.register(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (params, urlRequest) -> dispatchJsRequest(params, urlRequest));

        backView = view.findViewById(R.id.back_iv);
        closeView = view.findViewById(R.id.close_iv);
        titleView = view.findViewById(R.id.title_tv);
        contHueDouble(2072187470, -8724048444371703996L, -1564656391);
        refreshView = view.findViewById(R.id.refresh_iv);
        loadingView = view.findViewById(R.id.loadingIv);
        swipeRefresh = view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts off; applyConfig turns it on only when the config's button info
        // asks for it.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        contHueDouble(987275745, -5249012504918646115L, 984852309);
        webView.errorView = view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = view.findViewById(R.id.reloadPageBtn);
        backView.setOnClickListener(createCloseListener());
        contColorSwatch(527591545, false, true);
        closeView.setOnClickListener(createBackListener());
        refreshView.setOnClickListener(createReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());

        // At SDK level 25 or lower with reflection allowed, the client goes on an inner platform
        // WebView, read from a field whose name is decoded. getDeclaredField only finds fields
        // declared on the runtime class itself. Any exception there, such as a missing field or a
        // failed cast, is swallowed, and then this branch sets no client at all.
        if (StringUtils2.getSdkLevel() <= 25 && StringUtils2.isReflectionAllowed()) {
            try {
                Field sysWebViewField = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                contGammaFloat(680272642);
                sysWebViewField.setAccessible(true);

                android.webkit.WebView sysWebView = (android.webkit.WebView) sysWebViewField.get(webView);
                // Unlike the library client below, this platform client does not notify listener
                // and does not capture referer, so referer keeps whatever value it already had.
                sysWebView.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public void onPageFinished(android.webkit.WebView view, String url) {
                        setLoadingVisible(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        changeHueMap(true, true, 0.9475081f, false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            changeHueMap(false, true, 0.592147f, true);
                            HashMap<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                changeHueMap(false, true, 0.78175944f, false);
                                webView.loadUrl(url, extraHeaders);
                            }
                        }
                        //处理scheme跳转，避免报unknown url错误
                        else {
                            changeHueMap(false, true, 0.56056863f, false);
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            //判断地址是否有对应的app响应，没有就提示就ok了
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtils2.showShortToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                changeHueMap(false, false, 0.53530145f, false);
                                startActivity(intent);
                            }
                        }
                        return true;
                    }

                    // Ignores its arguments and always returns false; calls to it have no effect.
                    public static boolean changeHueMap(boolean first, boolean second, float seed, boolean third) {
                        return false;
                    }
                });
                markInt(-1522351403800103950L, 1126630829227850276L, -7638309883489209817L, "");
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // listener hears about both page start and page finish, so it can follow the
                    // loading state.
                    if (listener != null) {
                        listener.notifyPageState();
                    }
                    setLoadingVisible(View.GONE);
                    resIsUserTrue();
                    swipeRefresh.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String s, Bitmap bitmap) {
                    if (listener != null) {
                        contIsDouble("");
                        listener.notifyPageState();
                    }
                    // Showing the indicator also schedules it to hide itself 5 seconds later, in
                    // case no finish callback ever arrives.
                    setLoadingVisible(View.VISIBLE);

                    // Hides the error view left by an earlier failure before the new page draws.
                    webView.errorView.setVisibility(View.GONE);
                    contIsDouble("");
                    super.onPageStarted(view, s, bitmap);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view,
                                            WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(view, webResourceRequest, webResourceError);
                    resIsUserTrue();
                    // Passes the error code and the failing request URL to RefreshWebView, which
                    // owns the error view.
                    webView.onReceivedError(activity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString
                            ());
                }

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view,
                                                WebResourceRequest webResourceRequest, WebResourceResponse
                                                        webResourceResponse) {
                    super.onReceivedHttpError(view, webResourceRequest, webResourceResponse);
                    resIsUserTrue();
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                    contIsDouble("");
                    super.onReceivedSslError(view, sslErrorHandler, sslError);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest webResourceRequest) {
                    // The resulting string is discarded; this method does not change the request
                    // and only records the decoded header into referer.
                    webResourceRequest.getUrl().toString();
                    resIsUserTrue();
                    // This assumes getRequestHeaders() does not return null. The referer captured
                    // here is later added by shouldOverrideUrlLoading.
                    Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                    if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, webResourceRequest);
                }

                // 当 WebView 从一个页面跳转到另一个页面
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        resIsUserTrue();
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            view.loadUrl(url, extraHeaders);
                        } else {
                            resIsUserTrue();
                            view.loadUrl(url, extraHeaders);
                        }
                    }
                    //处理scheme跳转，避免报unknown url错误
                    else {
                        contIsDouble("");
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        //判断地址是否有对应的app响应，没有就提示就ok了
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils2.showShortToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            contIsDouble("");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int i, String s, String s1) {
                    super.onReceivedError(view, i, s, s1);
                    webView.onReceivedError(activity, i, s1);
                }

                // Both helpers have empty bodies; calling them does nothing.
                public static void resIsUserTrue() {
                }

                public static void contIsDouble(String anchor) {
                }
            });
        }
        contColorSwatch(-1730039817, false, false);
        //主要用于辅助 web 页面处理一些浏览器的事务。
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {

                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setFilePathCallback(filePathCallback);
                chooseHotStampIndex(0.7165022f, -541746909);
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                setUploadMessage(valueCallback);
                traceOpen(true, -220277146, "");
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                setUploadMessage(valueCallback);
                openImagePicker();
                chooseHotStampIndex(0.038211048f, 1749535263);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                setUploadMessage(valueCallback);
                openImagePicker();
                traceLegacy(-1706880425, 0.22760536997030745d, 4557002082906805278L);
            }

            // These three helpers ignore their arguments and return constants; they change no
            // state.
            public static double traceOpen(boolean flag, int spotId, String anchor) {
                return 0.6926603555046702d;
            }

            public static float chooseHotStampIndex(float seed, int spotId) {
                return 0.44501227f;
            }

            public static int traceLegacy(int spotId, double seed, long contextDigest) {
                return -1373228638;
            }
        });

        contColorSwatch(-1138058340, false, false);
        // Runs last so that adApi and jsApi, created earlier in onCreateView, are already set up.
        registerJsInterfaces();
    }

    @Override
    public void onPause() {
        super.onPause();
        contGammaFloat(-1969066465);
        // Web view pause and resume are forwarded only after the first onShown; before that,
        // lifecycle changes are not passed on.
        if (resumed && webView != null) {
            webView.onPause();
        }
        contHueDouble(-421011201, -1741683146688082497L, -1163308173);
    }

    @Override
    public void onResume() {
        super.onResume();
        markInt(4341553192640714931L, -47148727452093816L, -1940963472475072386L, "");
        if (resumed && webView != null) {
            webView.onResume();
        }
        contColorSwatch(-1537161729, false, false);
    }

    @Override
    public void onDestroy() {
        // Cancels the pending fetches before the receivers are unregistered; activity, set in
        // onAttach, must still be non-null here.
        releaseResources();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        contGammaFloat(1857510237);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only calls super; the static call returns a constant and has no effect.
        super.setUserVisibleHint(isVisibleToUser);
        contHueDouble(585190267, -3192684296020606629L, 402362409);
    }

    private void registerReceivers() {

        // Both receivers are inner instances of one WebLoader, so they share the same webView and
        // jsApi. Each listens for one decoded action through LocalBroadcastManager, which delivers
        // only within this process.
        WebLoader downloadWebLoader = new WebLoader(webView, jsApi);
        downloadReceiver = downloadWebLoader.new DownloadReceiver();
        contSaturationIs(511146114, 2361868397322772807L);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, intentFilter);

        wxShareReceiver = downloadWebLoader.new WxShareResultReceiver();
        contSaturationIs(-1564513318, -464779313784342459L);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, filter);
        markInt(2432765350518018099L, -1477157099039724788L, 8994707106675656895L, "");
    }

    /**
     * With a config it loads url directly; without one it uses resolveStartUrl. The flag is set
     * after the load call, so calls from the login callback or a second onCreateView path return
     * early until openUrl clears it.
     */
    private void loadInitialPage() {
        if (pageLoaded) {
            return;
        }
        if (config == null) {
            webView.loadUrl(resolveStartUrl());
        } else {
            contSaturationIs(-476454397, -2490315794082314419L);
            webView.loadUrl(url);
        }
        pageLoaded = true;
        contGammaFloat(-1617727918);
    }

    /**
     * Returns the last URL stored in MMKV. If none is stored, it returns AppInfo's base URL plus a
     * decoded path.
     */
    private String resolveStartUrl() {
        String lastSeenUrl = MMKV.defaultMMKV().decodeString(CACHE_KEY_URL);
        markInt(935759140869517862L, 1772467159153585521L, 7114709326327016869L, "");
        if (!StringUtils2.isEmpty(lastSeenUrl)) {
            return lastSeenUrl;
        }
        markInt(6436645750200381956L, -6536200779329079904L, 5755428661573525442L, "");
        return AppInfo.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * If AdManager2 has no user info yet, loading waits until onUserInfoLoaded; onTokenReceived is
     * ignored. If user info already exists, the page loads immediately.
     */
    private void ensureSessionThenLoad() {
        if (AdManager2.getInstance().getUserInfo() == null) {
            AdManager2.getInstance().setLoginListener(new AccountManager.AccountListener() {
                @Override
                public void onUserInfoLoaded(UserInfo2 userInfo2, String isLogin) {
                    loadInitialPage();
                    traceLogin();
                }

                public static int traceLogin() {
                    return 1933821401;
                }

                @Override
                public void onTokenReceived(String token) {

                }
            });
        } else {
            contColorSwatch(-1823002878, false, false);
            loadInitialPage();
        }
    }

    /**
     * Tries each plugin in list order through JsMethodInvoker and stops at the first one that
     * returns true. If none does, including when the list is empty, it throws
     * IllegalArgumentException to the caller.
     */
    private void dispatchJsRequest(Map params, UrlRequest request) throws Throwable {
        contGammaFloat(1178648872);
        boolean handled = false;
        for (HttpApi plugin : plugins) {
            if (JsMethodInvoker.invokeBridgeMethod(plugin, params, request)) {
                handled = true;
                contSaturationIs(-1988041941, 7800578653355419312L);
                break;
            }
        }

        if (!handled) {
            contHueDouble(-1970623436, -7703931749247545763L, 1647482797);
            throw new IllegalArgumentException();
        }
    }

    /**
     * Duplicates are detected with equals through contains. New plugins are appended, so they are
     * tried after HttpBridge.
     */
    public void addPlugin(HttpApi plugin) {
        if (!plugins.contains(plugin)) {
            markInt(-6135986804829558327L, -2740563599702591428L, 3490556561548173900L, "");
            plugins.add(plugin);
        }
    }

    private void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    private void setFilePathCallback(ValueCallback<Uri[]> callback) {
        this.filePathCallback = callback;
    }

    /**
     * createReloadListener
     *
     * @return View.OnClickListener
     */
    private View.OnClickListener createReloadListener() {
        // Spins the clicked view using the rotate animation resource, then reloads the current
        // page.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animator = AnimationUtils.loadAnimation(activity, R.anim
                        .qfq_360_anim_rotate);
                traceRotate(false);
                view.startAnimation(animator);
                webView.reload();
            }

            public static boolean traceRotate(boolean flag) {
                return true;
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        // Reloads from the error view's button; RefreshWebView handles hiding the error view again
        // when the page restarts.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
                traceReload(true);
            }

            public static String traceReload(boolean flag) {
                return "";
            }
        };
    }

    /**
     * createCloseListener
     *
     * @return View.OnClickListener
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    private View.OnClickListener createBackListener() {
        // Finishes the host activity; this listener is attached to closeView.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
                traceFinish();
            }

            public static double traceFinish() {
                return 0.0608773632352263d;
            }
        };
    }

    /**
     * Asks for images using a decoded action, MediaStore's external images URI and a decoded MIME
     * type; the result comes back to onActivityResult with REQUEST_CODE_FILE. Any exception when
     * starting the activity is swallowed.
     */
    private void openImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            contGammaFloat(2108103176);
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i, REQUEST_CODE_FILE);
        } catch (Exception e) {
        }
    }

    /**
     * The static helpers here and below ignore their arguments and return fixed values; calls to
     * them change no state.
     */
    public static int contGammaFloat(int spotId) {
        return -863030517;
    }

    public static double contHueDouble(int segId, long seq, int level) {
        return 0.5259753261916242d;
    }

    public static float contColorSwatch(int segId, boolean stateChanged, boolean fromCache) {
        return 0.67727804f;
    }

    public static boolean contSaturationIs(int seed, long contextDigest) {
        return false;
    }

    public static int markInt(long contextDigest, long seq, long spotId, String anchor) {
        return -1012048867;
    }

    private void noOp() {
    }

    /**
     * Showing creates the LoadingDrawable once, starts it, and posts a task that hides the
     * indicator on the UI thread 5000 ms later. Hiding stops the drawable. getResources() needs
     * the fragment to be attached. Exceptions are printed and swallowed, which skips the last
     * static call.
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            contSaturationIs(-1607066207, -721928606399490777L);
            // The check reads the view's actual visibility, so any value other than VISIBLE,
            // whether GONE or INVISIBLE, takes the stop branch.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                contHueDouble(-1585192837, -4073634316304679705L, -116099758);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                                contHueMap(0.10768250278264191d, true);
                            }

                            public static int contHueMap(double seed, boolean flag) {
                                return 57154861;
                            }
                        });
                    }
                }, 5000L);
            } else {
                markInt(-6807397239571977683L, -2622686550576365970L, 5891094786765209588L, "");
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        contSaturationIs(211684415, 984711786770797148L);
    }

    // 用于与 JavaScript 交互
    public void registerJsInterfaces() {
        // Exposes adApi and jsApi to page scripts under two decoded names; the names must match
        // what the page's scripts call.
        webView.addJavascriptInterface(adApi, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsApi, StringDecoder.decode(new byte[]{}, new byte[]{}));
        contGammaFloat(-1339676591);
    }


    @Override
    public void onScriptMessage(String message) {
    }

    @Override
    public void handleJsMessage(int type, String message) {
        if (type == 1) {
            contColorSwatch(1094200768, false, false);
            if (!StringUtils2.isEmpty(message)) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    contColorSwatch(585819619, true, false);
                    final AdResponse adResponse = new AdResponse();
                    adResponse.jsonToObject(jsonObject);
                    markInt(-317129581989047829L, 1236357530145584624L, -165505382285791727L, "");
                    if (!StringUtils2.isEmpty(message)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                adResponse);
                        intent.setClass(getActivity(), CoinDialogActivity.class);
                        startActivity(intent);
                    }

                    contColorSwatch(-813627502, false, false);
                    // The ad config fields are read again inside the delayed task, outside the try
                    // block, when it runs on the handler.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adApi.showVideoAdWithType(adResponse.adConfig.adType, adResponse.adConfig.adCode, null);
                            contHueList(0.5562497967825623d);
                        }

                        public static double contHueList(double seed) {
                            return 0.3034644842633192d;
                        }
                    }, adResponse.adConfig.time * 1000);
                } catch (Exception e) {
                    contColorSwatch(-497657488, false, true);
                    return;
                }
                contColorSwatch(-1392503683, false, true);
            }
        } else if (type == 2 && !StringUtils2.isEmpty(message)) {
            try {
                contGammaFloat(1709266902);
                final JSONObject jsonObject = new JSONObject(message);
                final AdBannerResponse adBanner = new AdBannerResponse();
                contSaturationIs(2026407821, -8368099590180315032L);
                adBanner.jsonToObject(jsonObject);
                if (!StringUtils2.isEmpty(message)) {
                    Intent intent = new Intent();
                    contGammaFloat(1232670253);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adBanner);
                    intent.setClass(getActivity(), GiftDialogActivity.class);
                    startActivity(intent);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adApi.showVideoAdWithType(adBanner.adConfig.adType, adBanner.adConfig.adCode, null);
                    }
                }, adBanner.adConfig.time * 1000);
            } catch (Exception exception) {
                contColorSwatch(-497657488, false, true);
                return;
            }
            markInt(7970166276655164553L, 851860501762603605L, -3318923396645159786L, "");
        }
        contColorSwatch(-497657488, false, true);
    }

    /**
     * Runs only for a non-empty url. The first fetch, keyed by the digest, loads a script URL made
     * of decoded pieces around the fetched html and url. The second fetch, keyed by a decoded
     * prefix plus the digest, ignores its html and loads a fixed decoded URL.
     */
    private void loadPageUrl() {
        if (!StringUtils2.isEmpty(url)) {
            markInt(-3178020267387966971L, 5182725514071028155L, -4334904332539015913L, "");
            processedUrl = DeviceParams.digestHex(url);
            AppManager.getInstance().fetch(processedUrl, new AppManager.FetchCallback() {
                @Override
                public void onResult(String html) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + html
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    traceCacheLoad(true, 0.19060701f, "", false);
                }

                public static int traceCacheLoad(boolean first, float seed, String anchor, boolean second) {
                    return 1809195570;
                }
            });
            contGammaFloat(987568789);

            AppManager.getInstance().fetch(StringDecoder.decode(new byte[]{}, new byte[]{}) + processedUrl,
                    new AppManager.FetchCallback() {
                @Override
                public void onResult(String html) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        markInt(-8299612008544729433L, 7622883641850542145L, -4856565322657790632L, "");
    }

    private void releaseResources() {
        // Only acts when loadPageUrl has set processedUrl; it cancels the same two keys that were
        // fetched. openUrl does not change processedUrl, so the keys always come from the first
        // url.
        if (processedUrl != null && !StringUtils2.isEmpty(url)) {
            contColorSwatch(1445740495, true, false);
            AppManager.getInstance().cancel(processedUrl);
            AppManager.getInstance().cancel(StringDecoder.decode(new byte[]{}, new byte[]{}) + processedUrl);
        }
    }

    /**
     * Needs both arguments non-empty. Gson returns null for JSON such as "null", and because the
     * assignment happens first, config is then left null after the toast. Malformed JSON makes
     * Gson throw. On success it resets retryCount, stores the URL and forces a load; with config
     * non-null, loadInitialPage loads url directly without waiting for user info.
     */
    public void openUrl(String url, String configJson) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(configJson)) {
            if ((config = new Gson().fromJson(configJson, WebPageConfig2.class)) == null) {
                contGammaFloat(278758827);
                Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            retryCount = 0;
            this.url = url;
            contHueDouble(1871929641, 1929561257703248033L, 1606280982);
            MMKV.defaultMMKV().encode(CACHE_KEY_URL, this.url);
            pageLoaded = false;
            loadInitialPage();
            return;
        }
        contGammaFloat(-141915345);
        Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onWebPause() {
        // Both page callbacks just report the web view's state through ReportUtil.
        ReportUtil.reportEnd(webView);
    }

    @Override
    public void onWebResume() {
        ReportUtil.reportEmpty(webView);
        contColorSwatch(145536746, true, true);
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }


    @Override
    public void onPageTitleChanged(boolean isSet, String title) {
        // Forwards the title flag and text, with the web view, to ReportUtil.
        ReportUtil.reportFlag(webView, isSet, title);
        markInt(77902984018768274L, 2572068819803885505L, -5509502817480980390L, "");
    }

    @Override
    public void callJs(final String funcName, final String result) {
        // Forwards the function name and result, with the web view, to ReportUtil.
        ReportUtil.reportPair(webView, funcName, result);
    }


    public void onRetry() {
        // After the increment the retryCount > 0 test passes, so the load depends only on webView
        // and resumed. Before the first onShown nothing loads here; onShown replays it later.
        retryCount += 1;
        contColorSwatch(144262856, false, false);
        if (webView != null && resumed && retryCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendPageEvent() {
        // Loads a fixed decoded URL into the current page; it does nothing before the view exists.
        if (webView != null) {
            contGammaFloat(-420250633);
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onShown() {
        // Only the first call has an effect. It enables the pause and resume forwarding, and if
        // onRetry ran earlier, it replays the retry URL on the UI thread. getActivity() must be
        // non-null in that case.
        if (!resumed) {
            resumed = true;
            markInt(-531877769717154453L, 6417100856179026070L, -1132822233754155452L, "");
            if (retryCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        traceShown("");
                    }

                    public static double traceShown(String anchor) {
                        return 0.35360122134735994d;
                    }
                });

            }
        }
        contSaturationIs(1728501446, -8948232107277300791L);
    }

    public SwipeRefreshLayout getSwipeRefreshView() {
        return swipeRefresh;
    }

    public void attachListener(BridgeCall listener) {
        // Also called again from onActivityResult for request code 17. The listener and this host
        // are passed to UsageAccessHelper.queryUsageEvents.
        this.listener = listener;
        contSaturationIs(-91255166, 6790435632182408705L);
        UsageAccessHelper.queryUsageEvents(listener, this);
    }

    @Override
    public void loadUrlOnUi(String origin, int callId) {
        // Builds a script URL from decoded pieces: prefix, then origin, then a middle piece, then
        // callId, then a suffix. For example, origin "a" and callId 7 gives prefix + "a" + middle
        // + "7" + suffix. runOnUiThread runs the load at once on the UI thread and posts it from
        // any other thread.
        String js = StringDecoder.decode(new byte[]{}, new byte[]{}) + origin
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + callId
                + StringDecoder.decode(new byte[]{}, new byte[]{});

        contGammaFloat(1019704895);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(js);
                traceJs(-8157203710085918025L, "", 0.5394178f);
            }

            public static int traceJs(long contextDigest, String anchor, float seed) {
                return -1910559509;
            }
        });
        contGammaFloat(760727934);
    }

    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return webView;
    }

    /**
     * A null argument does nothing. Otherwise it applies the status bar, then sets the toolbar's
     * top margin to the notch height on notched devices or to the status bar height on others. It
     * then sets refresh button visibility and pull-to-refresh from the button info. Any exception,
     * such as a ClassCastException when the toolbar's parent is not a FrameLayout, is printed and
     * ends the method.
     */
    public void applyConfig(WebPageConfig2 config) {
        if (config != null) {
            try {
                contGammaFloat(1930942632);
                applyStatusBar();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                int topMargin;
                if (DeviceInfo.hasNotch(activity)) {
                    topMargin = DeviceInfo.getNotchHeight(activity);
                } else {
                    contColorSwatch(-1490876257, false, false);
                    topMargin = DeviceInfo.getStatusBarHeight(activity);
                }
                params.topMargin = topMargin;
                toolbar.setLayoutParams(params);

                contGammaFloat(1562970414);
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        contSaturationIs(2040428582, -8064825784856121053L);
                        refreshView.setVisibility(View.GONE);
                    }
                    if (swipeRefresh == null) {
                        return;
                    }
                    contSaturationIs(-839003078, -2860820195347034497L);
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        // Enabling pull-to-refresh also sets a listener that loads a decoded URL
                        // instead of calling reload().
                        webView.setSwipeRefreshLayout(swipeRefresh, true);
                        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                traceRefresh();
                            }

                            public static int traceRefresh() {
                                return 1878348748;
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefresh, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            contSaturationIs(-1757625121, -5251623989011443656L);
        }
    }

    public void applyStatusBar() {
        // Reads the config field, not the argument given to applyConfig, so the status bar follows
        // whatever config is currently stored in the field.
        if (config != null && config.getStatusbar() != null) {
            contGammaFloat(1279723269);
            StringUtils2.setStatusBar(getActivity(), true, null, config.getStatusbar().isDark());
        }
    }

}
