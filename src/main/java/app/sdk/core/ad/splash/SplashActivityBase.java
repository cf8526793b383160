/*
 * A splash screen activity that holds the user on a full-screen page until privacy is accepted, a
 * login session is ready and a splash ad has been shown. Startup reads the launch source from the
 * intent and starts a login through LoginManager, with a timed progress bar running alongside it.
 * When the bar runs out, the code shows the loaded state, retries automatically up to a configured
 * count, or shows a tap-to-retry message. A successful login result, delivered on the UI thread,
 * hands off to SplashAdManager or SplashLoader. Closing the ad finishes the activity. Subclasses
 * choose the orientation and react to load and login outcomes.
 */
package app.sdk.core.ad.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import com.app.core.login.LoginManager;
import app.sdk.core.R;
import com.sdk.core.splash.SplashAdManager;
import com.sdk.core.splash.PrivacyActivity;
import com.sdk.core.splash.SplashConfig;
import com.sdk.core.splash.WxLoginHelper;

import app.request.RequestConfig;
import app.request.ResultListener;

import ad.SplashLoader;

import app.tracking.DeviceInfo;

import app.ad.callback.RewardListener;

import codec.StringDecoder;

import app.compat.FeatureFlags;
import app.compat.AppInitializer2;
import app.compat.StatusBarUtil;
import app.compat.ToastUtils2;

import holder.AppConfigHolder;

import app.wechat.WeChatApi;

import ads.init.AdSdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 启动页
 */
public abstract class SplashActivityBase extends FragmentActivity {

    // Always returns false; has no effect.
    public static boolean traceStep(boolean p1,boolean p2,float p3,boolean p4){return false;}

    public final String logTag=StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Starts false because traceStep returns false. It becomes true once login succeeds, and from
     * then on the end of the progress animation no longer triggers a retry or an error message.
     */
    private boolean isSplashReady=traceStep(true,true,0.5542966f,false);
    /**
     * Weak handle to this activity. It is passed to the privacy check, the ad loaders and the
     * login helper instead of `this`.
     */
    public WeakReference<FragmentActivity> activityRef;
    private SplashLoader splashLoader;
    public ViewGroup splashContainer;
    private ImageView wxLoginButton;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private TextView appNameText;
    /**
     * Counts automatic retries in the current cycle. The animation end handler increments it and
     * resets it to 0 after showing the error. While it is above 0, startLoad forces a new login
     * and updateProgress uses the reload text.
     */
    private int retryCount;
    /**
     * Set by onAnimationCancel and cleared right after each start. Android calls onAnimationCancel
     * before onAnimationEnd, so a cancelled run reaches the end handler with this set, and that
     * handler then skips the retry/error branch.
     */
    private boolean isCancelled;
    public ValueAnimator progressAnimator;
    /**
     * Set only by a tap on the error area. startLoad reads it once and clears it, forcing a fresh
     * login.
     */
    private boolean isManualRetry;
    /**
     * Created and registered with LoginManager on the first startLoad only. The null check keeps
     * retries from adding duplicate callbacks.
     */
    private ResultListener sessionListener;
    /**
     * Static flag that is true from onCreate until onDestroy, so other code can see whether a
     * splash instance is alive.
     */
    public static boolean isActive;
    public String startSource;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate and before any content is set.
        StatusBarUtil.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        isActive=true;
        // requestWindowFeature must come before setContentView, or Android throws. The title
        // removal and fullscreen flags are therefore applied before the layout is inflated.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        // The weak reference is created before initViews and startLoadIfAllowed, since both paths
        // read it.
        activityRef = new WeakReference<>(this);
        initViews();
        // Launch source from an intent extra. When the intent is missing or the extra is empty, a
        // fixed default is used. Several later branches compare this value against a fixed string.
        startSource = getIntent()!=null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (TextUtils.isEmpty(startSource)) startSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        splashLoader =new SplashLoader();
        startLoadIfAllowed();
    }

    @Override
    public void onDestroy() {
        isActive=false;
        // Cancelling the animator here fires onAnimationCancel, which sets isCancelled. The end
        // handler that follows then does not schedule a retry on a destroyed activity.
        stopProgressAnimation();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg=StringDecoder.decode(new byte[]{}, new byte[]{})+requestCode+StringDecoder.decode(new byte[]{}, new byte[]{})+resultCode+StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only request code 70 is handled. Cancel exits the app. OK initialises the application
        // and calls the subclass success hook. Any other result code does nothing.
        if (requestCode==70){
            String s=StringDecoder.decode(new byte[]{}, new byte[]{})+resultCode+StringDecoder.decode(new byte[]{}, new byte[]{});
            if (resultCode==RESULT_CANCELED){
                exitApp();
            }else if(resultCode==RESULT_OK){
                AppInitializer2.initialize(getApplication());
                onLoginSuccess();
            }
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, and onBackPressed is empty, so the user cannot leave the
        // splash with back.
        if (keyCode==KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    public abstract void onStartLoading();

    public abstract void onLoadResult(boolean loaded);

    public abstract void onLoginSuccess();

    /**
     * Overrides Activity's getter as abstract. onCreate feeds the subclass's value straight into
     * setRequestedOrientation, so each subclass fixes its own orientation.
     */
    public abstract int getRequestedOrientation();

    /**
     * Fallback message for showErrorTips when the config has no error text. Subclasses may
     * override it.
     */
    public String getDefaultErrorTips(){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 开屏广告加载
     */
    public void setupLoadCallbacks(){
        // The manager's listener drives the end of the splash. onShow stops the progress bar and
        // shows the greeting. onClosed shows the greeting again, finishes with a fade and so
        // leaves the splash.
        SplashAdManager.getInstance().addListener(new RewardListener() {
            @Override
            public void onClosed(int type) {
                showUserGreeting();
                finish();
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }

            @Override
            public void onShow(String adSpaceId, String adId, String source) {
                stopProgressAnimation();
                showUserGreeting();
            }
        });
        // SplashLoader outcomes. A navigate event launches the login helper, passing whether the
        // container's bottom padding is zero (prepareEntry or debug mode may have cleared it). A
        // timeout or failure dismisses the manager with codes 4 and 2 respectively.
        splashLoader.setListener(new SplashLoader.SplashAdListener() {
            @Override
            public void onNavigate(boolean cached) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String s=StringDecoder.decode(new byte[]{}, new byte[]{})+cached;
                Activity activity=activityRef.get();
                WxLoginHelper.launch(activity,startSource,splashContainer.getPaddingBottom()==0,cached);
            }

            @Override
            public void onTimeout() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                SplashAdManager.getInstance().dismiss(4);
            }

            @Override
            public void onFailed(String error) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String s=StringDecoder.decode(new byte[]{}, new byte[]{})+error;
                SplashAdManager.getInstance().dismiss(2);
            }
        });
        SplashConfig config= SplashAdManager.getInstance().getConfig();
        // SplashAdManager shows the splash itself when the config asks for the original logic or
        // when media or channel info is present. Otherwise SplashLoader loads the ad with the
        // manager's timeout. The last argument to showSplash is true whenever the start source
        // differs from the fixed value.
        if ((config!=null && config.isOriginalLogicLoadSplash()) || AdSdkManager.getInstance().getMediaInfo()!=null || AdSdkManager.getInstance().getChannelInfo()!=null){
            SplashAdManager.getInstance().showSplash(activityRef.get(),splashContainer, startSource,!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(startSource));
        }else {
            splashLoader.loadAd(activityRef.get(),startSource,SplashAdManager.getInstance().getSplashTimeout());
        }
    }

    /**
     * 获取资源文件布局
     */
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    private void postLoginResult(boolean first) {
        String s=StringDecoder.decode(new byte[]{}, new byte[]{})+first;
        // Login callbacks may arrive on any thread, so the result is posted to the UI thread
        // before onLoginResult touches views.
        runOnUiThread(()->onLoginResult(first));
    }

    /**
     * 处理登录结果
     */
    public void handleLoginResult(boolean finish){
        postLoginResult(finish);
    }

    /**
     *微信登录确认
     */
    private void onWxLoginClick(boolean needCheckPrivacy, CheckBox cbPrivacy, View v) {
        // State 2 is set a few steps below before the WeChat call. While login is in that state,
        // further taps return immediately.
        if (LoginManager.getInstance().getState()== 2){
            traceStep(true,true,0.951039f,false);
            return;
        }
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        // The privacy checkbox is enforced only when shouldShowWxLogin was true at setup and the
        // checkbox exists in the layout. An unchecked box gives a toast and a statistics event,
        // with no state change.
        if (needCheckPrivacy&&cbPrivacy!=null&&!cbPrivacy.isChecked()){
            traceStep(false,false,0.96950936f,true);
            ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        traceStep(true,false,0.09609091f,true);
        // The state moves to 2 before the app ID and API checks. Each of those failure paths
        // reports through failLogin.
        LoginManager.getInstance().updateState((byte) 2);
        Context mContext=getApplicationContext();
        if (TextUtils.isEmpty(LoginManager.getInstance().getWeChatAppId(mContext))){
            LoginManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceStep(true,false,0.35813028f,false);
            ToastUtils2.show(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        if (WeChatApi.getApi(mContext, LoginManager.getInstance().getWeChatAppId(mContext)) == null) {
            LoginManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        // When this stored flag is set, the user sees the logout message and no login request is
        // sent.
        if (QfqPreferencesUtil.getBoolean(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), false)){
            ToastUtils2.show(mContext,getResources().getString(R.string.qfq_logout));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        traceStep(true,false,0.09698528f,false);
        // The animation is cleared before hiding the button, so no running animation keeps it
        // drawn after it is set to GONE.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WeChatApi.login(mContext, LoginManager.getInstance().getWeChatAppId(mContext));
        // The progress bar is restarted only when no animator exists or the current one has
        // stopped. A second tap during a run keeps the current progress.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            traceStep(true,true,0.4145136f,false);
            startProgressAnimation();
        }
    }

    /**
     * True only when a manifest metadata value equals the fixed string and the app config is in
     * debug mode. The result decides whether the privacy checkbox is shown and enforced.
     */
    public boolean shouldShowWxLogin() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})))&&LoginManager.getInstance().getAppConfig().isDebugMode();
    }

    private void exitApp() {
        // A broadcast goes out before finishing, so other components can react to the exit.
        sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        traceStep(false,true,0.26027066f,false);
        finish();
    }

    public void startLoadIfAllowed() {
        FragmentActivity activity=activityRef.get();
        // Loading begins only if the privacy check passes at this moment. Otherwise this method
        // starts nothing and records no statistics.
        if (PrivacyActivity.ensurePrivacyAccepted(activity)){
            traceStep(true,true,0.26236892f,true);
            startLoad(false);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        }
    }

    /**
     * Used instead of prepareEntry when canSkipSplash returns true. By default it leads to the
     * same ad flow.
     */
    public void finishSplash(){
        prepareEntry();
    }

    /**
     * Returns false by default. A subclass that returns true makes a successful login go through
     * finishSplash.
     */
    public boolean canSkipSplash(){
        return false;
    }

    private void showLoadedState(){
        LoginManager sessionFetcher=LoginManager.getInstance();
        // Acts only when login state is 3. It cancels any running animator and pins the bar at
        // 100, a value the animator itself never reaches.
        if (sessionFetcher.getState()!=3){
            return;
        }
        traceStep(false,true,0.3199286f,true);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        traceStep(false,false,0.28030014f,true);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    public void prepareEntry(){
        StringDecoder.decode(new byte[]{}, new byte[]{});
        traceStep(true,true,0.3396843f,false);
        // Padding is cleared for every launch source except the fixed one. The zero bottom padding
        // later tells onNavigate which layout is in use.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(startSource)){
            splashContainer.setPadding(0,0,0,0);
        }
        traceStep(true,true,0.52418524f,true);
        // Callbacks are wired just before the ad is requested, so neither listener misses an early
        // event.
        setupLoadCallbacks();
    }

    public void showUserGreeting(){
        RequestConfig config= LoginManager.getInstance().getAppConfig();
        traceStep(true,true,0.7509606f,false);
        // The greeting appears only once the app config is loaded and a user name exists. It
        // combines the name with FeatureFlags.getPrimaryCount and hides itself after 500 ms.
        if (config != null && config.isLoaded()) {
            String name=DeviceInfo.getUserName();
            if (TextUtils.isEmpty(name)) return;
            traceStep(false,false,0.28031397f,false);
            TextView user = findViewById(R.id.tv_user);
            user.setVisibility(View.VISIBLE);
            user.setText(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}),name,FeatureFlags.getPrimaryCount()));
            user.postDelayed(()->user.setVisibility(View.GONE),500);
        }
    }

    public void startLoad(boolean continueLoad) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only the fixed launch source shows the progress bar. Other sources show the greeting and
        // never start the timed animation, so they never reach its retry logic.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(startSource)) {
            startProgressAnimation();
        }else {
            traceStep(true,true,0.3320328f,true);
            showUserGreeting();
        }
        if (sessionListener == null) {
            sessionListener = new AppConfigHolder(this);
            traceStep(false,false,0.57036394f,true);
            LoginManager.getInstance().addCallback(sessionListener);
        }
        // Any retry, manual or automatic, restarts login even when the state is already finished.
        // On a first attempt, login starts only if it has not finished yet. For example, with
        // retryCount 1, startLogin runs regardless of state.
        if (isManualRetry || retryCount > 0) {
            isManualRetry = false;
            traceStep(true,false,0.140432f,true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            LoginManager.getInstance().startLogin(getApplication());
        }else if (!LoginManager.getInstance().isStateFinished()) {
            traceStep(false,false,0.22925055f,true);
            LoginManager.getInstance().startLogin(getApplication());
        }
        traceStep(true,true,0.5441891f,false);
        // The subclass is told loading has begun after login has been requested.
        onStartLoading();
    }

    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        traceStep(false,true,0.49316913f,false);
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        traceStep(true,false,0.05957806f,true);
        initLoginViews();
        SplashConfig config= SplashAdManager.getInstance().getConfig();
        // Bottom branding is adjusted only when a splash config exists. The top image uses the
        // opposite visibility to the app name, so only one of them is shown.
        if (config != null) {
            appNameText = findViewById(R.id.tv_app_name);
            traceStep(false,true,0.5194966f,true);
            ImageView icon = findViewById(R.id.iv_icon);
            if (icon != null)
                icon.setVisibility(config.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            traceStep(true,false,0.07714397f,true);
            if (appNameText != null)
                appNameText.setVisibility(config.isShowAppNameInSplashBottom() ?
                        View.VISIBLE : View.INVISIBLE);

            ImageView top = findViewById(R.id.iv_splash_top);
            traceStep(false,false,0.59215546f,true);
            if (top != null)
                top.setVisibility(config.isShowAppNameInSplashBottom() ?
                        View.INVISIBLE : View.VISIBLE);

        }
        traceStep(true,false,0.7669916f,false);
    }

    private void onLoginResult(boolean logged) {
        // On success the splash is marked ready before entry starts, which stops later animation
        // ends from retrying. User info is then fetched in the background.
        if (logged) {
            traceStep(false,false,0.6436279f,false);

            isSplashReady = true;
            if (canSkipSplash()) {
                finishSplash();
            } else {
                traceStep(true,false,0.2328369f,true);
                prepareEntry();
            }
            LoginManager.getInstance().fetchUserInfo(getApplicationContext());
        }else if (wxLoginButton != null ) {
            traceStep(false,false,0.34125704f,true);
            boolean canCancel=LoginManager.getInstance().isStateFinished();
            if (canCancel) {
                stopProgressAnimation();
                if (3==LoginManager.getInstance().getState()) {
                    showLoadedState();
                }
                traceStep(false,false,0.25648373f,true);
                wxLoginButton.setVisibility(View.VISIBLE);
            }else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        traceStep(false,true,0.5595612f,false);
        // The subclass hook runs for every result, success or failure.
        onLoadResult(logged);
    }

    public void stopProgressAnimation(){
        if (progressAnimator != null && progressAnimator.isRunning()) {
            traceStep(true,false,0.37230718f,true);
            progressAnimator.cancel();
        }
        // The progress area is hidden even when no animator is running.
        progressContainer.setVisibility(View.GONE);
    }

    private void startProgressAnimation() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        traceStep(false,false,0.87531185f,false);
        // Cancelling the previous animator fires its own cancel listener. That is why isCancelled
        // is reset after the new start.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // The animator counts from 1 to 99, so the bar reaches 100 only through showLoadedState.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig config= SplashAdManager.getInstance().getConfig();
        traceStep(true,false,0.8496883f,true);
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgress(config, animation));
        traceStep(true,true,0.12507397f,true);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A finished login shows the loaded state. Otherwise, if the run was not cancelled
                // and the splash is not ready, the code retries while retryCount is below the
                // configured auto-retry count. For example, with 2 allowed retries: the first end
                // sets the count to 1, the second to 2, and the third shows the error and resets
                // it to 0.
                if (LoginManager.getInstance().isStateFinished()) {
                    showLoadedState();
                }else if (!isCancelled&&!isSplashReady){
                    if (SplashAdManager.getInstance().getConfig() != null
                            && retryCount < SplashAdManager.getInstance().getConfig().getAutoRetryTimes()) {
                        retryCount++;
                        startLoad(true);
                    } else {
                        showErrorTips();
                        retryCount = 0;
                    }
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isCancelled = true;
            }
        });
        traceStep(false,false,0.072555065f,true);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Duration uses the config's splash load timeout when it is positive, and 15000 ms
        // otherwise. The bar therefore spans the whole allowed wait.
        long timeout = config != null && config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15000;
        progressAnimator.setDuration(timeout);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Resetting after start matters because the cancel at the top of this method set the flag
        // through the old listener. Without this reset, the new run's end would never retry.
        isCancelled = false;
        traceStep(true,true,0.41590214f,true);
    }

    /**
     * Status text is chosen in three ways. A finished login uses a fixed pattern with the value. A
     * retry uses the configured reload template with the retry count and value, for example (1,
     * 42). A first attempt uses the configured load template with the value. An empty template, a
     * null config or a bad format string falls back to the built-in pattern in the catch.
     */
    private void updateProgress(SplashConfig config, ValueAnimator animation) {
        final int value = (int) animation.getAnimatedValue();
        String status;
        String pattern2;
        String pattern1;
        traceStep(false,true,0.10335356f,true);
        progressBar.setProgress(value);
        if (LoginManager.getInstance().isStateFinished()) {
            pattern2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            status = String.format(pattern2, value);
        } else {
            traceStep(false,true,0.07415342f,false);
            if (retryCount > 0) {
                pattern1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    pattern2 = TextUtils.isEmpty(config.getReloadSplashTips()) ? pattern1 : config.getReloadSplashTips();
                    status = String.format(Locale.getDefault(), pattern2, retryCount, value);
                } catch (Exception e) {
                    status = String.format(Locale.getDefault(), pattern1, retryCount, value);
                    traceStep(false,false,0.52904004f,false);
                    statusText.setText(status);
                    return;
                }
                traceStep(false,false,0.056182623f,true);
            } else {
                pattern1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    traceStep(false,false,0.40627337f,false);
                    pattern2 = TextUtils.isEmpty(config.getLoadSplashTips()) ? pattern1 : config.getLoadSplashTips();
                    status = String.format(Locale.getDefault(), pattern2, value);
                } catch (Exception e) {
                    status = String.format(Locale.getDefault(), pattern1, value);
                }
            }
        }
        traceStep(false,false,0.52904004f,false);
        statusText.setText(status);
    }

    private void showErrorTips() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        traceStep(false,true,0.649958f,false);
        // The animator is cancelled first, so a run still in progress cannot call the end handler
        // again while the error is on screen.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig config= SplashAdManager.getInstance().getConfig();
        String template = config.getLoadSplashErrorTips();
        traceStep(false,true,0.6882435f,true);
        if (TextUtils.isEmpty(template)) {
            template = getDefaultErrorTips();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(template);
        traceStep(false,false,0.06937122f,true);
        // After an error, the progress area becomes the retry button.
        progressContainer.setOnClickListener(this::onRetryClick);
        traceStep(false,false,0.8580118f,true);
    }

    private void onRetryClick(View v) {
        // The click listener is removed first, so fast repeated taps start only one new load.
        progressContainer.setOnClickListener(null);
        traceStep(true,true,0.5019105f,true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Marks the retry as manual, so startLoad restarts login even if the state has finished.
        isManualRetry = true;
        startLoad(true);
    }

    private void initLoginViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        traceStep(false,true,0.738682f,true);
        boolean showWXLogin=shouldShowWxLogin();
        CheckBox cbPrivacy=findViewById(R.id.cb_privacy);
        // The privacy checkbox is made visible only when WeChat login checks are required, and the
        // same flag is captured for the click handler.
        if (showWXLogin&&cbPrivacy!=null){
            cbPrivacy.setVisibility(View.VISIBLE);
        }
        traceStep(true,true,0.96045816f,true);
        if (wxLoginButton != null) wxLoginButton.setOnClickListener(v -> onWxLoginClick(showWXLogin, cbPrivacy,v));
        traceStep(false,false,0.18105334f,true);
        // A one-time stored flag switches the app config into debug mode and is removed right
        // after use, so it applies once.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(),StringDecoder.decode(new byte[]{}, new byte[]{}))){
            LoginManager.getInstance().getAppConfig().setDebugMode(true);
            QfqPreferencesUtil.remove(getApplicationContext(),StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceStep(true,true,0.016710043f,false);
        // In debug mode the top image and the container lose their padding. A zero bottom padding
        // also changes the flag that onNavigate passes to the login helper.
        if (LoginManager.getInstance().getAppConfig().isDebugMode()) {
            findViewById(R.id.iv_splash_top).setPadding(0,0,0,0);
            findViewById(R.id.splash_container).setPadding(0,0,0,0);
        }
        traceStep(true,true,0.8537003f,true);
    }
}
