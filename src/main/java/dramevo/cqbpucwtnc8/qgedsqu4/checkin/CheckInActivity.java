/*
 * Shows a seven-day check-in screen driven by the CheckinConfig that UserCenterViewModel publishes
 * through its route LiveData. onCreate binds the views, starts a rotating broadcast line and
 * subscribes; onCheckInInfoChanged stores each accepted value and calls updateViews, which
 * repaints the day tiles, buttons, countdown and banner, and may queue an automatic check-in. The
 * sign button posts a check-in request and shows a result dialog, which can lead to a rewarded
 * video and then doCheckIn. The red-packet path opens VideoRewardActivity and, two seconds later,
 * a rewarded video whose success posts claimExtraCoins. The broadcast loop, the auto check-in and
 * the delayed video all run on one Handler, which the close button and onDestroy clear.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.checkin;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import app.ui.sliding.widget.round.RoundFrameLayout;

import java.lang.ref.WeakReference;
import java.util.Random;

import reward.client.core.R;
import app.ads.helper.core.AdHelper;
import sdk.platform.common.http.HttpRequest;
import com.evvidex.core.dialog.RewardResultDialog;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.CheckinConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.DeviceInfo;

import u2c46.u344a;

import app.checkin.UserCenterViewModel;
import app.checkin.AdTextHelper;

import app.ads3.VideoShowCallback;
import app.ads3.AdConfig2;
import app.ads3.VideoListenerUtils;
import app.ads3.AdReportBuilder;

import compat.BaseAdController;
import app.compat.ToastUtils2;
import app.util2.ScreenUtils2;
import app.compat.AdManager2;
import app.compat.StatusBarUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The static isShowing flag is shared by every instance: onCreate sets it, onDestroy clears it,
 * and launchCheckIn checks it so a second copy is not started while one is alive.
 */
public class CheckInActivity extends AppCompatActivity {
    private static boolean isShowing = false;
    private TextView broadcastText;
    private Runnable broadcastRunnable;
    /**
     * Seconds until the next broadcast refresh, rerolled to a value from 2 to 5 on each
     * startBroadcastLoop pass.
     */
    private int refreshDelaySeconds = 0;
    private LottieAnimationView[] dayLottieViews;
    private RoundFrameLayout adContainer;
    private TextView checkInInfoText;
    /**
     * Latest check-in data accepted from the LiveData. It is null until the first accepted update,
     * which is why canCheckIn and updateViews return early while it is null.
     */
    private CheckinConfig checkInInfo;
    private ImageButton closeButton;
    /**
     * Copied from isDisplayRPBtn on each accepted update. It switches the layout between
     * red-packet mode and plain sign-button mode.
     */
    private boolean showRedPacketBtn;
    private ImageButton redPacketButton;
    private Button signButton;
    private CountDownTimer countDownTimer;
    /**
     * Weakly holds this activity and is handed to the ad and dialog helpers.
     */
    private WeakReference<Activity> activityRef;
    private TextView[] dayStateViews;
    /**
     * Created with the activity on the main thread. Because it carries the broadcast loop, the
     * auto check-in and the delayed video ad, one removeCallbacksAndMessages(null) call stops all
     * three.
     */
    private Handler handler = new Handler();
    private Runnable autoCheckInRunnable;
    private LinearLayout parentLayout;
    /**
     * Read from the launch extra in onCreate. While false, onCreate requests fresh data, and
     * onCheckInInfoChanged drops the first delivered value and flips the flag to true, so only
     * later values are painted.
     */
    private boolean skipInitialData = false;
    private ImageView[] dayBgViews;
    private final String showEventName = u344a.Ṙ(new byte[]{}, new byte[]{});
    private final String clickEventName = u344a.Ṙ(new byte[]{}, new byte[]{});

    /**
     * Does not start this activity itself; it only hands the caller and a string key to
     * AdManager2.showAdNow.
     */
    public static void openCheckInPage(Activity activity) {
        AdManager2.showAdNow(activity, u344a.Ṙ(new byte[]{}, new byte[]{}));
    }

    /**
     * The extra is set to true and read into skipInitialData, so a page opened this way skips the
     * data request and paints the first LiveData value it receives. The request code lets the
     * caller receive this activity's result.
     */
    public static void launchCheckIn(Activity activity, int requestCode) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra(u344a.Ṙ(new byte[]{}, new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The day views go into three parallel arrays where index 0 to 6 means day 1 to 7.
     * updateDayStates uses the same index into all three, so the order here must match across the
     * arrays.
     */
    private void bindViews() {
        broadcastText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);

        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };

        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };

        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };

        checkInInfoText = findViewById(R.id.tv_check_in_info);
        // The info text stays hidden until refreshCountdown decides whether to show it.
        checkInInfoText.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        signButton = findViewById(R.id.btn_normal);
        signButton.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_btn_normal)));
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Pulses the view between 100% and 110% size around its centre while fading between alpha 1
     * and 0.9. Each half-cycle takes 500 ms, and the animation reverses and repeats forever. The
     * second setRepeatCount call overrides the first, so the fade also repeats forever. A null
     * view is ignored.
     */
    public static void animScaleIn(View v) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        if (v != null)
            v.startAnimation(animationSet);
    }

    /**
     * Finds a TextView by id, sets its text and returns it. There is no null check, so the id must
     * exist in the current layout.
     */
    private TextView setTextView(@IdRes int resId, CharSequence charSequence) {
        TextView v = findViewById(resId);
        v.setText(charSequence);
        return v;
    }

    /**
     * Repaints the whole screen from checkInInfo. Each step below reads checkInInfo or canCheckIn,
     * so this call has to follow every data change, including the countdown's onFinish.
     */
    private void updateViews() {
        if (checkInInfo == null) return;

        AdHelper.loadBanner(activityRef.get(), adContainer, u344a.Ṙ(new byte[]{}, new byte[]{}), null);

        // The close button shows only when the flag equals exactly 1; any other value hides it.
        boolean checkinCloseAble = checkInInfo.getCheckinCloseAble() == 1;

        closeButton.setVisibility(checkinCloseAble ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);

        refreshDayStates(checkInInfo.getCheckinKeepDays());

        updateRedPacketButton();

        refreshCountdown();

        updateSignButton();

        // Any earlier pending auto check-in is removed before a new one is posted. Repeated calls
        // to updateViews therefore leave at most one pending, and it fires 5000 ms after the
        // latest update.
        if (checkInInfo.isIsautocheckin()) {
            if (autoCheckInRunnable != null) {
                handler.removeCallbacks(autoCheckInRunnable);
            }
            autoCheckInRunnable = this::autoCheckIn;
            handler.postDelayed(autoCheckInRunnable, 5000);
        }
        sendStatistics(0, u344a.Ṙ(new byte[]{}, new byte[]{}));
        AdManager2.showAdNow(activityRef.get(), showEventName);
    }

    private void refreshDayStates(int keepDays) {
        if (checkInInfo == null) return;
        bindDayCoins();
        updateDayStates(keepDays);
    }

    /**
     * Runs when checking in is not possible. With no remaining check-ins it shows a fixed message;
     * otherwise it counts down from getCheckinCountdown seconds. For example, a countdown of 90
     * starts a 90000 ms timer that updates the text every second.
     */
    private void refreshCountdown() {
        if (!canCheckIn()) {
            checkInInfoText.setVisibility(View.VISIBLE);
            if (checkInInfo.getCheckinRemain() == 0) {
                checkInInfoText.setText(u344a.Ṙ(new byte[]{}, new byte[]{}));
            } else {
                checkInInfoText.setText(u344a.Ṙ(new byte[]{}, new byte[]{}) + BaseAdController.getInstance(getApplicationContext()).formatTime(checkInInfo.getCheckinCountdown()));
                // Any running timer is cancelled first, so repeated refreshes never leave two
                // timers writing to the same text.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(checkInInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long ms) {
                        // The cast applies before the division, so 59500 ms becomes 59500 / 1000 =
                        // 59 seconds.
                        checkInInfoText.setText(u344a.Ṙ(new byte[]{}, new byte[]{}) + BaseAdController.getInstance(getApplicationContext()).formatTime((int) ms / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown and repainting lets canCheckIn turn true when
                        // check-ins remain. That enables the buttons and hides this text.
                        checkInInfo.setCheckinCountdown(0);
                        updateViews();
                    }
                }.start();
            }
        } else {
            checkInInfoText.setVisibility(View.GONE);
        }
    }

    /**
     * When red-packet mode is off the button is hidden. When it is on, the button is grey while
     * checking in is blocked and a pulsing red button while it is allowed. The listener is set in
     * both cases because onRedPacketClick checks canCheckIn again.
     */
    private void updateRedPacketButton() {
        if (showRedPacketBtn) {
            if (!canCheckIn()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * Check-in disabled hides the button. In red-packet mode the button appears only while
     * checking in is allowed, as background-less text 2 dp below, mentioning getCheckinFromGeneral
     * when it is positive. In plain mode it is always visible with an 18 dp top margin, a drawable
     * background and no text.
     */
    private void updateSignButton() {
        if (!checkInInfo.isIscheckin()) {
            signButton.setVisibility(View.GONE);
            return;
        }
        if (showRedPacketBtn) {
            if (!canCheckIn()) {
                signButton.setVisibility(View.GONE);
            } else {
                signButton.setBackground(null);
                if (checkInInfo.getCheckinFromGeneral() > 0) {
                    signButton.setText(u344a.Ṙ(new byte[]{}, new byte[]{}) + checkInInfo.getCheckinFromGeneral() + u344a.Ṙ(new byte[]{}, new byte[]{}));
                } else {
                    signButton.setText(u344a.Ṙ(new byte[]{}, new byte[]{}));
                }
                signButton.setVisibility(View.VISIBLE);

                // The cast requires the sign button's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) signButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtils2.dpToPx(this, 2.0f);
                signButton.setLayoutParams(layoutParams);

                u344a.Ṙ(new byte[]{}, new byte[]{});
                u344a.Ṙ(new byte[]{}, new byte[]{});
            }
        } else {
            if (!canCheckIn()) {
                signButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(signButton);
                signButton.setBackgroundResource(R.drawable.normal_btn);
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) signButton.getLayoutParams();
            layoutParams.topMargin = ScreenUtils2.dpToPx(this, 18.0f);
            signButton.setLayoutParams(layoutParams);
            signButton.setVisibility(View.VISIBLE);
            signButton.setText(null);
        }
        // Registered on every repaint, but signIn checks the mode and canCheckIn itself.
        QfqFunctionUtil.setClickEvent(signButton, this::signIn);
    }

    /**
     * The simple class name is passed to RewardResultDialog as the page identifier.
     */
    private String getPageName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Only the first min(currentDay, 7) tiles are drawn; later tiles keep their layout defaults.
     * Tile currentDay is the claimable one unless nothing remains; it turns green, shows the
     * remaining count and loops its Lottie animation. For example, currentDay 3 with remain 2
     * greys tiles 1 and 2 and makes tile 3 green. With remain 0, all three turn grey and tile 3
     * uses its special grey.
     */
    private void updateDayStates(int currentDay) {
        final int MAX_DAYS = 7;
        // 判断是否全部签到完
        boolean statLevel = checkInInfo.getCheckinRemain() == 0;
        // 绘制状态
        TextView tv;
        // Clamping to the array length keeps keepDays above 7 from overrunning the arrays. A value
        // of 0 or below draws nothing.
        int day = currentDay > dayStateViews.length ? dayStateViews.length : currentDay;
        for (int i = 0; i < day; i++) {
            // 是否最后一天
            boolean isLastDay = i + 1 == MAX_DAYS;
            tv = dayStateViews[i];
            if (i + 1 == currentDay && !statLevel) {
                // 当前可以点击领取奖励的天
                tv.setBackgroundResource(isLastDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);

                tv.setText(u344a.Ṙ(new byte[]{}, new byte[]{}) + checkInInfo.getCheckinRemain() + u344a.Ṙ(new byte[]{}, new byte[]{}));
                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                ImageView imageView = dayBgViews[i];

                // 第3天的背景比较特殊
                int imgRes = i + 1 == 3 ? R.drawable.five_gray : isLastDay ? R.drawable.ten_gray : R.drawable.tian_dark;
                imageView.setBackgroundResource(imgRes);

                tv.setBackgroundResource(isLastDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                tv.setText(u344a.Ṙ(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Proceeds when red-packet mode is on or checking in is allowed; otherwise it just closes. The
     * pending auto check-in is cancelled so it cannot fire on top of this tap.
     */
    private void signIn() {
        if (!(showRedPacketBtn || canCheckIn())) {
            // 无法签到
            finish();
            return;
        }

        if (autoCheckInRunnable != null) {
            handler.removeCallbacks(autoCheckInRunnable);
        }

        // 记录已点击签到
        QfqPreferencesUtil.putBoolean(this, u344a.Ṙ(new byte[]{}, new byte[]{}), true);
        final int type = 0;
        sendStatistics(type, u344a.Ṙ(new byte[]{}, new byte[]{}));
        AdManager2.loadDefaultAd(activityRef.get(), clickEventName);

        // Posts a check-in request with type 0. The reward count is read from the top level of the
        // response, while today's reward and the URL come from the nested object, defaulting to 0
        // and "" when it is missing. The result dialog reports the chosen key back to
        // handleAction.
        HttpRequest.post(AdTextHelper.getAdFooter(), u344a.Ṙ(new byte[]{}, new byte[]{})).addParam(u344a.Ṙ(new byte[]{}, new byte[]{}), type).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    final int rewardCount = response.optInt(u344a.Ṙ(new byte[]{}, new byte[]{}));
                    final JSONObject data = response.optJSONObject(u344a.Ṙ(new byte[]{}, new byte[]{}));
                    final int todayReward = data != null ? data.optInt(u344a.Ṙ(new byte[]{}, new byte[]{})) : 0;
                    final String wtdUrl = data != null ? data.optString(u344a.Ṙ(new byte[]{}, new byte[]{})) : "";
                    sendStatistics(rewardCount, u344a.Ṙ(new byte[]{}, new byte[]{}));
                    final Activity activity = activityRef.get();
                    AdReportBuilder builder = new AdReportBuilder().setTitle(u344a.Ṙ(new byte[]{}, new byte[]{}))
                            .setRewardCount(rewardCount)
                            .setAppId2(u344a.Ṙ(new byte[]{}, new byte[]{}))
                            .setLandingUrl(String.format(u344a.Ṙ(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash()))
                            .setCardUrl(u344a.Ṙ(new byte[]{}, new byte[]{}));
                    RewardResultDialog.start(activity, builder.setLevel(todayReward).setTrackingUrl(u344a.Ṙ(new byte[]{}, new byte[]{})).setUseAltKey(true).setSkippable(true), getPageName(), key -> handleAction(wtdUrl, rewardCount, key));
                    MMKV.defaultMMKV().encode(u344a.Ṙ(new byte[]{}, new byte[]{}), false);
                } else {
                    ToastUtils2.showToast(getApplicationContext(), u344a.Ṙ(new byte[]{}, new byte[]{}));
                    finish();
                }
            }

            // One specific key starts a rewarded video, with the response URL as the tag later
            // sent by doCheckIn. Any other key closes the page.
            private void handleAction(String url, int rewardCount, String key) {
                if (u344a.Ṙ(new byte[]{}, new byte[]{}).equals(key)) {
                    startRewardAd(url, u344a.Ṙ(new byte[]{}, new byte[]{}), u344a.Ṙ(new byte[]{}, new byte[]{}));
                    sendStatistics(rewardCount, u344a.Ṙ(new byte[]{}, new byte[]{}));
                } else {
                    finish();
                }
            }

            @Override
            public void onError(int code, String message, String tag) {
                super.onError(code, message, tag);
                ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? u344a.Ṙ(new byte[]{}, new byte[]{}) : message);
                finish();
            }

            @Override
            public void onFinish(boolean succeed) {
                super.onFinish(succeed);
            }
        });
    }

    /**
     * Clears every queued handler task before reporting and closing. The countdown timer is
     * cancelled later in onDestroy.
     */
    private void onCloseClick(View v) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        final int type = 0;
        sendStatistics(type, u344a.Ṙ(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * Builds one broadcast line from six random lowercase letters, a number from 100 to 998, and a
     * coin label chosen by r in 0 to 99. Because r is an int, r <= 23.75 behaves like r <= 23,
     * giving bucket sizes of 16, 8, 9, 9, 20, 9, 10 and 19. The method then reschedules itself.
     */
    private void startBroadcastLoop() {
        Random random = new Random();

        // 随机生成 6 个小写字母组成用户名
        String randomUsername = "";
        for (int i = 0; i < 6; i++) {
            // Math.random() * 26 lies in [0, 26); adding 'a' and truncating gives 'a' through 'z'.
            char c = (char) ('a' + Math.random() * 26);
            randomUsername += c;
        }

        // 随机生成 3 位数字
        int randomNumbers = 100 + random.nextInt(899);

        int r = random.nextInt(100);

        String coins = "";
        if (r <= 15) {
            coins = u344a.Ṙ(new byte[]{}, new byte[]{});
        } else if (r <= 23.75) {
            coins = u344a.Ṙ(new byte[]{}, new byte[]{});
        } else if (r <= 32.5) {
            coins = u344a.Ṙ(new byte[]{}, new byte[]{});
        } else if (r <= 41.25) {
            coins = u344a.Ṙ(new byte[]{}, new byte[]{});
        } else if (r <= 61.25) {
            coins = u344a.Ṙ(new byte[]{}, new byte[]{});
        } else if (r <= 70) {
            coins = u344a.Ṙ(new byte[]{}, new byte[]{});
        } else if (r <= 80) {
            coins = u344a.Ṙ(new byte[]{}, new byte[]{});
        } else {
            coins = u344a.Ṙ(new byte[]{}, new byte[]{});
        }

        // 拼接用户名、数字和固定字符串
        String nickName = u344a.Ṙ(new byte[]{}, new byte[]{})
                + randomUsername + randomNumbers
                + u344a.Ṙ(new byte[]{}, new byte[]{}) + coins
                + u344a.Ṙ(new byte[]{}, new byte[]{});

        SpannableStringBuilder builder = new SpannableStringBuilder(nickName);
        // The colour span starts at fixed offset 14 and runs for coins.length(). It lines up with
        // the coin text only while everything before it is 14 characters long; the letters and
        // digits alone take 9.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(u344a.Ṙ(new byte[]{}, new byte[]{}))), 14, coins.length() + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        broadcastText.setText(builder);
        refreshDelaySeconds = 2 + random.nextInt(4);
        if (broadcastRunnable != null) {
            handler.removeCallbacks(broadcastRunnable);
        }
        // The previous runnable is removed before the new one is posted, so only one refresh chain
        // ever runs. onDestroy ends it by clearing the handler.
        broadcastRunnable = () -> startBroadcastLoop();
        handler.postDelayed(broadcastRunnable, refreshDelaySeconds * 1000);
    }

    /**
     * Passing 0, 0 disables the exit animation, matching the NO_ANIMATION flag used when opening.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * isShowing is set here and cleared in onDestroy. Observing with this activity as the
     * lifecycle owner stops updates once it is destroyed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        this.activityRef = new WeakReference<>(this);
        bindViews();
        startBroadcastLoop();
        isShowing = true;
        if (getIntent() != null) {
            skipInitialData = getIntent().getBooleanExtra(u344a.Ṙ(new byte[]{}, new byte[]{}), skipInitialData);
        }
        if (!skipInitialData) {
            // 未传入签到信息时重新请求
            UserCenterViewModel.getInstance().navigateForResult(null, 0);
        }
        UserCenterViewModel.getInstance().getRouteLiveData().observe(this, this::onCheckInInfoChanged);
    }

    /**
     * Clearing the handler and the timer keeps delayed work from touching a destroyed activity.
     * Resetting isShowing lets launchCheckIn open the page again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing = false;
    }

    /**
     * Closes when checking in is blocked. Otherwise it cancels the pending auto check-in and goes
     * through the shared throttled navigation.
     */
    private void onRedPacketClick(View view) {
        if (!canCheckIn()) {
            // 无法签到
            finish();
            return;
        }
        if (autoCheckInRunnable != null) {
            handler.removeCallbacks(autoCheckInRunnable);
        }
        int type = 0;
        if (canCheckIn()) {
            sendStatistics(type, u344a.Ṙ(new byte[]{}, new byte[]{}));
            throttleNavigate();
        } else {
            sendStatistics(type, u344a.Ṙ(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    /**
     * Both the red-packet tap and autoCheckIn use this same key and the 2000 ms window.
     */
    private void throttleNavigate() {
        QfqFunctionUtil.throttle(u344a.Ṙ(new byte[]{}, new byte[]{}), () -> navigateToResult(), 2000);
    }

    /**
     * Reads the LiveData's current value rather than checkInInfo, and returns when it is null. It
     * queues loadVideoAd for 2 seconds later, then opens VideoRewardActivity with a message chosen
     * by keepDays.
     */
    private void navigateToResult() {
        CheckinConfig userCenterData = (CheckinConfig) UserCenterViewModel.getInstance().getRouteLiveData().getValue();
        if (userCenterData == null) {
            return;
        }
        AdManager2.loadDefaultAd(activityRef.get(), u344a.Ṙ(new byte[]{}, new byte[]{}));
        handler.postDelayed(this::loadVideoAd, 2000);
        final int continueSign = userCenterData.getCheckinKeepDays();
        String checkInText;
        switch (continueSign) {
            case 4: {
                checkInText = u344a.Ṙ(new byte[]{}, new byte[]{});
                break;
            }
            case 7: {
                checkInText = u344a.Ṙ(new byte[]{}, new byte[]{});
                break;
            }
            default: {
                // Uses index keepDays, which is the following day's entry because index 0 is day
                // 1. For example, keepDays 2 with a list of 10, 20, 30 gives 30. A missing list, a
                // short list or a non-positive value selects the fallback text.
                int coinCount = userCenterData.getCheckinCoinList() != null && userCenterData.getCheckinCoinList().size() > continueSign ? userCenterData.getCheckinCoinList().get(continueSign) : 0;
                checkInText = coinCount > 0 ? String.format(u344a.Ṙ(new byte[]{}, new byte[]{}), coinCount) : u344a.Ṙ(new byte[]{}, new byte[]{});
            }
        }

        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(u344a.Ṙ(new byte[]{}, new byte[]{}), checkInText);
        startActivity(intent);
    }

    /**
     * A successful video claims extra coins with its ad id; a failure closes the page. On skip the
     * same callback is registered again with VideoListenerUtils.
     */
    private void loadVideoAd() {
        AdHelper.showRewardedVideo(activityRef.get(), new AdConfig2().setTitle(u344a.Ṙ(new byte[]{}, new byte[]{})).setEnabled(false), new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                // 视频展示
                AdManager2.showAdNow(activityRef.get(), u344a.Ṙ(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoSkip() {

                VideoListenerUtils.addVideoListener(this);

            }

            @Override
            public void onResponse(boolean success, String adId) {
                if (success) {
                    claimExtraCoins(adId);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Same video flow as loadVideoAd, but success runs doCheckIn with the given tag and unit.
     */
    private void startRewardAd(String tag, String title, String showEvent) {
        AdHelper.showRewardedVideo(activityRef.get(), new AdConfig2().setTitle(title).setEnabled(false), new VideoShowCallback() {
            @Override
            public void onResponse(boolean success, String adId) {
                if (success) {
                    doCheckIn(tag, showEvent);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdManager2.showAdNow(activityRef.get(), showEvent);
            }

            @Override
            public void onVideoSkip() {
                VideoListenerUtils.addVideoListener(this);
            }
        });
    }

    /**
     * Posts with type 1, where signIn sends 0. The ad id and the extra device fields are added
     * only when adId is non-empty. After any response the page closes, with the result dialog
     * started first when the response is present.
     */
    private void claimExtraCoins(String adId) {
        u344a.Ṙ(new byte[]{}, new byte[]{});
        String finalApi = u344a.Ṙ(new byte[]{}, new byte[]{}) + adId;
        HttpRequest request = HttpRequest.post(AdTextHelper.getAdFooter(), u344a.Ṙ(new byte[]{}, new byte[]{})).addParam(u344a.Ṙ(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(adId)) {
            request.addParam(u344a.Ṙ(new byte[]{}, new byte[]{}), adId);
            request.addParam(u344a.Ṙ(new byte[]{}, new byte[]{}), 4);
            request.addParam(u344a.Ṙ(new byte[]{}, new byte[]{}), DeviceInfo.getInfo(4));
        }
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    final int rewardCount = response.optInt(u344a.Ṙ(new byte[]{}, new byte[]{}));
                    sendStatistics(rewardCount, u344a.Ṙ(new byte[]{}, new byte[]{}));
                    final Activity activity = activityRef.get();
                    AdReportBuilder builder = new AdReportBuilder().setRewardCount(rewardCount).setAppId2(u344a.Ṙ(new byte[]{}, new byte[]{})).setLandingUrl(QfqStringUtil.format(u344a.Ṙ(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash())).setSkippable(true);
                    RewardResultDialog.startSimple(activity, builder);
                } else {
                    ToastUtils2.showToast(getApplicationContext(), u344a.Ṙ(new byte[]{}, new byte[]{}));
                }
                finish();
            }

            @Override
            public void onError(int code, String message, String tag) {
                super.onError(code, message, tag);
                ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? u344a.Ṙ(new byte[]{}, new byte[]{}) : message);
                finish();
            }
        });
    }


    /**
     * Sends the tag in a JSON body. The reward dialog appears only when status is 0, the data
     * object exists and its reward is positive. The finally block runs even after the return, so
     * every response path ends in finish.
     */
    private void doCheckIn(String tag, String unit) {
        JSONObject param = new JSONObject();
        try {
            param.put(u344a.Ṙ(new byte[]{}, new byte[]{}), tag);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpRequest.post(AdTextHelper.getAdFooter(), u344a.Ṙ(new byte[]{}, new byte[]{}))
                .setParams(param)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String message, String errorTag) {
                        super.onError(code, message, errorTag);
                        finish();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        super.onResponse(jsonObject);
                        try {
                            int status = jsonObject.optInt(u344a.Ṙ(new byte[]{}, new byte[]{}), -1);
                            JSONObject data = jsonObject.optJSONObject(u344a.Ṙ(new byte[]{}, new byte[]{}));
                            int data1 = 0;
                            if (data != null) {
                                data1 = data.optInt(u344a.Ṙ(new byte[]{}, new byte[]{}));
                            }
                            if (status == 0 && data != null && data1 > 0) {
                                JSONObject data00 = jsonObject.optJSONObject(u344a.Ṙ(new byte[]{}, new byte[]{}));
                                // getInt throws when the key is absent. The catch block absorbs
                                // that, and finally still closes the page.
                                RewardResultDialog.startSimple(activityRef.get(), new AdReportBuilder().setTitle(u344a.Ṙ(new byte[]{}, new byte[]{}))
                                        .setRewardCount(data1).setAppId2(unit).setLandingUrl(QfqStringUtil.format(u344a.Ṙ(new byte[]{}, new byte[]{}), data00.getInt(u344a.Ṙ(new byte[]{}, new byte[]{})), data00.optDouble(u344a.Ṙ(new byte[]{}, new byte[]{})))).setSkippable(true));
                                return;
                            }
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            finish();
                        }
                    }
                });
    }


    /**
     * Each event carries the check-in times, the kept days, the coin balance and a countdown flag.
     * continueDay is added only when non-zero, and eventName only when non-empty. checkInInfo is
     * read directly, so this must run only after data has arrived.
     */
    private void sendStatistics(int continueDay, String eventName) {
        QfqStatistics statistics = QfqStatistics.create(u344a.Ṙ(new byte[]{}, new byte[]{}));
        statistics = statistics.params(u344a.Ṙ(new byte[]{}, new byte[]{}), checkInInfo.getCheckinTimes())
                .params(u344a.Ṙ(new byte[]{}, new byte[]{}), checkInInfo.getCheckinKeepDays())
                .params(u344a.Ṙ(new byte[]{}, new byte[]{}), UserCenterViewModel.getInstance().getCoin())
                .params(u344a.Ṙ(new byte[]{}, new byte[]{}), checkInInfo.getCheckinCountdown() != 0 ? u344a.Ṙ(new byte[]{}, new byte[]{}) : u344a.Ṙ(new byte[]{}, new byte[]{}));
        if (continueDay != 0) {
            statistics.params(u344a.Ṙ(new byte[]{}, new byte[]{}), continueDay);
        }
        if (!QfqStringUtil.isStringEmpty(eventName)) {
            statistics.params(u344a.Ṙ(new byte[]{}, new byte[]{}), eventName);
        }
        statistics.send();
    }


    /**
     * Null values are ignored. A closed check-in feature closes the page before anything is
     * painted.
     */
    private void onCheckInInfoChanged(CheckinConfig userInfo) {
        if (!skipInitialData) {
            skipInitialData = true;
            return;
        }
        if (userInfo != null) {
            this.checkInInfo = userInfo;
            if (!checkInInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            showRedPacketBtn = checkInInfo.isDisplayRPBtn();
            updateViews();
        }
    }

    /**
     * 是否可以签到
     */
    public boolean canCheckIn() {
        return checkInInfo != null && checkInInfo.getCheckinCountdown() == 0 && checkInInfo.getCheckinRemain() > 0;
    }

    /**
     * Checks only the countdown. When it is 0 this takes the throttled navigation; otherwise it
     * only reports.
     */
    private void autoCheckIn() {
        if (checkInInfo.getCheckinCountdown() == 0) {
            sendStatistics(0, u344a.Ṙ(new byte[]{}, new byte[]{}));
            throttleNavigate();
        } else {
            sendStatistics(0, u344a.Ṙ(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills coin labels only when the list has exactly seven entries. Days 1, 2, 4, 5 and 6 take
     * indexes 0, 1, 3, 4 and 5; the day 3 and day 7 labels are left unchanged.
     */
    private void bindDayCoins() {
        if (checkInInfo.getCheckinCoinList() != null && checkInInfo.getCheckinCoinList().size() == 7) {
            setTextView(R.id.tv_day1_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(0)));
            setTextView(R.id.tv_day2_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(1)));
            setTextView(R.id.tv_day4_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(3)));
            setTextView(R.id.tv_day5_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(4)));
            setTextView(R.id.tv_day6_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(5)));
        }
    }

}
