/*
 * Shows a newcomer reward screen that animates a progress bar, then after a delay runs an ad flow
 * and asks the server for the reward amount. initContent reads the pending ad info from
 * PopupScheduler and closes at once if it is missing or invalid. Otherwise playRewardAd either
 * preloads a native ad before calling showRewardDialog, or calls showRewardDialog directly. The
 * three callbacks passed in showRewardDialog all lead to claimReward, which sends the request. A
 * positive amount opens RewardResultActivity and records a statistics event; a zero amount or a
 * raw error returns home through PopupScheduler. Both outcomes then finish the activity.
 */
package ad.newcomer.reward;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.base.ui.BaseActivity;
import app.module.newcomer.ui.RewardResultActivity;
import app.module.newcomer.R;
import app.reward.core.schedule.PopupScheduler;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.util2.DecimalFormatUtils;
import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.ads.AdListeners;

import app.config2.JsonRequester;
import app.config2.ReportUtilsKt;
import app.config2.SdkManager;
import app.ads2.AppInfo;

import app.ads.AdConfig2;

import model.AdInfo;

import codec.StringDecoder;

import vch.qqf.common.QfqStatistics;

/**
 * handler, currentActivityRef, setTextWithColor and isFinishingOrDestroyed are not declared here,
 * so they come from BaseActivity.
 */
public class NewcomerRewardActivity extends BaseActivity {
    private ProgressBar progressBar;
    private ValueAnimator progressAnimator;
    /**
     * Set in initContent. Later methods use it without a null check, so they rely on initContent
     * having returned early when it was null.
     */
    private AdInfo rewardInfo;

    /**
     * The result flag decides whether claimReward requests the reward or shows a toast and closes.
     * The incoming string is not passed on; a fixed label is sent instead.
     */
    private void handleClaimResult(boolean z, String str) {
        claimReward(z, StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * Ignores its flag and always claims.
     */
    private void handleClaimEnabled(boolean z) {
        claimReward(true, StringDecoder.decode(new byte[0], new byte[0]));
    }

    private void retryClaim() {
        claimReward(true, StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * Passes the flag to PopupScheduler unchanged, then finishes.
     */
    private void closeWithResult(boolean z) {
        PopupScheduler.getInstance().onBackToHome(z);
        finish();
    }

    private void showRewardDialog() {
        AdConfig2 adConfig = AdConfig2.getInstance();
        Activity curActivity =  currentActivityRef.get();
        // When splash is enabled, -1 is passed instead of rewardInfo.adType.
        adConfig.loadAdWithCallback(curActivity, AdConfig2.getInstance().isSplashEnabled() ? -1 : rewardInfo.adType, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), false, this::retryClaim, this::handleClaimResult, this::handleClaimEnabled);
    }

    private void playRewardAd() {
        if (rewardInfo.canShow && !AdConfig2.getInstance().isSplashEnabled()) {
            SdkManager.getNativeAdProvider().preloadNativeAd(currentActivityRef.get(), StringDecoder.decode(new byte[0], new byte[0]), new AdListeners.PreloadListener() {
                // Set on success so that a later onFail does not show the reward dialog a second
                // time.
                private boolean rewardGranted;

                @Override
                public void onSuccess(String str, String str2, String str3) {
                    this.rewardGranted = true;
                    // After a successful preload, waits 1000 ms before showing the reward dialog.
                    NewcomerRewardActivity.this.handler.postDelayed(this::onDelayedTrigger, 1000L);
                }

                @Override
                public void onFail(int i) {
                    if (!this.rewardGranted) {
                        // On failure before any success, shows the reward dialog at once without
                        // the one-second wait.
                        NewcomerRewardActivity.triggerRewardDialog(NewcomerRewardActivity.this);
                    }
                }

                private void onDelayedTrigger() {
                    NewcomerRewardActivity.triggerRewardDialog(NewcomerRewardActivity.this);
                }
            });
        } else {
            showRewardDialog();
        }
    }

    /**
     * When z is false, shows a toast and closes with false. When z is true, plays a video ad
     * unless splash is enabled, then requests the reward.
     */
    private void claimReward(boolean z, String str)  {
        if(z){
            if (!AdConfig2.getInstance().isSplashEnabled())
                SdkManager.getVideoAdProvider().playVideo(currentActivityRef.get(), StringDecoder.decode(new byte[0], new byte[0]));
            RequestBuilder.createInsecure(AppInfo.getBaseUrl(), StringDecoder.decode(new byte[0], new byte[0])).request(new JsonRequester.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject jSONObject) {
                    // The request is asynchronous. If the activity is already finishing or
                    // destroyed when the response arrives, the response is ignored.
                    if (!NewcomerRewardActivity.this.isFinishingOrDestroyed()) {
                        int optInt = jSONObject.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                        // Falls back to a second field when the first is missing or not positive.
                        // For example, with the first field at 0 and the second at 50, the amount
                        // is 50.
                        if (optInt <= 0) {
                            optInt = jSONObject.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                        }
                        if (optInt <= 0) {
                            ToastHelper.showCenterToast(StringDecoder.decode(new byte[0], new byte[0]));
                            PopupScheduler.getInstance().onBackToHome(false);
                        } else {
                            // Passes the amount, formatted by DecimalFormatUtils, and the label
                            // str to the result screen.
                            NewcomerRewardActivity.this.startActivity(new Intent((Context) NewcomerRewardActivity.getActivityRef(NewcomerRewardActivity.this).get(), RewardResultActivity.class).putExtra(StringDecoder.decode(new byte[0], new byte[0]), DecimalFormatUtils.formatTrimmedTwoDecimalsPlain(optInt)).putExtra(StringDecoder.decode(new byte[0], new byte[0]), str));
                            // decodeBool returns true when the MMKV key has never been written.
                            QfqStatistics.create(StringDecoder.decode(new byte[0], new byte[0])).params(StringDecoder.decode(new byte[0], new byte[0]), optInt).params(StringDecoder.decode(new byte[0], new byte[0]), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[0], new byte[0]), true)).params(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0])).send();
                        }
                        // Runs after both branches, so the activity closes whether or not a reward
                        // was granted.
                        NewcomerRewardActivity.this.finish();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    ReportUtilsKt.logLegacyReport(this, code, message);
                }

                @Override
                public void onError(String message) {
                    ReportUtilsKt.logLegacyError(this, message);
                }

                @Override
                public void onExtResponse(JSONObject response) {
                    ReportUtilsKt.sendReport(this, response);
                }

                @Override
                public void onFinish(boolean success) {
                    ReportUtilsKt.setReportEnabled(this, success);
                }

                @Override
                public void onResponse(JSONObject response) {
                    ReportUtilsKt.uploadReport(this, response);
                }

                @Override
                public String getRequestTag() {
                    return ReportUtilsKt.getReportUrl(this);
                }

                @Override
                public String getRequestKey() {
                    return ReportUtilsKt.getReportName(this);
                }

                @Override
                public void onRawError(int i, String str, JSONObject jSONObject) {
                    // An empty server message is replaced by a fixed text before it is shown.
                    ToastHelper.showCenterToast(TextUtils.isEmpty(str) ? StringDecoder.decode(new byte[0], new byte[0]) : str);
                    PopupScheduler.getInstance().onBackToHome(false);
                    NewcomerRewardActivity.this.finish();
                }
            });
        }
        else {
            ToastHelper.showCenterToast(StringDecoder.decode(new byte[0], new byte[0]));
            closeWithResult(false);
        }
    }

    private void onProgressUpdate(ValueAnimator valueAnimator) {
        // The cast holds because the animator is built with ValueAnimator.ofInt.
        updateProgress((Integer) valueAnimator.getAnimatedValue());
    }

    private void startRewardAd() {
        playRewardAd();
    }

    private void updateProgress(int i) {
        // Calls setProgress only when the value changes, since many animation frames repeat the
        // same integer.
        if (this.progressBar.getProgress() != i) {
            this.progressBar.setProgress(i);
        }
    }

    /**
     * Exposes the inherited weak reference to the anonymous callback. The raw type is then cast to
     * Context where it is used.
     */
    public static WeakReference getActivityRef(NewcomerRewardActivity activity) {
        return activity.currentActivityRef;
    }

    public static void triggerRewardDialog(NewcomerRewardActivity activity) {
        activity.showRewardDialog();
    }

    @Override
    public void onDestroy() {
        // The animator is null when initContent returned early, hence the check. Cancelling stops
        // the update listener from touching progressBar after destroy.
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public void initContent(@Nullable Bundle bundle) {
        this.rewardInfo = PopupScheduler.getInstance().getAdValue();
        if (this.rewardInfo == null) {
            ToastHelper.showCenterToast(StringDecoder.decode(new byte[0], new byte[0]));
            // Without reward info, shows a toast and closes with true. An invalid info closes with
            // true but shows no toast.
            closeWithResult(true);
            return;
        }
        if (!this.rewardInfo.isValid()) {
            closeWithResult(true);
            return;
        }
        setTextWithColor(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_temp_title);
        setTextWithColor(R.id.tv_desc, R.string.pub_newcomer_4_np_yb_reward_temp_desc);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.progressBar.setMax(100);
        // Runs 0 to 99 over 3000 ms against a maximum of 100, so the bar stops at 99 of 100 and
        // never appears full.
        this.progressAnimator = ValueAnimator.ofInt(0, 99);
        this.progressAnimator.setDuration(3000L);
        this.progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.progressAnimator.addUpdateListener(valueAnimator -> onProgressUpdate(valueAnimator));
        this.progressAnimator.start();

        PopupScheduler.getInstance().showPolicyDialog(rewardInfo);
        // Starts the ad flow after 1500 ms, halfway through the 3000 ms animation, so the two run
        // at the same time.
        this.handler.postDelayed(() -> startRewardAd(), 1500L);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        // Returns false to BaseActivity's back-press check.
        return false;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

}
