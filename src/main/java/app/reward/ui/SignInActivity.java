/*
 * Drives a seven-day sign-in popup. The static sOpened flag lets only one instance open at a time.
 * initContent takes ad data from PopupScheduler, and applySignInData validates it, binds each day
 * through the abstract bindDay, and waits for the config provider before choosing a feed ad.
 * requestSignIn posts the sign-in and passes the response to the subclass's onSignInResult, and
 * sendStatistics reports events using signInInfo fields, so signInInfo must be set before either
 * runs. exit resumes the scheduler and then finishes, while finish and onDestroy clear sOpened and
 * pending timers.
 */
package app.reward.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ads.widget.feed.FeedAdView;
import app.ads.widget.feed.NativeFeedAdView;
import app.base.ui.BaseActivity;
import app.reward.core.schedule.PopupScheduler;
import app.sdk.reward.R;

import org.json.JSONObject;

import app.reward.popup.ApiRequest;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.ads.AdListeners;
import app.ads.AdListeners.FeedListener;
import app.ads.AdListeners.NativeAdListener;

import app.config2.ReportUtilsKt;
import app.config2.JsonRequester;
import app.config2.SdkManager;

import app.ads.AdConfig2;

import model.AdInfo;

import codec.StringDecoder;

import callback.UserSession;
import app.ads2.AppInfo;
import app.tracking.DeviceInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class SignInActivity extends BaseActivity {
    public final String label = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * cancelTimers stops this timer when it is non-null, so a timer a subclass starts here is
     * stopped on destroy or when the sign-in is submitted.
     */
    public CountDownTimer countDownTimer;
    public  int retryCount;
    public Runnable runnable;

    /**
     * Set when a feed ad reports it was shown, or at once without any ad when AdConfig2 reports
     * the feed as enabled.
     */
    public boolean feedShown;
    public boolean loaded;
    /**
     * Filled by initDayViews in day order, so index 0 holds day 1.
     */
    public View[] dayViews;
    /**
     * Assigned only after applySignInData has checked validity and a seven-entry reward list;
     * sendStatistics and the ad listeners dereference it without a null check.
     */
    public AdInfo signInInfo;

    public abstract void bindDay(int day, int money);
    public abstract void onSignInResult(boolean simple, JSONObject rawResp);
    public abstract void bindRewardViews();
    public abstract void updateExtraViews();

    /**
     * Whatever the flag, this ends in exit, which resumes the popup scheduler before finishing.
     */
    public void onBackAction(boolean fromDrawer) {
        closeWithFlag(fromDrawer);
    }

    private void closeWithFlag(boolean auto) {
        exit();
    }

    /**
     * Null or invalid data, or a reward list that is not exactly seven long, closes the screen
     * through exit; a six-entry list, for example, shows a centred toast first. Otherwise the data
     * is stored and the day views, ad and reward views are set up from it.
     */
    private void applySignInData(AdInfo adInfo) {
        if (adInfo == null || !adInfo.valid) {
            exit();
            return;
        }
        if (null == adInfo.dayRewards || adInfo.dayRewards.size() != 7) {
            ToastHelper.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exit();
            return;
        }

        // Must come before sendStatistics and initDayViews, because both read signInInfo.
        signInInfo = adInfo;
        if (adInfo.hasCloseIcon()) {
            final ImageView ivClose = findViewById(R.id.iv_close);
            // Tapping close submits the sign-in rather than only closing the screen.
            QfqFunctionUtil.setClickEvent(ivClose, () -> submitSignIn());
            // The close button only appears after a delay
            handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000);
        }

        // Status 0 means sendStatistics adds no status field to this event.
        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        initDayViews();
        // The feed choice waits for the config callback; showAdFeed treats a null JSON like a
        // missing flag.
        SdkManager.getConfigProvider().requestConfig(json -> showAdFeed(json));
        bindRewardViews();
    }

    /**
     * Pairs day i with reward entry i - 1, so bindDay(1, first reward) through bindDay(7, seventh
     * reward); the seven-entry check in applySignInData keeps these lookups in range.
     */
    public void initDayViews() {
        dayViews = new View[7];
        dayViews[0] = findViewById(R.id.ll_day1);
        dayViews[1] = findViewById(R.id.ll_day2);
        dayViews[2] = findViewById(R.id.ll_day3);
        dayViews[3] = findViewById(R.id.ll_day4);
        dayViews[4] = findViewById(R.id.ll_day5);
        dayViews[5] = findViewById(R.id.ll_day6);
        dayViews[6] = findViewById(R.id.ll_day7);
        for (int i = 1; i <= dayViews.length; i ++) {
            bindDay(i, signInInfo.dayRewards.get(i - 1));
        }
    }

    /**
     * There are three outcomes. A feed enabled in AdConfig2 marks feedShown with no ad. Otherwise
     * a true flag in the config JSON picks the native banner, and a false flag or null JSON picks
     * the plain feed view. updateExtraViews runs in all three cases, once any ad request has been
     * started.
     */
    private void showAdFeed(JSONObject resp) {
        if (!AdConfig2.getInstance().isFeedEnabled()) {
            if (null != resp && resp.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                final NativeFeedAdView nativeBanner = findViewById(R.id.qfq_native_feed);
                if (null != nativeBanner) {
                    nativeBanner.setListener(new AdListeners.NativeFeedListener() {
                        @Override
                        public <T> void onAdShow(T nativeAdData) {
                            // The banner counts as shown only when the sign-in data asks for a
                            // feed.
                            if (signInInfo.showFeed) {
                                feedShown = true;
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            NativeAdListener.onAdClicked(this);
                        }

                        @Override
                        public void onAdShow(int code, String msg) {
                            NativeAdListener.onAdShow(this, code, msg);
                        }

                        @Override
                        public void onDislike() {
                            NativeAdListener.onDislike(this);
                        }

                        @Override
                        public void onError(int err, String msg) {
                            // A failed load hides the banner and leaves feedShown unchanged.
                            nativeBanner.setVisibility(View.GONE);
                        }
                    });
                    nativeBanner.requestAd();
                }
            } else {
                final FeedAdView feedAdView = (FeedAdView)findViewById(R.id.qfq_feed);
                if (null != feedAdView) {
                    // Only the listener, and so the feedShown update, depends on showFeed; the
                    // view is made visible and loaded either way.
                    if (signInInfo.showFeed) {
                        feedAdView.setListener(new AdListeners.FeedListener() {
                            @Override
                            public void onAdClicked() {
                                AdListeners.FeedListener.onAdClicked(this);
                            }

                            @Override
                            public void onAdShow() {
                                feedShown = true;
                            }

                            @Override
                            public void onError(int code, String msg) {
                                AdListeners.FeedListener.onError(this, code, msg);
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        } else {
            feedShown = true;
        }
        updateExtraViews();
    }

    // Formats the seconds as minutes and seconds, leaving out whole hours
    public String formatTime(int seconds) {
        int minute;
        int second;
        // Above one hour only the remainder within the hour is kept: 3725 becomes 125, giving
        // minute 2 and second 5. Exactly 3600 is not above and gives minute 60, second 0.
        if (seconds > 3600) {
            seconds = seconds % 3600;
            if (seconds == 0) {
                minute = 0;
                second = 0;
            } else if (seconds <= 60) {
                minute = 0;
                second = seconds;
            } else {
                minute = seconds / 60;
                second = seconds % 60;
                if (second == 0) {
                    second = 0;
                }
            }
        } else {
            minute = seconds / 60;
            second = seconds % 60;
            if (second == 0) {
                second = 0;
            }
        }
        // Values below 10 get a decoded prefix, and another decoded string joins the minute and
        // second parts.
        return (minute < 10 ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + minute) : minute)
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (second < 10 ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + second) : second);
    }

    /**
     * Removes every pending post on the handler, including the delayed close-button reveal, and
     * stops the subclass timer if one exists.
     */
    private void cancelTimers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Static, so one flag is shared by every sign-in screen in the process; onCreate sets it and
     * finish clears it.
     */
    public static boolean sOpened;

    @Override
    public void finish() {
        sOpened = false;
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only one instance may be open at a time: a second one finishes before its content is set,
        // and leaves sOpened to the open one
        if (sOpened) {
            // Calling super.finish rather than finish skips this class's reset, so sOpened stays
            // true for the instance already open; super.onCreate must still run, as Android
            // requires.
            super.finish();
            super.onCreate(savedInstanceState);
        } else {
            sOpened = true;
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        // Stops pending posts and the timer so none of them runs against a destroyed screen.
        cancelTimers();
        super.onDestroy();
    }

    /**
     * Stops the timers, then asks the native ad provider to close its ad with a request built from
     * the current activity reference and a UserSession for this screen, and finally reports the
     * event.
     */
    private void submitSignIn() {
        cancelTimers();
        SdkManager.getNativeAdProvider()
                .closeNativeAd(new ApiRequest(currentActivityRef.get())
                        .withAction(StringDecoder.decode(new byte[]{}, new byte[]{})), new UserSession(this));
        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The token, the reward kind and its formatted amount are sent only with a non-empty token;
     * doubleReward picks kind 5 and formatAmount(5), otherwise 4 and formatAmount(4). The auto
     * flag is always sent, as 0 for automatic sign-in and 1 otherwise.
     */
    public void requestSignIn(boolean autoSignIn, boolean doubleReward, String token) {
        final RequestBuilder request = RequestBuilder.createInsecure(AppInfo.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(token)) {
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), doubleReward ? 5 : 4);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(SdkManager.getPaymentProvider().formatAmount(doubleReward ? 5 : 4)));
        }
        request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), autoSignIn ? 0 : 1);

        request.request(new JsonRequester.RequestCallback<JSONObject>() {
            @Override
            public void onError(int err, String msg) {
                ReportUtilsKt.logLegacyReport(this, err, msg);
            }

            @Override
            public void onSuccess(JSONObject resp) {
                // A non-null response reports its status field, then hands the whole JSON to the
                // subclass with autoSignIn as the first argument; a null response shows a toast
                // and exits.
                if (resp != null) {
                    int status = resp.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sendStatistics(status, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    onSignInResult(autoSignIn, resp);
                } else {
                    ToastHelper.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    exit();
                }
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String string) {
                ReportUtilsKt.logLegacyError(this, string);
            }

            @Override
            public void onExtResponse(JSONObject resp) {
                ReportUtilsKt.sendReport(this, resp);
            }

            @Override
            public void onFinish(boolean enable) {
                ReportUtilsKt.setReportEnabled(this, enable);
            }

            @Override
            public void onRawError(int err, String msg, JSONObject resp) {
                // Shows the server's message, or a decoded default when it is empty, then closes
                // the screen through exit.
                ToastHelper.showCenterToast(TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                exit();
            }

            @Override
            public void onResponse(JSONObject resp) {
                ReportUtilsKt.uploadReport(this, resp);
            }

            @Override
            public String getRequestTag() {
                return ReportUtilsKt.getReportUrl(this);
            }

            @Override
            public String getRequestKey() {
                return ReportUtilsKt.getReportName(this);
            }
        });
    }

    /**
     * Every event carries the day, ad id, user id and a new-user marker taken from signInInfo.
     * Status is added only when non-zero and msg only when non-empty, so status 0 with an empty
     * message sends just those base fields.
     */
    public void sendStatistics(int status, String msg) {
        QfqStatistics stats = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), signInInfo.day)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), signInInfo.adId)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getUserId())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), signInInfo.isNewUser() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (status != 0) {
            stats.params(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        }
        if (!QfqStringUtil.isStringEmpty(msg)) {
            stats.params(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        }
        stats.send();
    }

    public void exit() {
        // finish alone does not resume the scheduler, so every close path that should let the
        // scheduler continue goes through here.
        PopupScheduler.getInstance().onResume();
        finish();
    }

    public void signIn() {
        // With no token only the auto flag is sent, as 0.
        requestSignIn(true, false, null);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // An instance that onCreate already finished as a duplicate stops here, without reading
        // PopupScheduler's ad data.
        if (isFinishing()) {
            return;
        }
        applySignInData(PopupScheduler.getInstance().getAdValue());
    }
}
