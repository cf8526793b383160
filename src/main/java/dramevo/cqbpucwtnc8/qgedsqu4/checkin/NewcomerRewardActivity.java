/*
 * Shows a first-time reward screen built from the CheckinConfig held by UserCenterViewModel, and
 * reports the outcome to the caller through setResult. onCreate formats the reward amount, loads a
 * banner and adjusts full-screen ad state, then wires the action button, the optional close button
 * and, when the config asks for it, a once-per-second countdown driven by the shared handler. Each
 * exit calls finish with no transition. The reward paths go through finishReward, which logs
 * statistics and returns the amount and unit, while the close button returns only a boolean flag.
 * Back presses are swallowed.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.ads.helper.core.AdHelper;
import com.rewards.sdk.R;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.CheckinConfig;

import codec.StringDecoder;

import app.checkin.UserCenterViewModel;

import app.ads3.AdEventAdapter;

import app.compat.StatusBarUtil;
import app.compat.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 描述：新人奖励页面
 */
public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Action button label; startCountdown overwrites it with the remaining seconds, so it must be
     * found in onCreate before any countdown starts.
     */
    private TextView actionText;
    /**
     * Created in the constructor, so it posts to the looper of the thread that builds the
     * activity; countdown ticks go through it and are all dropped in onDestroy.
     */
    private final Handler handler;
    /**
     * True only on the first creation recorded under prefKey; its current value is sent with every
     * statistics event.
     */
    private boolean firstLaunch;

    /**
     * Preference key under which the first-launch flag is stored.
     */
    private static final String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private CheckinConfig rewardConfig;
    private ViewGroup adContainer;

    public NewcomerRewardActivity() {
        this.handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        // Reads the latest value without observing; if nothing has been posted yet, the screen
        // closes at once with no transition and the default cancelled result.
        rewardConfig = UserCenterViewModel.getInstance().getRouteLiveData().getValue();
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // Defaults to true when the key is absent, then writes false so every later creation reads
        // false.
        firstLaunch = QfqPreferencesUtil.getBoolean(this, prefKey, true);
        if (firstLaunch) {
            QfqPreferencesUtil.putBoolean(this, prefKey, false);
        }
        // Logs the screen display with the configured reward; finishReward logs again with the
        // chosen video type.
        sendStatistics(rewardConfig.getFirstReward(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        adContainer = findViewById(R.id.ad_container);
        // The container gets its white dialog background only once the banner actually shows, so
        // an empty slot stays unstyled.
        AdHelper.loadBanner(this, adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), new AdEventAdapter() {
            @Override
            public void onAdShow() {
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }

        });

        TextView tvContent = findViewById(R.id.tv_content);
        int firstReward = rewardConfig.getFirstReward();
        // Held as a float so large rewards can be scaled down; the small-reward branch casts it
        // back to int.
        float rewardNum = firstReward;
        String rewardUnit;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Worked example: 25000 becomes 2.5 in this branch, while exactly 10000 goes to the else
        // branch and is shown as the integer 10000; in both the unit is appended at half text
        // size.
        if (firstReward > 10000) {
            rewardNum = rewardNum / 10000f;
            rewardUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale.
            builder.append(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), rewardNum))
                    .append(rewardUnit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            rewardUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
            builder.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (int) rewardNum))
                    .append(rewardUnit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        tvContent.setText(builder);

        ((TextView) findViewById(R.id.tv_tips)).setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));
        ((TextView) findViewById(R.id.tv_desc)).setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));

        actionText = findViewById(R.id.tv_action);
        actionText.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));
        // Effectively final copies so the click lambda can capture values that were reassigned
        // above.
        float finalRewardNum = rewardNum;
        String finalRewardUnit = rewardUnit;
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onRewardClick(finalRewardNum, finalRewardUnit));

        // Scales the button between 100% and 110% around its centre, reversing every 500 ms
        // without end so it pulses.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.ll_action).startAnimation(scaleAnimation);
        // Auto mode counts down from the configured seconds and then takes the reward without a
        // tap.
        if (rewardConfig.isAutoGetVideo()) {
            startCountdown(rewardNum, rewardUnit, rewardConfig.getCountdown());
        }
        boolean showFullScreenVideo = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        // With full-screen video enabled, an uncached ad for that placement is dismissed; with it
        // disabled, a default ad is loaded unless the placement is capped.
        if (showFullScreenVideo &&
                !AdManager2.isCached(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdManager2.dismissAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!showFullScreenVideo &&
                !AdManager2.isCapped(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdManager2.loadDefaultAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Hidden unless the config enables it; this exit returns no reward amount.
        findViewById(R.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            finishWithResult();
        });
    }

    // Counts down once per second on the action button, then finishes with the reward
    private void startCountdown(float rewardNum, String rewardUnit, int countdown) {
        // At zero the label changes and the reward is taken as automatic; otherwise the seconds
        // are shown and onCountdownTick re-enters with one less a second later. Example: 3 shows
        // 3, 2, 1, then finishes about three seconds after start.
        if (countdown == 0) {
            actionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishReward(true, rewardNum, rewardUnit);
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
        handler.postDelayed(() -> onCountdownTick(rewardNum, rewardUnit, countdown), 1000);
    }

    /**
     * Builds one event carrying the reward coins, the firstLaunch field as it stands now and the
     * video type, and sends it at once.
     */
    private void sendStatistics(int rewardCoins, String videoType) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCoins)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLaunch)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), videoType)
                .send();
    }

    /**
     * Close-button exit: RESULT_OK with a single boolean extra set to true and no reward values.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }


    /**
     * isAutoReward selects the logged video type: the default label for a tap, or a Base64-decoded
     * UTF-8 label for the countdown. The caller then gets RESULT_OK with the number and unit as
     * displayed, so 25000 arrives as 2.5 plus that branch's unit.
     */
    private void finishReward(boolean isAutoReward, float rewardNum, String rewardUnit) {
        String videoType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (isAutoReward) {
            String encodedType = StringDecoder.decode(new byte[]{}, new byte[]{});
            videoType = new String(Base64Utils.decode(encodedType), StandardCharsets.UTF_8);
        }
        sendStatistics(rewardConfig.getFirstReward(), videoType);
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardNum);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardUnit);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void onRewardClick(float rewardNum, String rewardUnit) {
        finishReward(false, rewardNum, rewardUnit);
    }

    /**
     * Posted by startCountdown; decrementing here moves each re-entry one step closer to the zero
     * case.
     */
    private void onCountdownTick(float rewardNum, String rewardUnit, int countdown) {
        startCountdown(rewardNum, rewardUnit, countdown - 1);
    }

    /**
     * Left empty so the system back action never closes the screen.
     */
    @Override
    public void onBackPressed() {
        //需要屏蔽
    }

    @Override
    public void onDestroy() {
        // Removes every pending countdown tick so none can call finishReward after the activity is
        // gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key before it reaches onBackPressed, so the key never closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
