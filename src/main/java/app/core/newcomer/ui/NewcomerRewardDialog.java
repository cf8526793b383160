/*
 * Shows a full-screen newcomer reward, counts down, then takes the user through an ad before
 * asking the server to grant the reward. initContent reads the reward config from PopupScheduler,
 * records first launch in MMKV, formats the amount, starts the countdown and asks for feed config.
 * A tap on the countdown area, or the end of the countdown, runs loadAndShowAd, then onRewardClick
 * and openRewardVideo. That path either calls requestReward at once or plays a reward video
 * through showRewardAd and onRewardResult. The ticking Runnable and the feed ad listeners share
 * the countdown and rewarded fields, and each later step clears the handler's pending callbacks so
 * queued tasks cannot fire again.
 */
package app.core.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ads.widget.feed.NativeFeedAdView;
import app.ads.widget.feed.FeedAdView;
import app.base.ui.dialog.activity.BaseDialogActivity;
import ad.newcomer.reward.NewcomerRewardResultDialog;
import ad.newcomer.reward.RewardVideoActivity;
import app.reward.core.schedule.PopupScheduler;
import app.core.newcomer.R;

import java.util.Locale;

import org.json.JSONObject;

import app.reward.popup.ApiRequest;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import listener.FeedAdListener;
import app.ads.AdListeners.NativeAdListener;
import listener.ModelCallback;
import listener.AdCallbacks;
import app.ads.AdListeners;

import app.config2.ReportUtilsKt;
import app.config2.JsonRequester;
import app.config2.SdkManager;
import app.ads2.AppInfo;

import app.ads.AdConfig2;

import model.AdInfo;

import app.core.newcomer.ui.UserInfoStore;
import app.core.platform.loader.ReportEventAdapter;

import codec.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新手奖励弹窗
 */
public class NewcomerRewardDialog extends BaseDialogActivity {

    /**
     * Tapping this starts the claim; openRewardVideo makes it unclickable so one dialog cannot
     * start a second claim.
     */
    private LinearLayout countdownLayout;
    /**
     * Assigned only when shouldAnimateTransition is set and stays null otherwise, so any use
     * outside that branch must check for null first.
     */
    private ImageView closeView;
    /**
     * Set once in initContent; every later method reads it without a null check because its
     * listeners are only attached after the null and validity checks pass.
     */
    private AdInfo rewardConfig;
    /**
     * True only the first time the MMKV flag is read; it goes into every reportStatistics call.
     */
    private boolean isFirstLaunch;

    /**
     * Seconds left; the ticker lowers it by one per run, and claimReward tests it for zero to pick
     * its source label.
     */
    private int countdown;
    /**
     * Set by a feed ad listener when an ad is shown with a countdown active, which makes the next
     * tick finish the countdown early; onFeedLoaded resets it when the feed branch is skipped.
     */
    private boolean rewarded;

    /**
     * Normal mode picks the v1 layout; every other mode uses the plain layout.
     */
    @Override
    public int getLayoutRes() {
        return PopupScheduler.getInstance().isNormalMode()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    /**
     * A null config shows a toast and closes as failed; a config that is present but invalid
     * closes as failed with no toast.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        rewardConfig = PopupScheduler.getInstance().getAdValue();

        if (rewardConfig == null) {
            ToastHelper.showCenterToast(StringDecoder.decode(new byte[] {}, new byte[] {}));
            closeDialog(true);
            return;
        }

        if (!rewardConfig.isValid()) {
            closeDialog(true);
            return;
        }

        int amount = rewardConfig.amount;

        // The flag defaults to true and is written as false right away, so only the first showing
        // on a device reads true.
        isFirstLaunch = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
        if (isFirstLaunch) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
        }

        // Runs after isFirstLaunch is set, so this first report carries the right first-launch
        // value.
        reportStatistics(amount, StringDecoder.decode(new byte[] {}, new byte[] {}));

        float displayAmount;
        String formatted;
        String unit;
        // Amounts above 10000 are shown in units of ten thousand with the second unit, e.g. 25000
        // becomes 2.5; exactly 10000 takes the else branch and is shown whole.
        if (amount > 10000) {
            displayAmount = amount / 10000f;
            formatted = String.format(Locale.getDefault(), StringDecoder.decode(new byte[] {}, new byte[] {}), displayAmount);
            unit = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            displayAmount = amount;
            formatted = String.format(Locale.getDefault(), StringDecoder.decode(new byte[] {}, new byte[] {}), amount);
            unit = StringDecoder.decode(new byte[] {}, new byte[] {});
        }

        setTextView(R.id.tv_money, formatted);
        setTextView(R.id.tv_unit, unit);
        setTextWithColor(R.id.tv_desc, R.string.pub_newcomer_4_np_reward_btn_tips);

        countdownLayout = findViewById(R.id.ll_countdown);
        // Effectively final copies so the click lambda and the ticker Runnable can capture the
        // values computed in the branch above.
        float finalDisplayAmount = displayAmount;
        String finalUnit = unit;
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> claimReward(amount, finalDisplayAmount, finalUnit));

        // The video icon shows only when the reward is not a video reward.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardConfig.isVideoReward() ? View.GONE : View.VISIBLE);

        // With 3 seconds the ticker shows 3, 2 and 1 one second apart, and the fourth run sees 0,
        // shows 0 and calls loadAndShowAd.
        if (rewardConfig.hasCountdown) {
            countdown = rewardConfig.getCountdownSeconds();
            // Ticks once a second until the countdown ends or a feed ad has been shown
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown <= 0 || rewarded) {
                        // Clamps to 0 so a value pushed below zero is never shown; an early finish
                        // through rewarded shows the seconds still left.
                        setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), countdown < 0 ? 0 : countdown));
                        loadAndShowAd(finalDisplayAmount, finalUnit);
                        return;
                    }
                    setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), countdown));
                    countdown--;
                    handler.postDelayed(this, 1000);
                }
            });
        } else {
            // Without a countdown the label gets fixed text and nothing is ever posted, so only a
            // tap moves the flow on.
            setTextView(R.id.tv_countdown, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        // The close button is revealed 2 seconds later by setupCloseView; if a claim starts first,
        // loadAndShowAd clears that pending reveal and the button stays hidden.
        if (rewardConfig.shouldAnimateTransition) {
            closeView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
            handler.postDelayed(() -> setupCloseView(), 2000);
        }

        // The answer comes back asynchronously to onFeedLoaded, which chooses the feed ad view and
        // preloads the reward ad.
        SdkManager.getConfigProvider().requestConfig(data -> onFeedLoaded(data));

        setTextWithColor(R.id.tv_reward_tip, R.string.pub_newcomer_4_np_reward_video_tips);
    }


    /**
     * The source label depends on how the claim began: a countdown that reached zero gives one
     * label and a manual tap gives the other.
     */
    private void claimReward(int amount, float displayAmount, String unit) {
        reportStatistics(amount, rewardConfig.hasCountdown && countdown <= 0 ? new String(Base64Utils.decode(StringDecoder.decode(new byte[] {}, new byte[] {}))) : StringDecoder.decode(new byte[] {}, new byte[] {}));
        loadAndShowAd(displayAmount, unit);
    }

    /**
     * Clearing every pending callback first stops the ticker and the delayed close reveal, so a
     * tap during the countdown cannot also trigger the ticker's own call.
     */
    private void loadAndShowAd(float displayAmount, String unit) {
        handler.removeCallbacksAndMessages(null);
        // The SDK path runs only when the config asks for it and ads are not disabled; otherwise
        // the reward flow starts at once.
        if (rewardConfig.useSdkAd && !AdConfig2.getInstance().isAdDisabled()) {
            logEvent(-485498363721915620L, true, true);
            SdkManager.getNativeAdProvider().preloadNativeAd(currentActivityRef.get(), StringDecoder.decode(new byte[] {}, new byte[] {}), new AdListeners.SdkAdListener() {
                // Held per listener instance, so a failure reported after a success does not start
                // the reward flow a second time.
                private boolean rewardGiven;

                @Override
                public void onSuccess(String adId, String taskId, String payload) {
                    rewardGiven = true;
                    loadRewardAd();
                    // The one-second delay gives the reward ad shown by loadRewardAd time to
                    // appear before onRewardClick moves on.
                    handler.postDelayed(() -> onRewardClick(displayAmount, unit), 1000);
                }

                @Override
                public void onFail(int error) {
                    if (!rewardGiven) {
                        onRewardClick(displayAmount, unit);
                    }
                }
            });
        } else {
            logEvent(-4447751496769262041L, false, false);
            onRewardClick(displayAmount, unit);
        }
    }

    /**
     * Passes -1 as the position when ads are disabled, as getRewardPosition decides.
     */
    private void loadRewardAd() {
        AdConfig2.getInstance().showAdByType(currentActivityRef.get(), getRewardPosition(), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * -1 marks that ads are disabled; any other value comes from the reward config.
     */
    private int getRewardPosition() {
        return AdConfig2.getInstance().isAdDisabled() ? -1 : rewardConfig.getAdPosition();
    }

    private void setupCloseView() {
        closeView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the ticker and pending tasks, then hands the close to the native ad provider with a
     * scene request and a UserInfoStore; it does not call finish itself.
     */
    private void onCloseClicked() {
        handler.removeCallbacksAndMessages(null);
        SdkManager.getNativeAdProvider().closeNativeAd(new ApiRequest(currentActivityRef.get()).setScene(StringDecoder.decode(new byte[] {}, new byte[] {})), new UserInfoStore(this));
    }


    /**
     * Clears pending callbacks again because the SDK success path reaches here from a delayed
     * post; openRewardVideo is handed to QfqFunctionUtil.throttle under a decoded key with an 800
     * ms window.
     */
    private void onRewardClick(float displayAmount, String unit) {
        handler.removeCallbacksAndMessages(null);
        logEvent(-2337620482847521372L, true, false);
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[] {}, new byte[] {}), () -> openRewardVideo(displayAmount, unit), 800);
        logEvent(4466434343659527217L, false, false);
    }

    /**
     * Disables the claim area and hides the close button first, so neither can be used while the
     * reward is being handled.
     */
    private void openRewardVideo(float displayAmount, String unit) {
        countdownLayout.setClickable(false);
        if (closeView != null) closeView.setVisibility(View.INVISIBLE);

        // Video rewards and disabled ads skip the video screen and are granted as a success
        // straight away.
        if (rewardConfig.isVideoReward() || AdConfig2.getInstance().isAdDisabled()) {
            requestReward(true, displayAmount, unit);
        } else {
            // Posted before RewardVideoActivity starts, so the reward ad request runs 2 seconds
            // after that screen opens.
            handler.postDelayed(() -> showRewardAd(displayAmount, unit), 2000);
            logEvent(7694263182625958307L, true, true);
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The extra carries the shown amount and unit formatted together for display on the
            // video screen.
            intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    String.format(Locale.getDefault(), StringDecoder.decode(new byte[] {}, new byte[] {}), displayAmount, unit));
            startActivity(intent);
        }
        logAction(true, -1308490053, -5283079406010988007L, 0.17621817962169217);
    }



    /**
     * Both RewardVideoListener.onResponse and RequestListener.onResult lead to onRewardResult,
     * carrying the success flag; the other callbacks are passed to shared helper classes.
     */
    private void showRewardAd(float displayAmount, String unit) {
        AdConfig2.getInstance().loadAdWithCallback(currentActivityRef.get(), getRewardPosition(), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), false, null, new AdListeners.RewardVideoListener() {
                    @Override
                    public void onResponse(boolean b, String s) {
                        onRewardResult(displayAmount, unit, b, s);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdCallbacks.onAdVideoBarClick(this);
                    }

                    @Override
                    public void onVideoShow(String s) {
                        AdConfig2.getInstance().showCheckAd(currentActivityRef.get());
                    }

                    @Override
                    public void onRewardVerify() {
                        AdCallbacks.onRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdCallbacks.onVideoSkip(this);
                    }
                }, new AdListeners.RequestListener() {
            @Override
            public void onResult(boolean b) {
                onRewardResult(displayAmount, unit, b, null);
            }

            @Override
            public void onAdShow() {
                AdConfig2.getInstance().showCheckAd(currentActivityRef.get());
            }

            @Override
            public void onAdClicked() {
                ModelCallback.onAdClicked(this);
            }

            @Override
            public void onError(int code, String message) {
                ModelCallback.onError(this, code, message);
            }

            @Override
            public void onResponse(boolean isAdEnabled, String message) {
                ModelCallback.onResponse(this, isAdEnabled, message);
            }

            @Override
            public void onSkip() {
                ModelCallback.onSkip(this);
            }
        });
    }

    /**
     * Grants or closes first, then reports the message, which is null when the result came through
     * RequestListener.onResult.
     */
    private void onRewardResult(float displayAmount, String unit, boolean isSuccess, String message) {
        requestReward(isSuccess, displayAmount, unit);
        logAction(true, -1881719795, 5925760986835884104L, 0.3006227240462803);
        new ReportEventAdapter().reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), message, null, null);
    }

    /**
     * The banner ad is shown whether or not the reward succeeded; only a success sends the server
     * request, and a failure closes the dialog without failure.
     */
    private void requestReward(boolean isSuccess, float displayAmount, String unit) {
        AdConfig2.getInstance().showBannerAd(currentActivityRef.get());
        logEvent(-8317656658332172330L, true, true);
        if (isSuccess) {
            RequestBuilder.createInsecure(AppInfo.getBaseUrl(), StringDecoder.decode(new byte[] {}, new byte[] {}))
                    .request(new JsonRequester.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onFinish(boolean finished) {
                            // A finished request only calls finish(), so PopupScheduler is told
                            // about the return only when closeDialog runs in the unfinished case.
                            if (finished) {
                                NewcomerRewardDialog.this.finish();
                            } else {
                                closeDialog(false);
                            }
                        }

                        @Override
                        public void onRawError(int errorCode, String errorMsg, JSONObject data) {
                            // Falls back to a fixed decoded message when the server's error text
                            // is empty.
                            ToastHelper.showCenterToast(TextUtils.isEmpty(errorMsg) ? StringDecoder.decode(new byte[] {}, new byte[] {}) : errorMsg);
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            // Normal mode opens the reward module's result dialog and other modes
                            // open NewcomerRewardResultDialog; both get the amount formatted on
                            // its own plus the unit as extras.
                            Intent intent = PopupScheduler.getInstance().isNormalMode() ? new Intent(currentActivityRef.get(), app.reward.dialog.NewcomerRewardDialog.class) : new Intent(currentActivityRef.get(), NewcomerRewardResultDialog.class);
                            intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[] {}, new byte[] {}), displayAmount)).putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), unit);
                            NewcomerRewardDialog.this.startActivity(intent);
                            // The statistic includes an integer read from the response data, which
                            // optInt turns into a default value when the field is missing.
                            QfqStatistics.create(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                    .params(StringDecoder.decode(new byte[] {}, new byte[] {}), data.optInt(StringDecoder.decode(new byte[] {}, new byte[] {})))
                                    .params(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                            MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[] {}, new byte[] {}), true))
                                    .params(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                            StringDecoder.decode(new byte[] {}, new byte[] {})).send();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            ReportUtilsKt.logLegacyReport(this, errorCode, errorMsg);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            ReportUtilsKt.logLegacyError(this, errorMsg);
                        }

                        @Override
                        public void onExtResponse(JSONObject data) {
                            ReportUtilsKt.sendReport(this, data);
                        }

                        @Override
                        public void onResponse(JSONObject data) {
                            ReportUtilsKt.uploadReport(this, data);
                        }

                        @Override
                        public String getRequestKey() {
                            return ReportUtilsKt.getReportName(this);
                        }

                        @Override
                        public String getRequestTag() {
                            return ReportUtilsKt.getReportUrl(this);
                        }
                    });
        } else {
            closeDialog(false);
        }
    }

    /**
     * Every event carries the amount, the first-launch flag and the caller's source label.
     */
    private void reportStatistics(int amount, String source) {
        QfqStatistics.create(StringDecoder.decode(new byte[] {}, new byte[] {}))
                .params(StringDecoder.decode(new byte[] {}, new byte[] {}), amount)
                .params(StringDecoder.decode(new byte[] {}, new byte[] {}), isFirstLaunch)
                .params(StringDecoder.decode(new byte[] {}, new byte[] {}), source).send();
    }

    /**
     * Feed ads load only when isFeedEnabled returns false; a decoded flag in the config data picks
     * the native feed view over the plain feed view, and a null data object falls to the plain
     * view.
     */
    private void onFeedLoaded(JSONObject data) {
        if (!AdConfig2.getInstance().isFeedEnabled()) {
            logEvent(-1079588030168243514L, true, true);
            if (data != null && data.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                NativeFeedAdView nativeFeedView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedView != null) {
                    nativeFeedView.setListener(new AdListeners.NativeFeedListener() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // Only a running countdown uses rewarded, so without one a shown ad
                            // changes nothing.
                            if (rewardConfig.hasCountdown) {
                                rewarded = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // On error the native feed view is hidden so the dialog shows no empty
                            // ad slot.
                            nativeFeedView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                            NativeAdListener.onAdClicked(this);
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            NativeAdListener.onAdShow(this, code, message);
                        }

                        @Override
                        public void onDislike() {
                            NativeAdListener.onDislike(this);
                        }
                    });
                    logAction(false, 1409399130, 8675854942651635226L, 0.061707117271480594);
                    nativeFeedView.requestAd();
                }
            } else {
                FeedAdView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    // The listener is attached only with a countdown, because its only job is to
                    // end the countdown early once an ad is shown.
                    if (rewardConfig.hasCountdown) {
                        feedView.setListener(new AdListeners.FeedListener() {
                            @Override
                            public void onAdShow() {
                                rewarded = true;
                            }

                            @Override
                            public void onAdClicked() {
                                FeedAdListener.onAdClicked(this);
                            }

                            @Override
                            public void onError(int code, String message) {
                                FeedAdListener.onError(this, code, message);
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    logAction(true, 147570667, -2733469302426818553L, 0.4723903772888368);
                    feedView.loadAd();
                }
            }
        } else {
            // When feed ads are skipped no ad can end the countdown early, so the countdown must
            // run to zero or be tapped.
            rewarded = false;
        }
        // The reward ad is prepared ahead of the claim: the SDK path preloads a video, video
        // rewards show the check ad, and the rest preload through loadRewardAd.
        if (!AdConfig2.getInstance().isAdDisabled()) {
            if (rewardConfig.useSdkAd) {
                SdkManager.getVideoAdProvider().preloadVideo(currentActivityRef.get(), StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else if (rewardConfig.isVideoReward()) {
                logAction(true, -1857936478, 2122902435325418335L, 0.7802299420583254);
                AdConfig2.getInstance().showCheckAd(currentActivityRef.get());
            } else {
                loadRewardAd();
            }
        }
    }

    /**
     * PopupScheduler hears whether the dialog failed before the activity finishes.
     */
    private void closeDialog(boolean failed) {
        PopupScheduler.getInstance().onReturnToApp(failed);
        finish();
    }

    /**
     * confirmed is ignored; every exit closes without failure.
     */
    private void handleExit(boolean confirmed) {
        closeDialog(false);
    }

    /**
     * Public entry for an exit confirmation from outside this class; it always closes the dialog.
     */
    public void onExitConfirmed(boolean confirmed) {
        handleExit(confirmed);
    }

    public static String placeholderText() {
        return "";
    }

    /**
     * The bodies are empty, so every logEvent and logAction call in this class returns at once
     * with no effect.
     */
    public static void logEvent(long id, boolean first, boolean second) {}

    public static void logAction(boolean flag, int code, long id, double value) {}

    public static long placeholderStamp() {
        return 6027558724345436371L;
    }

    /**
     * Returns false to the base dialog activity, so its back-press check treats the press as not
     * allowed.
     */
    @Override
    public boolean allowBackPress() {
        return false;
    }

    public boolean isFullScreen() {
        return true;
    }

    /**
     * Returns 0 as the theme color to the base dialog activity.
     */
    @Override
    public int getThemeColor() {
        return 0;
    }
}
