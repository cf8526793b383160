/*
 * Decides whether a full-screen splash ad may open, starts the configured splash activity for a
 * source, and then loads and shows the ad inside that activity's container. A single shared
 * instance keeps the loaded config, the listener list and the showing/pending flags. A main-looper
 * timeout message and the ad callbacks all end in dismiss(), which notifies and then drops every
 * listener. When registerLifecycle is enabled, app stop/start events measure time spent in the
 * background and may relaunch the splash on return. init must run first so that config, which
 * launchSplash and the timeout checks read, is set.
 */
package com.sdk.core.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.ad.model.AdRequestParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.app.core.login.LoginManager;
import com.sdk.core.splash.startup.AppStartup;
import app.sdk.core.ad.splash.SplashActivityBase;

import app.ad.callback.ConfigLoadCallback;
import app.ad.callback.SplashFilter;
import app.ad.callback.RewardListener;

import codec.StringDecoder;

import ads.AdManager2;
import ads.SplashAd;

import app.compat.AppUtil;
import app.compat.FeatureFlags;
import app.compat.ActivityLauncher;

import app.tracking.DeviceInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashAdManager {
    private SplashConfig config;
    public static final String DEFAULT_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ALTERNATE_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PREFS_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_SPLASH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TAG = SplashAdManager.class.getSimpleName();
    /**
     * What the handler uses to identify the load-timeout message; handler checks and cancelTimeout
     * look for this value.
     */
    private static final int MSG_TIMEOUT = 46;
    private static final SplashAdManager INSTANCE = new SplashAdManager();
    /**
     * Listeners are one-shot: dismiss() removes each one after telling it the splash closed, while
     * ad-show dispatch keeps them.
     */
    private final List<RewardListener> listeners = new ArrayList<>();
    private int state = 1;
    private String currentSource;
    /**
     * Set when a splash is relaunched on returning to the foreground, and cleared once an ad shows
     * or the splash is dismissed.
     */
    private boolean pendingSplash = false;
    private boolean splashShowing = false;
    private SplashFilter filter;
    /**
     * System.nanoTime() taken at ON_STOP; zero means no background period is being measured.
     */
    private long backgroundTime;

    /**
     * Runs on the main looper, so the timeout callback and dismiss(4) happen on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMEOUT) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dismiss(4);
            }
        }
    };

    /**
     * Only the two named sources are checked against the whitelist of top activities; other
     * sources skip straight to the filter and ignore checks.
     */
    public static void launchSplash(Context context, String source) {
        String launchMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + source;
        if (DEFAULT_SOURCE.equals(source) || ALTERNATE_SOURCE.equals(source)) {
            ComponentName component = ActivityLauncher.getTopComponent(context);
            if (component != null) {
                String activityClassName = component.getClassName();
                String componentMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + activityClassName;
                for (String activity : IQfqModule.splashWhiteList) {
                    if (activity.equals(activityClassName)) {
                        // 白名单内 不能请求广告
                        return;
                    }
                }
            }
        }
        // 过滤一次
        SplashFilter splashFilter = SplashAdManager.getInstance().getFilter();
        // A rejected source still calls dismiss(3), so waiting listeners are closed instead of
        // being left waiting.
        if (splashFilter != null && !splashFilter.accept(source)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            SplashAdManager.getInstance().dismiss(3);
            return;
        }

        if (AdManager.getInstance().isIgnoreAd(source)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            SplashAdManager.getInstance().dismiss(3);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        // getConfig() must not be null here, so init has to have run; the source travels to the
        // splash activity as a Bundle extra.
        Intent intent = new Intent(context, SplashAdManager.getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        ActivityLauncher.startActivity(context, intent);
        // Only an Activity can override its transition; with an Application context the
        // no-animation flag alone applies.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * A null source never matches the two named sources, so the whitelist check is skipped.
     */
    public static void launchSplash(Context context) {
        launchSplash(context, null);
    }

    private SplashAdManager() {
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    // 加载配置
    private void loadConfig(Context context, SplashConfig defaultConfig) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The order of precedence is saved JSON in preferences, then the caller's default, then a
        // fresh SplashConfig, so config is never null after this method.
        SplashConfig anotherConfig = QfqStringUtil
                .fromJson(QfqPreferencesUtil.getString(context, PREFS_KEY), SplashConfig.class);
        if (anotherConfig == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            anotherConfig = defaultConfig;
        }
        if (anotherConfig == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            anotherConfig = new SplashConfig();
        }
        config = anotherConfig;
    }

    // 初始化, 读取广告配置项
    public void init(Application application) {
        init(application, null);
    }

    // 初始化, 读取广告配置项
    public void init(Application application, SplashConfig defaultConfig) {
        // Other processes return here, so config stays null and no login callback is registered in
        // them.
        if (!AppUtil.isMainProcess(application)) {
            return;
        }
        loadConfig(application, defaultConfig);
        // The callback gets this manager and the application.
        LoginManager.getInstance().addCallback(new ConfigLoadCallback(this, application));
    }

    public void registerLifecycle(Application application, boolean registerLifecycle) {
        // Nothing is observed unless the caller asks for it and the primary feature flag is on.
        if (registerLifecycle && FeatureFlags.isPrimaryEnabled()) {
            AppStartup.getAppLifecycleOwner().getLifecycle().addObserver(new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    SplashAdManager.this.backgroundTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    String foregroundMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + SplashAdManager.this.splashShowing;
                    // 后台时间大于配置的超时时间
                    if (LoginManager.getInstance().isLoginSuccess() && SplashAdManager.this.isTimeout() && !SplashAdManager.this.splashShowing && !SplashActivityBase.isActive) {
                        SplashAdManager.this.pendingSplash = true;
                        // getCurrentSource() alternates between the two named sources, so each
                        // relaunch uses the source other than the one last shown.
                        launchSplash(application, SplashAdManager.this.getCurrentSource());
                    }

                    // Reset on every start so isTimeout() returns false until the next ON_STOP
                    // records a new time.
                    SplashAdManager.this.backgroundTime = 0L;
                }
            });
        }
    }

    // 是否需要超时处理,需要在后台并且到了配置超时时间
    public boolean isTimeout() {
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }

        if (backgroundTime == 0) {
            return false;
        }

        // Converts nanoseconds to milliseconds: a 5 s absence gives 5,000,000,000 / 1,000,000 =
        // 5000, which counts as a timeout only if it exceeds getMaxTimeout().
        long interval = (System.nanoTime() - backgroundTime) / 1000000;
        return interval > config.getMaxTimeout();
    }

    public void showSplash(Activity activity, ViewGroup container, String source) {
        // Defaults isOtherSplash to true and passes no ad type, so the request takes the timed-out
        // loadSplash path.
        showSplash(activity, container, source, true);
    }

    public void showSplash(Activity activity, ViewGroup container, String source,
            boolean isOtherSplash) {
        showAd(activity, container, source, null, isOtherSplash);
    }

    // 普通广告源展示
    public void showSplash(Activity activity, ViewGroup container, String source,
            boolean isOtherSplash, boolean isPrimarySource) {
        // A primary source passes a fixed type string, which skips the timeout branch in showAd
        // whenever that string is non-empty.
        showAd(activity, container, source,
                isPrimarySource ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : null,
                isOtherSplash);
    }

    // 是否还未展示,为了支持后台后再展示使用
    public boolean isPendingSplash() {
        return pendingSplash;
    }

    // 内部处理
    @SuppressLint("AllowAllHostnameVerifier")
    private void showAd(Activity activity, ViewGroup container, String source, String adType,
            boolean isOtherSplash) {
        // 是否需要广告拦截
        if (AdManager.getInstance().isIgnoreAd(source)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), source, adType);
            dismiss(0);
            return;
        }

        // 广告容器占用整个屏幕
        int width = QfqDensityUtil.getScreenWidth(activity.getApplicationContext());
        // Container height is screen height plus status-bar height minus the container's bottom
        // padding, so the requested ad size fills the screen above that padding.
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext())
                + DeviceInfo.getStatusBarHeight(activity) - container.getPaddingBottom();
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), source, adType, height);
        AdRequestParams.Builder adRequestParamsBuilder = new AdRequestParams.Builder().adCode(source)
                .adViewAcceptedSize(width, height);
        boolean isCache = false;
        AdRequestParams adRequestParams = adRequestParamsBuilder.isOtherSplash(isOtherSplash).build();
        SplashAd splashAd;
        if (TextUtils.isEmpty(adType)) {
            // Only one timed request runs at a time; a second untyped call while the timeout is
            // pending is dropped without calling dismiss.
            if (handler.hasMessages(MSG_TIMEOUT)) {
                // 超时处理已经在请求,拦截此次请求
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // 发送超时消息,超时后关闭
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, getSplashTimeout());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            splashAd = AdManager2.getManager().loadSplash(adRequestParams, activity);
        } else {
            splashAd = AdManager2.getManager().loadSplashWithSource(adRequestParams, adType,
                    activity);
        }

        // No ad from either loader ends the attempt with dismiss(2).
        if (splashAd == null) {
            // 当前广告源为空
            StringDecoder.decode(new byte[]{}, new byte[]{});
            dismiss(2);
            return;
        }

        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();

        if (config != null) {
            isCache = config.isShouldCache();
        }
        // Set before show() so foreground relaunch and other checks treat the splash as on screen
        // while the ad loads.
        splashShowing = true;
        splashAd.show(container, new SplashAd.AdListener() {
            @Override
            public void onAdShow(String adInfo, String requestId) {
                String showMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + source;
                pendingSplash = false;

                if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // currentSource changes only for these two source values; getCurrentSource()
                    // relies on it to alternate.
                    SplashAdManager.this.currentSource = source;
                }

                dispatchAdShow(source, adInfo, requestId);
            }

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + code + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The first, untyped attempt retries once through showAd with a type string. If
                // that string is non-empty, the retry uses loadSplashWithSource, so a second error
                // ends in dismiss(2). The pending timeout is not cancelled, so it still limits the
                // total time.
                if (TextUtils.isEmpty(adType)) {
                    // 未指定广告源时换用另一广告源重试
                    showAd(activity, container, source,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), isOtherSplash);
                } else {
                    dismiss(2);
                }
            }

            @Override
            public void onAdClose() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dismiss(1);
            }

            @Override
            public void onSkip() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dismiss(0);
            }

            @Override
            public void onTimeout() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dismiss(1);
            }

            @Override
            public void onAdClicked() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }, isCache);
        // Ties the ad to the hosting activity: when it is destroyed, the observer removes itself,
        // destroys the ad and clears splashShowing.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source,
                        @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                        if (SplashAdManager.this.splashShowing) {
                            SplashAdManager.this.splashShowing = false;
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }

    // 主动关闭/退出
    public void dismiss(int dismissType) {
        // Both flags are cleared whatever the reason, so a later foreground return may relaunch.
        splashShowing = false;
        pendingSplash = false;
        // 超时消息触发时消息已处理,无需取消
        if (dismissType != 4) {
            cancelTimeout();
        }
        // Removes each listener through the iterator after onClosed, so the list ends empty.
        Iterator<RewardListener> listenerIterator = listeners.iterator();
        while (listenerIterator.hasNext()) {
            RewardListener listener = listenerIterator.next();
            listener.onClosed(dismissType);
            listenerIterator.remove();
        }
    }

    /**
     * Cancels the load timeout first so a shown ad is not closed by dismiss(4); listeners stay
     * registered for the later close.
     */
    private void dispatchAdShow(String source, String adType, String adInfo) {
        cancelTimeout();
        for (RewardListener listener : listeners) {
            listener.onShow(source, adType, adInfo);
        }
    }

    // 取消超时
    private void cancelTimeout() {
        if (!handler.hasMessages(MSG_TIMEOUT)) {
            return;
        }
        // Passing null clears every callback and message on this handler, not just the timeout.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Null and duplicate listeners are ignored, so each one is notified at most once per event.
     */
    public void addListener(RewardListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        listeners.add(listener);
    }

    /**
     * Same checks, then inserts at a position; ArrayList throws IndexOutOfBoundsException for an
     * index outside 0..size.
     */
    public void addListener(int index, RewardListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        listeners.add(index, listener);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Alternates sources: null, i.e. nothing shown yet, gives DEFAULT_SOURCE; DEFAULT_SOURCE gives
     * ALTERNATE_SOURCE; any other value gives DEFAULT_SOURCE.
     */
    public String getCurrentSource() {
        String sourceMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentSource;
        if (currentSource == null) {
            return DEFAULT_SOURCE;
        }
        return currentSource.equals(DEFAULT_SOURCE) ? ALTERNATE_SOURCE : DEFAULT_SOURCE;
    }

    public void setFilter(SplashFilter filter) {
        this.filter = filter;
    }

    public SplashFilter getFilter() {
        return filter;
    }

    /**
     * Lets callers correct the flag directly, for example when a splash closes outside this
     * manager's callbacks.
     */
    public void setSplashShowing(boolean splashShowing) {
        this.splashShowing = splashShowing;
    }

    public long getSplashTimeout() {
        // Falls back to 15000 ms when config is missing or its value is zero or negative, so the
        // timeout message always gets a positive delay.
        if (config == null || config.getLoadSplashTimeout() <= 0) {
            return 15000;
        }
        return config.getLoadSplashTimeout();
    }

    public SplashConfig getConfig() {
        return config;
    }
}
