/*
 * Shows a newcomer reward dialog with an amount taken from the launching intent and a countdown
 * that, once it runs out, taps the double-reward area. Tapping that area opens RemitActivity with
 * twice the amount and closes this screen. Closing or pressing back instead sends one plain reward
 * request through FeedManager. When that request settles, fetchInfo reloads chick settings, may
 * open check-in, sets the user center's loading flag and finishes the activity. The countdown
 * stops in onPause and resumes in onResume from the time it last reached, which is held in
 * countDownMillis.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.base.ui.dialog.activity.BaseDialogActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import dramevo.cqbpucwtnc8.qgedsqu4.checkin.CheckInActivity;
import com.evvidex.core.dialog.RewardResultDialog;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.CheckinConfig;

import feed.ResultCallback;
import feed.FeedManager;


import app.checkin.UserCenterViewModel;

import app.ads3.AdReportBuilder;
import app.ads3.MessageCallback;

import app.chicken.IndexStateHolder;

import home.settings.ChickSettings;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励弹窗
 */
public class NewComerActivity extends BaseDialogActivity {
    private double npMoney;
    private ImageView closeButton;
    private CountDownTimer countDownTimer;
    /**
     * Remaining countdown in milliseconds. onTick overwrites it, so onResume restarts from where
     * the timer stopped rather than from 3000.
     */
    private long countDownMillis = 3000;
    private TextView moneyText;
    private TextView timeText;
    private LinearLayout doubleLayout;
    private NestedScrollView scrollView;
    private TextView titleText;
    private TextView detailText;
    private TextView detailContentText;
    private TextView accountContentText;
    private TextView accountText;
    private boolean isEnabled = false;
    /**
     * Makes close, back and repeated taps send at most one reward request per activity instance.
     */
    private boolean rewardRequested = false;

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_new_comer;
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        timeText = findViewById(R.id.tv_time);
        doubleLayout = findViewById(R.id.ll_double);
        scrollView = findViewById(R.id.scroll_view);
        detailContentText = findViewById(R.id.tv_detail_content);
        titleText = findViewById(R.id.tv_title);
        accountContentText = findViewById(R.id.tv_account_content);
        accountText = findViewById(R.id.tv_account);
        detailText = findViewById(R.id.tv_detail);
        //获取缩放动画
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        // -1, 无限循环，
        loadAnimation.setRepeatCount(-1);
        loadAnimation.setRepeatMode(Animation.REVERSE);
        // setAnimation only schedules the animation for the view's next draw, unlike
        // startAnimation.
        doubleLayout.setAnimation(loadAnimation);

        // These texts are stored Base64-encoded in resources and are decoded before display.
        titleText.setText(Base64Utils.decodeStr(getString(R.string.new_red_envelopes_automatically_arrive)));

        // Shows the raw double through string concatenation, so a whole amount of 2 appears as
        // "2.0", unlike the two-decimal string sent when doubling.
        moneyText.setText(npMoney + "");
        detailContentText.setText(Base64Utils.decodeStr(this.getString(R.string.wait_to_withdraw)));
        accountContentText.setText(Base64Utils.decodeStr(getString(R.string.loose_change)));
        accountText.setText(Base64Utils.decodeStr(getString(R.string.entry_account)));
        detailText.setText(Base64Utils.decodeStr(getString(R.string.entry_details)));
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(doubleLayout, () -> {
            onDoubleClicked();
        });
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
    }

    private void onDoubleClicked() {
        // Stops the timer first so onFinish cannot tap again while this activity is finishing.
        cancelCountdown();
        Intent intent = new Intent(this, RemitActivity.class);
        // BigDecimal(double) keeps the exact binary value and then rounds half-up to two places.
        // For 0.3 the product is 0.5999…, which becomes "0.60".
        String money = new BigDecimal(npMoney).multiply(new BigDecimal(2)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        intent.putExtra("money", money);
        startActivity(intent);
        finish();
    }

    private void onCloseClicked() {
        cancelCountdown();
        // Passes only nulls, so FeedManager gets no task id, rand, chick type or args.
        requestReward(null, null, null, null);
    }

    @Override
    public void onBackPressed() {
        cancelCountdown();
        // Back is consumed without calling super, so the dialog stays open until the reward flow
        // finishes it.
        requestReward(null, null, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer while the screen is hidden, so it cannot tap the double-reward area
        // then.
        cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is positive on the first resume because of the initial 3000. Later values come from
        // the last tick.
        if (countDownMillis > 0) {
            startCountdown();
        }
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Falls back to 0 when the extra is absent.
            npMoney = getIntent().getDoubleExtra("chick_np_money", 0);
        }
        initViews();
        bindListeners();
    }

    private void startCountdown() {
        // Ticks once a second. The label adds 1, so 2999 ms shows "3s" and 999 ms shows "1s", and
        // "0s" never appears.
        countDownTimer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownMillis = millisUntilFinished;
                if (timeText != null) {
                    timeText.setText("（" + (millisUntilFinished / 1000 + 1) + "s）");
                }
            }

            @Override
            public void onFinish() {
                if (doubleLayout != null) {
                    // Simulates a tap on the double-reward area when time runs out, instead of
                    // requesting the plain reward.
                    doubleLayout.performClick();
                }
            }
        };
        try {
            // An exception from start is printed and swallowed, which leaves no countdown running.
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void fetchInfo() {
        FeedManager.getInstance().requestChickSettings(new ResultCallback<ChickSettings>() {
            @Override
            public void onSuccess(ChickSettings result) {
                if (result != null && result.getNpsetting()!=null) {
                    // Stores the new check-in config globally before the check-in decision, so it
                    // is saved even when check-in is not launched.
                    ChickSettings.setHomeSettingModel(result.getNpsetting());
                    CheckinConfig npsetting = result.getNpsetting();
                    // Check-in opens only when auto-eject and check-in are both on, the check-in
                    // countdown is zero and getCheckinRemain() is above zero.
                    if (npsetting.isAutoEjectWindow() && npsetting.isCheckinIsOpen() && npsetting.getCheckinCountdown() == 0 && npsetting.getCheckinRemain() > 0) {
                        CheckInActivity.launchCheckIn(NewComerActivity.this, 20001);
                    }
                }
                // Both callbacks set this flag and finish, so the dialog closes whether the
                // settings request succeeds or fails.
                UserCenterViewModel.getInstance().loading.setValue(true);
                // Skips finish when the activity is already closing.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                UserCenterViewModel.getInstance().loading.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });

    }



    private void requestReward(@Nullable String taskId, Integer rand, Integer chickType, String args) {
        if (rewardRequested) {
            return;
        }
        // Set before the asynchronous call and never reset, so a failed request cannot be retried
        // from this screen.
        rewardRequested = true;
        FeedManager.getInstance().requestReward(taskId, rand, chickType, args, new ResultCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean result) {
                // Set on any success, including a null result.
                IndexStateHolder.getInstance().isLoading.setValue(true);
                if (result != null) {
                    AdReportBuilder builder = new AdReportBuilder()
                            .setTitle("新人奖励")
                            .setAppId2("np_award_feed")
                            .setOrientation(3)
                            .setRewardCount(String.format(Locale.ENGLISH, "%.2f", result.getNpMoney()))
                            .setButtonText("元")
                            .setSkippable(true);
                    // Hides this dialog's own content so only the reward result dialog remains
                    // visible.
                    scrollView.setVisibility(View.GONE);
                    RewardResultDialog.start(NewComerActivity.this, builder, "newcomer_rewarad_success", new MessageCallback() {
                        @Override
                        public void onMessage(String msg) {
                            // Reloading the settings and finishing wait until the result dialog
                            // posts a message.
                            fetchInfo();
                        }
                    });
                } else {
                    fetchInfo();
                }

            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // A failed reward request still goes on to fetchInfo, which finishes the activity.
                fetchInfo();
            }
        });
    }
}
