/*
 * Runs a seven-day check-in screen on top of SignInActivity. It draws the day tiles, a countdown
 * to the next sign-in, a rotating prize ticker and two action buttons, all driven by the inherited
 * signInInfo. A tap, or a five-second automatic countdown, goes through submitCheckIn or
 * submitRedPacket, which sign in, start a reward-video flow, or exit. Ad callbacks and the server
 * claim request then open CheckInResultDialog, and their failure branches call exit(). The
 * paused/loaded pair defers an automatic submit that fires while paused so onResume can replay it,
 * and static helpers give the anonymous callbacks access to private members.
 */
package app.reward.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.reward.newcomer.R;
import ad.newcomer.reward.RewardVideoActivity;
import app.reward.ui.SignInActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import adcallback.AdHolder;
import adcallback.PermissionChecker;

import app.util2.RequestBuilder;
import app.util2.ScreenUtils2;
import app.util2.ToastHelper;

import app.ads.AdListeners;
import adlistener.RewardListenerDefaults;

import app.config2.JsonRequester;
import app.config2.ReportUtilsKt;
import app.config2.SdkManager;
import app.ads2.AppInfo;

import app.ads.AdConfig2;

import model.AdInfo;

import codec.StringDecoder;

import app.reward.popup.RewardPopupInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Overrides the base sign-in hooks for layout, view binding, day tiles and result handling. Its
 * own state is only the two buttons and the ticker schedule; everything else is read from
 * inherited fields such as signInInfo, handler and currentActivityRef.
 */
public class CheckInActivity extends SignInActivity {

    /**
     * Seconds until the next ticker refresh, redrawn as 2 to 5 on every showRandomPrizeTip call.
     */
    private int refreshIntervalSec;
    /**
     * The single pending ticker task, kept so that a reschedule can remove the earlier one and
     * only one refresh stays queued.
     */
    private Runnable refreshRunnable;
    /**
     * Check-in button, shown only while check-in is available and either not completed or still
     * signable.
     */
    private Button normalButton;

    /**
     * Red-packet button, shown only once signInInfo.completed is true.
     */
    private ImageButton redPacketButton;

    /**
     * Layout inflated by the base activity before bindRewardViews looks up the buttons.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Both buttons must be found before updateViews touches them. The first showRandomPrizeTip
     * call also starts the self-rescheduling ticker loop.
     */
    @Override
    public void bindRewardViews() {
        //红包按钮
        redPacketButton = findViewById(R.id.btn_red_packet);
        //普通领取按钮
        normalButton = findViewById(R.id.btn_normal);
        showRandomPrizeTip();
        updateViews();
    }

    /**
     * day is 1-based, so dayViews[day - 1] is its tile. A tile shows one of three states. It is
     * green with a looping Lottie when it is the current day and sign-ins are pending. It is
     * orange with a formatted day label when the day lies ahead. Otherwise it is gray. Example:
     * currentDay 4 with pendingCount 0 makes day 4 fall through to the gray branch, because the
     * first test needs pendingCount > 0 and the second needs day > 4.
     */
    @Override
    public void bindDay(int day, int coin) {
        View container = dayViews[day - 1];
        TextView title = container.findViewById(R.id.tv_day_title);
        ImageView icon = container.findViewById(R.id.iv_day_bg);
        boolean isDay7 = day == 7;
        // Days 3 and 7 use their own special images, so only the other days get the coin number
        // written into tv_day_coin.
        if (day != 3 && day != 7) {
            TextView countView = container.findViewById(R.id.tv_day_coin);
            countView.setText(String.valueOf(coin));
        }
        if (day == signInInfo.currentDay && signInInfo.pendingCount > 0) {
            title.setBackgroundResource(isDay7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + signInInfo.pendingCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LottieAnimationView lottieAnimationView = container.findViewById(R.id.lv_day);
            // Rebinding the same day must not restart a Lottie that is already looping, so
            // playback starts only when it is idle.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE); // 循环
            }
            //背景
            icon.setImageResource(isDay7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (day > signInInfo.currentDay) {
            title.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day));
            title.setBackgroundResource(isDay7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            icon.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            title.setBackgroundResource(isDay7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            icon.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    /**
     * super.initDayViews runs first so the tiles exist before the timer label is set. The label is
     * hidden when a sign-in is due now (no time left and something pending). It shows static text
     * when nothing is pending, and a live countdown otherwise.
     */
    @Override
    public void initDayViews() {
        super.initDayViews();
        TextView timeView = findViewById(R.id.tv_check_in_info);
        long remainSeconds = signInInfo.getRemainSeconds();
        if (remainSeconds <= 0 && signInInfo.pendingCount > 0) {
            timeView.setVisibility(View.GONE);
        } else {
            timeView.setVisibility(View.VISIBLE);
            if (signInInfo.pendingCount <= 0) {
                timeView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Cancelling the previous timer keeps two timers from writing the same label after
                // a rebind.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Update timer
                countDownTimer =
                        new CountDownTimer(remainSeconds * 1000 + 300, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The cast applies to millisUntilFinished before the division, so
                                // the value must stay within int range, about 24.8 days.
                                timeView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime((int) millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish() {
                                // Zeroing the shared signInInfo.remainSeconds before updateViews
                                // lets the buttons redraw in their ready state once the wait ends.
                                getCheckInState(CheckInActivity.this).remainSeconds = 0;
                                refreshViewsFromTimer(CheckInActivity.this);
                            }
                        }.start();
            }
        }
    }

    /**
     * ll_parent is hidden so only the result dialog is visible. On success, the ad code and
     * multiple come from a nested object; when that object is missing they fall back to "" and 0.
     * The success dialog's callback goes to onRewardAdResponse, and the failure dialog's callback
     * goes to exit().
     */
    @Override
    public void onSignInResult(boolean success, JSONObject data) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int reward = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String adCode;
        if (success) {
            JSONObject obj = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = obj != null ? obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            int conf = obj != null ? obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            CheckInResultDialog.launchWithCallback(currentActivityRef.get(),
                    new RewardPopupInfo().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setRewardCount(reward).setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{})).setTopButtonText(StringDecoder.decode(new byte[]{}, new byte[]{})).setText1(StringDecoder.decode(new byte[]{}, new byte[]{})).setText2(StringDecoder.decode(new byte[]{}, new byte[]{})).setCloseTime(1).setMultipleCount(conf).setTopButtonData(StringDecoder.decode(new byte[]{}, new byte[]{})).setUseTopClose(true).setNoCache(true), getPageName(), statusCode ->
                            onRewardAdResponse(adCode, reward, statusCode)
                    );
        } else {
            CheckInResultDialog.launchWithCallback(currentActivityRef.get(),
                    new RewardPopupInfo().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setRewardCount(reward).setAdCode(getCheckInTitle()).setText1(StringDecoder.decode(new byte[]{}, new byte[]{})).setText2(StringDecoder.decode(new byte[]{}, new byte[]{})).setCloseTime(1).setNoCache(true), getPageName(), statusCode -> refreshStateAfterDialog(statusCode));
        }
    }

    /**
     * Left empty; this screen refreshes its buttons through updateViews instead.
     */
    @Override
    public void updateExtraViews() {
    }

    /**
     * At most one auto countdown can start per call. The red-packet countdown needs completed to
     * be true, and the sign countdown needs it to be false.
     */
    private void updateViews() {
        //红包
        updateRedPacketButton();
        //签到按钮
        updateSignButton();
    }

    /**
     * When completed, the button loses its background and shows remainingCount, or a fallback text
     * at 0. When not completed, it pulses with the normal image if signing is possible, and shows
     * the "more" image otherwise. The top margin is 2 dp after completion and 18 dp before.
     */
    private void updateSignButton() {

        if (signInInfo.available && (!signInInfo.completed || signInInfo.canSign())) {
            if (signInInfo.completed) {
                normalButton.setBackground(null);
                if (signInInfo.remainingCount > 0) {
                    normalButton.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), signInInfo.remainingCount));
                } else {
                    normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                if (!signInInfo.canSign()) {
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    // 自动签到
                    if (signInInfo.autoCountdown) {
                        // The countdown reposts itself every second while decrementing. Posted at
                        // t=0, it runs at 0 through 4 s (5 down to 0) and submits at about 5 s. It
                        // submits earlier on the next run once feedShown becomes true.
                        retryCount = 5;
                        handler.post(runnable = () -> {
                            if (retryCount > 0 && !feedShown) {
                                retryCount--;
                                handler.postDelayed(runnable, 1000);
                            } else {
                                // true marks this as an automatic submit, so a paused screen
                                // defers it instead of dropping it.
                                submitCheckIn(true);
                            }
                        });
                    }
                }
                normalButton.setText(null);
            }
            ViewGroup.LayoutParams params = normalButton.getLayoutParams();
            // The cast requires the button's parent to be a LinearLayout; any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) params;
            params2.topMargin = ScreenUtils2.dpToPx(this, signInInfo.completed ? 2.0f : 18.0f);
            normalButton.setLayoutParams(params2);
            normalButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(normalButton, this::onSignClick);
        } else {
            normalButton.setVisibility(View.GONE);
        }
    }

    private void onSignClick() {
        submitCheckIn(false);
    }

    /**
     * The button stays hidden until check-in is completed. After that it pulses red while a
     * sign-in is still possible, using the same five-second auto countdown as the sign button.
     * Otherwise it shows the "more" image, which leads to exit on tap.
     */
    private void updateRedPacketButton() {
        if (!signInInfo.completed) {
            redPacketButton.setVisibility(View.GONE);
            return;
        } else {
            //红包有待领取
            if (signInInfo.canSign()) {
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
                animScaleIn(redPacketButton);
                //自动领取
                if (signInInfo.autoCountdown) {
                    retryCount = 5;
                    handler.post(runnable = () -> {
                        if (retryCount > 0 && !feedShown) {
                            retryCount--;
                            handler.postDelayed(runnable, 1000);
                        } else {
                            submitRedPacket(true);
                        }
                    });
                }
            } else {
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
        }
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void onRedPacketClick() {
        submitRedPacket(false);
    }

    /**
     * While paused, an automatic call sets loaded so onResume can replay it, and a manual tap is
     * dropped. Any submit that gets through clears loaded and removes the pending countdown, so a
     * tap during the countdown cannot submit a second time.
     */
    private void submitRedPacket(boolean auto) {
        if (paused) {
            if (auto) {
                loaded = true;
            }
            return;
        } else {
            loaded = false;
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // A claim goes through throttleClaim; if nothing can be signed, the tap only logs a
        // statistic and exits.
        if (signInInfo.canSign()) {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 报名领取
            throttleClaim();
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            exit();
        }
    }

    // 防止短时间内重复领取
    private void throttleClaim() {
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> onClaimAction(), 2000L);
    }

    /**
     * Static wrappers like this one let the anonymous callbacks below reach exit() through the
     * activity instance.
     */
    public static void refreshStateAfterFail(CheckInActivity ac) {
        ac.exit();
    }

    /**
     * Forwards to the private requestCheckIn for callers outside this class.
     */
    public static void requestCheckInOf(CheckInActivity ac, String code) {
        ac.requestCheckIn(code);
    }

    public static void refreshStateAfterError(CheckInActivity ac) {
        ac.exit();
    }

    /**
     * Builds a ticker line from a random six-letter lowercase name, an amount from 100 to 998, and
     * one of eight prize labels. The labels are picked by an int from 0 to 99 against thresholds.
     * Because the value is an int, 23.75 acts like 23. Example: 23 picks the second label, and 24
     * picks the third.
     */
    private void showRandomPrizeTip() {
        Random random = new Random();
        StringBuilder nameBuilder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            char ch = (char) (Math.random() * 26 + 'a');
            nameBuilder.append(ch);
        }
        String username = nameBuilder.toString();
        int coinAmount = random.nextInt(899) + 100;
        int randomPercent = random.nextInt(100);
        String prizeName = "";

        if (randomPercent <= 15) {
            prizeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomPercent <= 23.75) {
            prizeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomPercent <= 32.5) {
            prizeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomPercent <= 41.25) {
            prizeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomPercent <= 61.25) {
            prizeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomPercent <= 70) {
            prizeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomPercent <= 80) {
            prizeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            prizeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageBuilder.append(username);
        messageBuilder.append(coinAmount);
        messageBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageBuilder.append(prizeName);
        messageBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(messageBuilder.toString());
        // The highlight starts at offset 14 and spans prizeName.length() characters. Both ends are
        // clamped to the text length so setSpan never gets an out-of-range index. Example: a
        // 10-character text gives an empty span at 10.
        int startIdx = Math.min(14, spannableBuilder.length());
        int endIdx = Math.min(startIdx + prizeName.length(), spannableBuilder.length());
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextView(R.id.broastTv, spannableBuilder);
        // The method reschedules itself after 2 to 5 seconds. Removing the previous runnable first
        // keeps exactly one loop alive however often this is called.
        refreshIntervalSec = random.nextInt(4) + 2;
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        handler.postDelayed(refreshRunnable = () -> {
                    showRandomPrizeTip();
                }
                , refreshIntervalSec * 1000);
    }

    /**
     * If a sign-in is pending, this shows a banner and requests the sign-in directly. Otherwise it
     * shows an ad by type, loads the reward ad 2 seconds later, and opens RewardVideoActivity with
     * a day-specific tip.
     */
    private void onClaimAction() {
        if (signInInfo.hasPendingSign()) {
            AdConfig2.getInstance().showBannerAd(currentActivityRef.get());
            requestSignIn(false, false, null);
        } else {
            AdConfig2.getInstance().showAdByType(currentActivityRef.get(), getAdTypeFlag(), getAdPlacementId(), getAdRewardKey(), getAdSlotId());
            handler.postDelayed(this::loadRewardAd, 2000);
            String tip;
            int coin;
            // Days 4 and 7 have fixed tips. Other days use dayRewards, which is 0-based. Example:
            // currentDay 2 reads index 1, and a value of 50 is formatted into the tip, while 0
            // falls back to a plain text.
            switch (signInInfo.currentDay) {
                case 4:
                    tip = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    tip = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    coin = signInInfo.dayRewards.get(signInInfo.currentDay - 1);
                    tip = coin > 0 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), coin) : StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }
            Intent intent = new Intent(currentActivityRef.get(), RewardVideoActivity.class);
            // The video screen opens without a transition animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tip);
            startActivity(intent);
        }
    }

    /**
     * The listener's onResponse goes to handleAdResponse, which signs in on success and exits
     * otherwise. onVideoShow shows a banner on the activity held by currentActivityRef. The
     * remaining callbacks delegate to RewardListenerDefaults.
     */
    private void loadRewardAd() {
        AdConfig2.getInstance().loadAdWithCallback(currentActivityRef.get(), getAdTypeFlag(), getAdPlacementId(), getAdRewardKey(), getAdSlotId(), false, null, new AdListeners.RewardListener() {
            @Override
            public void onResponse(boolean success, String errMsg) {
                handleResultFrom(CheckInActivity.this, success, errMsg);
            }

            @Override
            public void onVideoShow(String errMsg) {
                AdConfig2.getInstance().showBannerAd((Activity) CheckInActivity.getContextActivityRef(CheckInActivity.this).get());
            }

            @Override
            public void onAdVideoBarClick() {
                RewardListenerDefaults.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                RewardListenerDefaults.onRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                RewardListenerDefaults.onVideoSkip(this);
            }
        }, new AdHolder(CheckInActivity.this));
    }

    /**
     * The ad's message is passed on to requestSignIn only on success.
     */
    private void handleAdResponse(boolean success, String message) {
        if (success) {
            requestSignIn(false, false, message);
        } else {
            exit();
        }
    }

    /**
     * Same as handleAdResponse, but with no message to pass on.
     */
    private void handleAdResult(boolean success) {
        handleAdResponse(success, null);
    }

    public static void handleResultFrom(CheckInActivity ac, boolean success, String message) {
        ac.handleAdResponse(success, message);
    }

    // 返回页面后继续未完成的自动领取
    @Override
    public void onResume() {
        super.onResume();
        // The method does nothing unless a deferred automatic submit left loaded set and the
        // screen is no longer paused.
        if (paused || !loaded) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String stateText = StringDecoder.decode(new byte[]{}, new byte[]{}) + signInInfo.completed;
        // completed selects the red-packet or the check-in submit, matching which button ran the
        // countdown.
        if (signInInfo.completed) {
            submitRedPacket(true);
        } else {
            submitCheckIn(true);
        }
    }

    private String getCheckInTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getCheckInTitleOf(CheckInActivity ac) {
        return ac.getCheckInTitle();
    }

    /**
     * Runs from the reward-verified callback passed to loadAd in showRewardAd. It shows a banner,
     * then claims with the same code.
     */
    private void onRewardVerified(String code) {
        AdConfig2.getInstance().showBannerAd(currentActivityRef.get());
        requestCheckIn(code);
    }

    /**
     * Sends code as a request parameter to a path under AppInfo.getBaseUrl(). Most callbacks only
     * forward to ReportUtilsKt. onRawError shows the server message and exits, and onSuccess
     * decides between the result dialog and an exit.
     */
    private void requestCheckIn(String code) {
        RequestBuilder.createInsecure(AppInfo.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), code).request(new JsonRequester.RequestCallback<JSONObject>() {
            @Override
            public void onError(int i, String s) {
                ReportUtilsKt.logLegacyReport(this, i, s);
            }

            @Override
            public void onError(String s) {
                ReportUtilsKt.logLegacyError(this, s);
            }

            @Override
            public void onExtResponse(JSONObject t) {
                ReportUtilsKt.sendReport(this, t);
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
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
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
            public void onRawError(int code, String message, JSONObject data) {
                ToastHelper.showCenterToast(message);
                refreshStateAfterError(CheckInActivity.this);
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null body or a missing field both count as a reward of 0.
                int rewardCount = data != null ? data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                if (rewardCount > 0) {
                    String content;
                    String unit;
                    // Amounts above 10000 are shown divided by 10000 as a float with their own
                    // unit. Example: 25000 becomes 2.5f, while exactly 10000 stays in the integer
                    // branch.
                    if (rewardCount > 10000) {
                        content = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCount / 10000.0f);
                        unit = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        content = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCount);
                        unit = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    // The dialog's callback ignores its status code and always ends in
                    // refreshStateAfterAd, which exits.
                    CheckInResultDialog.launchWithCallback((Activity) getDialogActivityRef(CheckInActivity.this).get(), new RewardPopupInfo().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setRewardCount(content).setRewardUnit(unit).setAdCode(getCheckInTitleOf(CheckInActivity.this)).setText1(StringDecoder.decode(new byte[]{}, new byte[]{})).setText2(StringDecoder.decode(new byte[]{}, new byte[]{})).setCloseTime(1).setNoCache(true), CheckInActivity.this.getPageName(), statusCode -> onRetryCallback(statusCode));
                } else {
                    // A zero or missing reward shows a toast and exits without opening a dialog.
                    ToastHelper.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    refreshStateAfterEmpty(CheckInActivity.this);
                }
            }

            private void onRetryCallback(String code) {
                refreshStateAfterAd(CheckInActivity.this);
            }
        });
    }

    public static void refreshViewsFromTimer(CheckInActivity ac) {
        ac.updateViews();
    }

    /**
     * Pulses the view between 1.0 and 1.1 scale about its centre with a slight fade, reversing
     * every 500 ms. clearAnimation comes first so repeated rebinds replace the pulse instead of
     * stacking it. A null view is ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) return;
        ScaleAnimation scaleAnim = new ScaleAnimation(
                1.0f, 1.1f,
                1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.9f);
        alphaAnim.setDuration(500);
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(Animation.REVERSE);
        alphaAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setFillAfter(true);

        // true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnim);

        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * status carries the reward amount from onSignInResult. When the dialog's message matches the
     * expected value, the reward ad starts and a statistic is logged; any other message exits.
     */
    private void onRewardAdResponse(String code, int status, String message) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(message)) {
            showRewardAd(code);
            sendStatistics(status, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            exit();
        }
    }

    /**
     * Closing the failed-check-in dialog always exits, whatever id it reports.
     */
    private void refreshStateAfterDialog(String id) {
        exit();
    }

    /**
     * Claims with the code on success; otherwise shows a toast and exits.
     */
    private void handleVerifyResult(String code, boolean success) {
        if (success) {
            requestCheckIn(code);
        } else {
            ToastHelper.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exit();
        }
    }

    private String getAdPlacementId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 when ads are disabled globally, otherwise the ad type held in signInInfo.
     */
    private int getAdTypeFlag() {
        return AdConfig2.getInstance().isAdDisabled() ? -1 : signInInfo.adType;
    }

    private String getAdRewardKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Uses the same paused/loaded guard and countdown removal as submitRedPacket. backend picks
     * the statistics label, separating an automatic submit from a tap. When signing is possible,
     * it shows a reward ad and then calls the base signIn().
     */
    private void submitCheckIn(boolean backend) {
        if (paused) {
            if (backend) {
                loaded = true;
            }
            return;
        } else {
            loaded = false;
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (signInInfo.canSign()) {
            AdConfig2.getInstance().showRewardAd(currentActivityRef.get());
            sendStatistics(0, backend ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            signIn();
        } else {
            exit();
        }
    }

    public static void refreshStateAfterEmpty(CheckInActivity ac) {
        ac.exit();
    }

    /**
     * This getter and the next two all return the same currentActivityRef.
     */
    public static WeakReference getDialogActivityRef(CheckInActivity ac) {
        return ac.currentActivityRef;
    }

    /**
     * requestCheckIn is reached in two ways: from the reward-verified lambda through
     * onRewardVerified, or from a successful onResponse. A failed response shows a toast and
     * exits.
     */
    private void showRewardAd(String code) {
        AdConfig2.getInstance().loadAd(currentActivityRef.get(), getAdTypeFlag(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), getAdSlotId(), () -> {
            onRewardVerified(code);
        }, new AdListeners.RewardListener() {
            @Override
            public void onResponse(boolean success, String errMsg) {
                if (success) {
                    requestCheckIn(code);
                } else {
                    ToastHelper.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    refreshStateAfterFail(CheckInActivity.this);
                }
            }

            @Override
            public void onVideoShow(String errMsg) {
                AdConfig2.getInstance().showBannerAd((Activity) CheckInActivity.getCurrentActivityRef(CheckInActivity.this).get());
            }

            @Override
            public void onAdVideoBarClick() {
                RewardListenerDefaults.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                RewardListenerDefaults.onRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                RewardListenerDefaults.onVideoSkip(this);
            }
        }, new PermissionChecker(CheckInActivity.this, code));
    }

    public static WeakReference getContextActivityRef(CheckInActivity ac) {
        return ac.currentActivityRef;
    }

    public static WeakReference getCurrentActivityRef(CheckInActivity ac) {
        return ac.currentActivityRef;
    }

    /**
     * Returns the live signInInfo object rather than a copy, so the timer's write to remainSeconds
     * is seen by updateViews.
     */
    public static AdInfo getCheckInState(CheckInActivity ac) {
        return ac.signInInfo;
    }

    public static void refreshStateAfterAd(CheckInActivity ac) {
        ac.exit();
    }

    /**
     * Public entry point that forwards a verification result to handleVerifyResult.
     */
    public void onVerifyResult(String code, boolean success) {
        handleVerifyResult(code, success);
    }

    /**
     * Public entry point that forwards an ad result with no message.
     */
    public void onAdResult(boolean success) {
        handleAdResult(success);
    }
}
