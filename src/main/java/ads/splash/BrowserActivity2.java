/*
 * Shows a web page in a full-screen activity and connects a toolbar, pull-to-refresh, a loading
 * spinner, file picking and JavaScript bridges to the WebView. onCreate runs these steps in order:
 * it reads the page URL and a JSON page configuration from the intent or from saved state, picks a
 * layout, builds the views and WebView clients, applies the configuration, registers local
 * broadcast receivers, starts the cached-page lookups and then loads the URL. The page calls back
 * through the AdHost and JsHost methods for config changes, ad events, reloads, script runs and
 * cookies, and also through a JsRouter whose one handler walks the plugin list. Leaving through
 * the back, close or key paths goes through exitPage, which disables JavaScript and clears the
 * cache entries once before finishing. onDestroy then tears down the WebView and the receivers.
 */
package ads.splash;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.adsdk.core.R;
import app.download.web.WebLoader;
import ads.model.AdResponse;
import ads.model.BridgeCall;
import ads.model.AdBannerResponse;
import app.ad.model.WebPageConfig;
import app.ad.model.WebPageConfig2;
import app.ui.sliding.RefreshWebView;
import com.adsdk.core.ad.ui.splash.OrientationBaseActivity;
import app.ad.ui.CoinDialogActivity;
import app.ad.ui.GiftDialogActivity;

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

import app.ads2.StringUtils2;
import app.ads2.ToastUtils2;
import app.ads2.JsonUtils;
import app.ads2.UsageAccessHelper;
import app.ads2.DeviceParams;

import jshost.JsHost;

import app.webbridge2.JsRouter;
import app.webbridge2.UrlRequest;
import app.webbridge2.JsMethodInvoker;
import app.webbridge2.HttpBridge;
import app.webbridge2.HttpApi;

import app.js.bridge.JsApi;
import app.js.bridge.JsBridge;

import loading.LoadingDrawable;

/**
 * Implements both host interfaces, and onCreate passes this activity to the JsApi and JsBridge
 * objects as their host; the host getters below hand out the activity itself.
 */
public class BrowserActivity2 extends OrientationBaseActivity implements AdHost, JsHost {
    /**
     * Shared by openImagePicker and onActivityResult; results with other request codes skip the
     * file-chooser path, and code 17 is handled separately there.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    private RelativeLayout toolbarLayout;
    /**
     * Set by the single-Uri openFileChooser variants; onActivityResult answers it once and clears
     * it, and only when no multi-Uri callback is pending.
     */
    private ValueCallback<Uri> uploadMessage;
    private ImageView backImageView;
    private ImageView closeImageView;
    private ImageView refreshImageView;
    private TextView titleTextView;
    private RefreshWebView webView;
    private ImageView loadingImageView;
    private String pageUrl;  // 当前页面链接
    private Context context;
    private JsRouter bridge;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadingDrawable loadingDrawable;
    /**
     * Runs delayed work: the five-second spinner timeout and the delayed video ad after a coin or
     * gift dialog.
     */
    private DelayedExecutor handler;
    /**
     * Last listener given to setWxShareListener, kept so that a result for request code 17 can run
     * the usage query again with it.
     */
    private BridgeCall wxShareListener;
    private WebLoader.DownloadReceiver downloadReceiver;
    private JsApi jsBridge;
    private JsBridge videoAdController;
    /**
     * Parsed from JSON in parseArguments or onPageConfig; while it is null the toolbar back button
     * does nothing and onKeyDown falls through to the default handling.
     */
    private WebPageConfig2 pageConfig;
    /**
     * Captured by shouldInterceptRequest from a request header under a decoded name and attached
     * to later navigations in shouldOverrideUrlLoading; stays null until such a header is seen.
     */
    private String extraHeader;

    /**
     * Set by onShowFileChooser, answered with an array of Uris or null, and then cleared by
     * handleFileChooserResult.
     */
    private ValueCallback<Uri[]> filePathCallbacks;
    private WebLoader.WxShareResultReceiver wxShareResultReceiver;

    /**
     * Tried in insertion order by dispatchBridgeCall; initViews puts an HttpBridge first, and
     * addPlugin appends others without duplicates as judged by equals.
     */
    private final List<HttpApi> pluginHandlers = new ArrayList<>();

    /**
     * Digest of pageUrl set in loadCachedPage; both cache lookups and cleanupCache derive their
     * keys from it, and it stays null when pageUrl is empty.
     */
    private String cacheKey;
    /**
     * Set once by reloadPage; while true, every onResume loads the decoded reload URL again.
     */
    private boolean needReload = false;
    /**
     * Becomes true on the first exitPage, so later exits and onDestroy skip disabling JavaScript
     * and clearing the cache again.
     */
    private boolean jsDisabled = false;

    /**
     * Launches this screen for a WebPageConfig with a fixed setup: orientation 1, back button
     * only, no refresh or close, toolbar status 1, and the caller's title or an empty one. The
     * built config and the URL go into the intent under decoded keys.
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        Intent intent = new Intent();

        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(JsonUtils.isBlank(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
        intent.setClass(activity, BrowserActivity2.class);
        activity.startActivity(intent);
    }

    /**
     * Both getters return this activity, so a lookup through either host interface reaches the
     * same Activity.
     */
    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * Returns null because an Activity, not a Fragment, hosts the page.
     */
    @Nullable
    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * onCreate applies this pending transition only after it has confirmed that a page URL exists,
     * so a screen that finishes at once keeps the default transition.
     */
    private void overrideTransitionAnim() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * 加载url链接
     */
    private void loadPageUrl() {
        // The first load sends no extra header; extraHeader is only attached to navigations that
        // shouldOverrideUrlLoading loads again.
        webView.loadUrl(pageUrl);
    }

    /**
     * Bound to the reload button of the network error view, so a failed page can be retried in
     * place.
     */
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * With a config, the back button walks WebView history first. When history is empty it either
     * loads a decoded URL into the page, if the button info asks to intercept back, or leaves
     * through exitPage and finishBottomOut. Without button info the intercept option is not
     * checked, and without any config the click is ignored.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) { // 拦截返回按钮
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                exitPage();
                                finishBottomOut();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitPage();
                            finishBottomOut();
                        }
                    }
                }
            }
        };
    }

    /**
     * Close ignores history. exitPage disables JavaScript, clears the cache entries and calls
     * finish, and then finishBottomOut runs.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitPage();
                finishBottomOut();
            }
        };
    }

    /**
     * Showing the spinner creates the drawable on first use, starts it and posts a five-second
     * timeout that hides it again, so a page that never finishes still loses the spinner. Hiding
     * it stops the drawable. Exceptions are printed and swallowed, so they do not reach the
     * WebView callbacks that call this method.
     */
    private void updateLoadingVisibility(int visibility) {
        try {
            loadingImageView.setVisibility(visibility);
            // The branch tests the view's resulting state rather than the argument, so INVISIBLE
            // takes the stop branch just like GONE.
            if (loadingImageView.getVisibility() == View.VISIBLE) {
                // 开启加载动画
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingImageView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // 延迟5秒后取消loading
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide goes through runOnUiThread, so the view is touched on the UI
                        // thread whatever thread DelayedExecutor runs the task on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化一些view
     */
    private void initViews() {
        // Every lookup targets the layout chosen by setPageLayout, so this must run after
        // setContentView, and either layout must provide these ids. JavaScript interfaces are
        // added last, and they need the jsBridge and videoAdController that onCreate creates
        // first.
        toolbarLayout = findViewById(R.id.toolbar_rl);
        // webview
        webView = findViewById(R.id.tbsWebview);
        bridge = new JsRouter(getHostActivity(), webView);
        pluginHandlers.add(new HttpBridge());
        // The router's single registered name goes to dispatchBridgeCall, which offers each call
        // to the plugins in order.
        bridge.register(StringDecoder.decode(new byte[]{}, new byte[]{}), this::dispatchBridgeCall);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts switched off; applyPageConfig turns it on only when there is no
        // toolbar section and the button info asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backImageView = findViewById(R.id.back_iv);
        closeImageView = findViewById(R.id.close_iv);
        titleTextView = findViewById(R.id.title_tv);
        refreshImageView = findViewById(R.id.refresh_iv);
        loadingImageView = findViewById(R.id.loadingIv);
        // The error view is handed to the RefreshWebView, whose onReceivedError is called from
        // both error callbacks below; onPageStarted hides it again for every new load.
        webView.errorView = findViewById(R.id.netErrorView);
        backImageView.setOnClickListener(createBackClickListener());
        closeImageView.setOnClickListener(createCloseClickListener());
        refreshImageView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Request-based error callback: passes the error code and the failing URL to the
                // RefreshWebView together with the activity context.
                super.onReceivedError(view, request, error);
                webView.onReceivedError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Only calls through, so HTTP status errors leave the error view hidden.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                request.getUrl().toString();
                // Keeps the latest value of a decoded header name in extraHeader. The response is
                // never replaced, so resource loading itself is unchanged.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraHeader = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, request);
            }
            @Override
            public void onPageFinished(WebView webView, String s) {
                // The bridge is reset at both the start and the finish of each page; after that
                // the spinner is hidden and any pull-to-refresh indicator is stopped.
                if (bridge != null) {
                    bridge.reset();
                }
                updateLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs that start with neither decoded prefix are handed to another app through an
                // intent with a decoded action, and a toast is shown when no app can take it. True
                // is returned on every path, so the WebView never navigates on its own.
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showShortToast(BrowserActivity2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // NEW_TASK starts the outside app in its own task instead of stacking it
                        // on this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
                Map<String, String> headers = new HashMap<String, String>();
                // Both branches load with the same map, which is empty unless extraHeader was
                // captured.
                if (!TextUtils.isEmpty(extraHeader)) {
                    headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraHeader);
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url, headers);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // Older error callback that reaches the same RefreshWebView handler. It goes
                // through the outer field because the webView parameter shadows it.
                super.onReceivedError(webView, errorCode, description, failingUrl);
                BrowserActivity2.this.webView.onReceivedError(BrowserActivity2.this.context, errorCode, failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new load shows the spinner and hides any error view left from a previous
                // failure.
                if (bridge != null) {
                    bridge.reset();
                }
                updateLoadingVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is stored before the picker opens. Returning true tells the WebView
                // that the callback will be answered, and handleFileChooserResult does that.
                filePathCallbacks = filePathCallback;
                openImagePicker();
                return true;
            }

            // The single-Uri variants all share uploadMessage; onActivityResult answers it only
            // when filePathCallbacks is not pending.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }
        });
        addJsInterfaces();
    }

    /**
     * 注册广播接收器
     */
    private void registerReceivers() {
        // Both receivers are inner objects of one WebLoader built on the WebView and jsBridge.
        // They are registered with the local broadcast manager under decoded actions and
        // unregistered in onDestroy.
        WebLoader webLoader = new WebLoader(webView, jsBridge);
        // 注册广播
        downloadReceiver = webLoader.new DownloadReceiver();
        IntentFilter intentFilter_update = new IntentFilter();
        intentFilter_update.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter_update);

        wxShareResultReceiver = webLoader.new WxShareResultReceiver();
        IntentFilter wxShareResultFilter = new IntentFilter();
        wxShareResultFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxShareResultFilter);
    }

    /**
     * 加载页面缓存
     */
    private void loadCachedPage() {
        // An empty URL skips both lookups and leaves cacheKey null. Otherwise the page entry keyed
        // by the digest has its content loaded, placed between decoded pieces together with
        // pageUrl. A second entry, under a decoded prefix plus the same key, loads a fixed decoded
        // URL whenever it returns a result.
        if (!StringUtils2.isEmpty(pageUrl)) {
            cacheKey = DeviceParams.digestHex(pageUrl);

            AppManager.getInstance().fetchPage(cacheKey, new AppManager.AdCallback() {
                @Override
                public void onResult(String content) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + content + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            AppManager.getInstance().fetchPage(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, new AppManager.AdCallback() {
                @Override
                public void onResult(String content) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * The second layout is used only when the parsed config has a toolbar section; with no config
     * or no toolbar the first one is used. This must run after parseArguments and before
     * initViews.
     */
    private void setPageLayout() {
        if (pageConfig == null || pageConfig.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        }
    }

    /**
     * Spins the tapped icon once with the rotate animation and reloads; the animation is not tied
     * to load progress.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 加载动画
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * A cancelled pick or a missing intent sends null. Otherwise ClipData items fill the array,
     * but a non-null data string replaces it with a single Uri; for example, two clip items plus a
     * data string yield one Uri, the data string's. Clearing the callback afterwards keeps a later
     * result from answering it twice.
     */
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Any other request code, or no pending callback, leaves everything untouched.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallbacks == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallbacks.onReceiveValue(results);
        filePathCallbacks = null;
    }

    /**
     * 清除缓存
     */
    private void cleanupCache() {
        // remove drops the prefixed entry first. The two deletes, of the page entry and the
        // prefixed entry, run only when loadCachedPage has set cacheKey.
        AppManager.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
        if (cacheKey != null && !StringUtils2.isEmpty(pageUrl)) {
            AppManager.getInstance().delete(cacheKey);
            AppManager.getInstance().delete(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    /**
     * Saved state wins over the launching intent when the activity is recreated. pageConfig is
     * left unset when the config string is empty. Gson maps the JSON onto WebPageConfig2 and
     * throws on malformed JSON, and that is not caught here.
     */
    private void parseArguments(@Nullable Bundle savedInstanceState) {
        String configUrl = null;
        if (savedInstanceState != null) {
            configUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!StringUtils2.isEmpty(configUrl)) {
            pageConfig = new Gson().fromJson(configUrl, WebPageConfig2.class);
        }
    }

    /**
     * Starts a decoded picker action over the external image collection with a decoded type; any
     * exception from starting it is ignored.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // With no pending callback there is nothing to answer, for example a second result for
            // the same pick.
            if (uploadMessage == null && filePathCallbacks == null) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (filePathCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            setWxShareListener(wxShareListener);
        }
    }

    @Override
    public void onBackPressed() {
        // Exits at once, without walking WebView history and without calling finishBottomOut; the
        // history-aware handling is in onKeyDown and the toolbar back button.
        exitPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. The bridge objects and handler must exist before initViews adds the
        // JavaScript interfaces and before the spinner posts its timeout. Arguments must be parsed
        // before the layout is chosen. An empty URL ends the activity before any view is built,
        // which is why onResume and onDestroy check webView for null.
        super.onCreate(savedInstanceState);
        context = this;
        jsBridge = new JsApi(this);
        videoAdController = new JsBridge(this);
        handler = new DelayedExecutor();
        parseArguments(savedInstanceState);
        if (StringUtils2.isEmpty(pageUrl)) {
            finish();
            return;
        }
        overrideTransitionAnim();
        setPageLayout();
        initViews();
        applyPageConfig(pageConfig);
        // Restored state without an SDK token asks to finish, but the rest of onCreate still runs:
        // the receivers register and the page starts loading until the activity is destroyed.
        if (savedInstanceState != null
                && AdSdkManager.getInstance().getToken2() == null) {
            // 恢复状态时sdk未初始化，销毁当前Activity
            finish();
        }

        registerReceivers();
        loadCachedPage();
        loadPageUrl();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the current pageConfig, including changes made by onPageConfig. Gson writes a null
        // config as the text null, and fromJson turns that back into null.
        super.onSaveInstanceState(outState);
        // what parseArguments reads back when the page is recreated
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageUrl);
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before it is stopped and destroyed. Each step
        // checks for null because onCreate may have finished early, before the views or receivers
        // were created.
        if (webView != null) {
            final ViewGroup parent = (ViewGroup)webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        // Skipped when exitPage has already cleared the cache.
        if (!jsDisabled) {
            cleanupCache();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only when a config with button info exists. An intercept request loads a decoded
        // URL, otherwise history is walked, otherwise the page exits with finishBottomOut. Unlike
        // the toolbar back button, interception is checked before history here. Other keys, and
        // configs without button info, fall through to the default handling.
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    finishBottomOut();
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After reloadPage has been called once, every resume loads the decoded URL again.
        if (webView != null) {
            webView.onResume();
            if (needReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onPageConfig(String config) {
        // An empty string is ignored. The field is replaced at once on the calling thread, while
        // the view changes are posted to the UI thread. Only colours, visibility and margins
        // change; the layout chosen in onCreate stays.
        if (StringUtils2.isEmpty(config)) {
            return;
        }
        pageConfig = new Gson().fromJson(config, WebPageConfig2.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(BrowserActivity2.this.pageConfig);
            }
        });
    }

    @Override
    public void onPageEnd() {
        ReportUtil.reportEnd(webView);
    }

    @Override
    public void onPageStart() {
        ReportUtil.reportEmpty(webView);
    }

    public void setWxShareListener(BridgeCall wxShareListener) {
        // Stores the listener for a later request-17 result and runs the usage query with it right
        // away.
        this.wxShareListener = wxShareListener;
        UsageAccessHelper.queryUsageEvents(wxShareListener, this);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onBridgeEvent(int type, String data) {
        // Type 1 parses data into an AdResponse and starts the coin dialog; type 2 parses it into
        // an AdBannerResponse and starts the gift dialog. Both then schedule the adConfig video ad
        // after adConfig.time seconds, so a time of 3 gives a 3000 ms delay. Empty data and other
        // types do nothing, and any exception ends the branch silently.
        if (type == 1) {
            if (!StringUtils2.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    AdResponse adResponse = new AdResponse();
                    adResponse.jsonToObject(jsonObject);
                    // This repeats the outer check, so the dialog starts every time parsing
                    // succeeds.
                    if (!StringUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adResponse);
                        intent.setClass(this, CoinDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdController.showVideoAdWithType(adResponse.adConfig.adType, adResponse.adConfig.adCode, null);
                        }
                    }, adResponse.adConfig.time * 1000);
                } catch (Exception ignore) {
                }
            }
        } else if (type == 2) {
            if (!StringUtils2.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    AdBannerResponse adBanner = new AdBannerResponse();
                    adBanner.jsonToObject(jsonObject);
                    if (!StringUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adBanner);
                        intent.setClass(this, GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdController.showVideoAdWithType(adBanner.adConfig.adType, adBanner.adConfig.adCode, null);
                        }
                    }, adBanner.adConfig.time * 1000);
                } catch (Exception ignore) {
                }
            }
        }
    }

    @Override
    public void runScript(String funcName, int status) {
        // With funcName f and status 1 the result is the decoded prefix, f, a decoded separator, 1
        // and a decoded suffix; funcName is inserted as-is. The load is posted to the UI thread so
        // callers on other threads can use this method.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + funcName + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(script);
            }
        });
    }

    @Override
    public void reloadPage() {
        // Only the first call loads the decoded URL here; later calls are ignored, although
        // onResume keeps repeating that load.
        if (!needReload) {
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    /**
     * A null config is ignored. With a toolbar section, the buttons switch between VISIBLE and
     * INVISIBLE, so they keep their space, and pull-to-refresh stays off. Without one, the status
     * bar and the toolbar's top margin are set, the buttons use GONE, and pull-to-refresh is
     * turned on when requested. Any exception is printed and stops the remaining steps.
     */
    public void applyPageConfig(WebPageConfig2 webPageConfig) {
        if (webPageConfig != null) {
            try {
                if (webPageConfig.getToolbar() != null) {
                    if (StringUtils2.isEmpty(webPageConfig.getToolbar().getToolbarBgColor())) {
                        // An empty colour falls back to the SDK background colour resource.
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor throws for a string it cannot parse, and the catch
                        // below then skips everything after this step.
                        toolbarLayout.setBackgroundColor(Color.parseColor(webPageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!StringUtils2.isEmpty(webPageConfig.getToolbar().getTitle())) {
                        titleTextView.setText(webPageConfig.getToolbar().getTitle());
                        titleTextView.setVisibility(View.VISIBLE);
                    } else {
                        titleTextView.setVisibility(View.GONE);
                    }

                    // 设置状态栏
                    if (StringUtils2.isEmpty(webPageConfig.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar colour passes a decoded default colour string to the
                        // status bar helper.
                        StringUtils2.applyStatusBar(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        StringUtils2.applyStatusBar(this, false, webPageConfig.getToolbar().getToolbarBgColor(), false);
                    }

                    // 设置按钮显示
                    if (webPageConfig.getButtonInfo() != null) {
                        if (webPageConfig.getButtonInfo().isHasBack()) {
                            backImageView.setVisibility(View.VISIBLE);
                        } else {
                            backImageView.setVisibility(View.INVISIBLE);
                        }
                        if (webPageConfig.getButtonInfo().isHasClose()) {
                            closeImageView.setVisibility(View.VISIBLE);
                        } else {
                            closeImageView.setVisibility(View.INVISIBLE);
                        }
                        if (webPageConfig.getButtonInfo().isHasRefresh()) {
                            refreshImageView.setVisibility(View.VISIBLE);
                        } else {
                            refreshImageView.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {  // 无toolbar
                    if (webPageConfig.getStatusbar() != null) {
                        // In penetrable mode the helper gets true and no colour, and the toolbar
                        // moves down by the notch height on devices DeviceInfo reports as notched,
                        // or by the status bar height otherwise.
                        if (webPageConfig.getStatusbar().isPenetrable()) { // 渗透式
                            StringUtils2.applyStatusBar(this, true, null, webPageConfig.getStatusbar().isDark());
                            // The cast requires the toolbar's layout params to be FrameLayout
                            // params; any other type throws ClassCastException, which the catch
                            // below handles.
                            FrameLayout.LayoutParams statusLayoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            int statusBarHeight = DeviceInfo.hasNotch(this) ? DeviceInfo.getNotchHeight(this) : DeviceInfo.getStatusBarHeight(this);
                            statusLayoutParams.topMargin = statusBarHeight;
                            toolbarLayout.setLayoutParams(statusLayoutParams);
                        } else {
                            if (!StringUtils2.isEmpty(webPageConfig.getStatusbar().getStatusbarColor())) {
                                StringUtils2.applyStatusBar(this, false, webPageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams statusLayoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // The margin is reset to zero so that a penetrable config applied
                            // earlier through onPageConfig leaves no gap.
                            statusLayoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(statusLayoutParams);
                        }
                    }

                    if (webPageConfig.getButtonInfo() != null) {
                        if (webPageConfig.getButtonInfo().isHasBack()) {
                            backImageView.setVisibility(View.VISIBLE);
                        } else {
                            backImageView.setVisibility(View.GONE);
                        }
                        if (webPageConfig.getButtonInfo().isHasClose()) {
                            closeImageView.setVisibility(View.VISIBLE);
                        } else {
                            closeImageView.setVisibility(View.GONE);
                        }
                        if (webPageConfig.getButtonInfo().isHasRefresh()) {
                            refreshImageView.setVisibility(View.VISIBLE);
                        } else {
                            refreshImageView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (webPageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        // A pull loads a decoded URL instead of calling reload.
                                        BrowserActivity2.this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addJsInterfaces() {
        // Both objects must exist before this runs; within this class it is called only from
        // initViews, after onCreate has created them.
        webView.addJavascriptInterface(videoAdController, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void updateCookie(boolean flag, String domain) {
        // Cookie requests from the host interface are passed to ReportUtil together with the
        // WebView.
        ReportUtil.reportFlag(webView, flag, domain);
    }

    @Override
    public void putCookie(String key, String value) {
        ReportUtil.reportPair(webView, key, value);
    }

    public void addPlugin(HttpApi plugin) {
        // Because dispatchBridgeCall stops at the first plugin that handles a call, earlier
        // plugins win over later ones, starting with the HttpBridge added in initViews.
        if (!pluginHandlers.contains(plugin)) {
            pluginHandlers.add(plugin);
        }
    }

    /**
     * Offers the payload and request to each plugin in insertion order and stops at the first one
     * that JsMethodInvoker reports as handled. When none handles it, IllegalArgumentException goes
     * back to the router. Exceptions from an invoked method propagate, as the throws clause
     * allows.
     */
    private void dispatchBridgeCall(Map payload, UrlRequest request) throws Throwable {
        boolean handled = false;
        for (HttpApi plugin : pluginHandlers) {
            if (JsMethodInvoker.invokeBridgeMethod(plugin, payload, request)) {
                handled = true;
                break;
            }
        }

        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Shared exit path for back, close and key handling. The first call disables JavaScript and
     * clears the cache entries, and it sets jsDisabled so later calls and onDestroy skip that
     * work. finish runs on every call.
     */
    private void exitPage() {
        if (!jsDisabled) {
            jsDisabled = true;
            webView.getSettings().setJavaScriptEnabled(false);
            cleanupCache();
        }
        finish();
    }
}
