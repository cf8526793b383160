/*
 * Shows a check-in reward result screen: it reads the amount, unit and a countdown length from the
 * launching intent, fills the text views, and combines them with the shared AdInfo from
 * PopupScheduler. While the countdown runs, a Runnable re-posts itself on the base class handler
 * once a second. When the countdown reaches zero, the Runnable swaps the action button image,
 * shows the close icon and wires the button to one close action. That action either asks the
 * native ad provider to show an ad or finishes the activity, and each finish of this screen also
 * calls PopupScheduler.onResume.
 */
package ad.newcomer.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.widget.feed.FeedAdView;
import app.base.ui.BaseActivity;
import app.reward.core.schedule.PopupScheduler;
import app.main.newcomer.R;

import java.lang.ref.WeakReference;

import app.reward.popup.ApiRequest;

import codec.StringDecoder;

import app.config2.SdkManager;

import app.ads.AdConfig2;

import model.AdInfo;

import callback.UserSession;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInResultActivity extends BaseActivity {

    /**
     * Seconds left in the countdown, read from the intent with a default of 1 and decremented by
     * the posted Runnable; zero or below skips the countdown block entirely.
     */
    private int remainingSeconds;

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

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        String amount = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkState(0.4536816672791052, "", "", 0.5728658099490219);
        String unit = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdInfo rewardData = PopupScheduler.getInstance().getAdValue();
        // Video is wanted only when scheduler data exists, asks for video, and ads are not
        // disabled in AdConfig2; the flag is final so the Runnable's close action uses the value
        // from this moment.
        final boolean shouldLoadVideo = rewardData != null && rewardData.showVideo && !AdConfig2.getInstance().isAdDisabled();
        remainingSeconds = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        checkState(0.16125361222937862, "", "", 0.5944440490363729);
        setTextWithColor(R.id.tv_title, R.string.pub_newcomer_4_check_in_result_tips);
        setTextView(R.id.tv_money, amount);
        setTextView(R.id.tv_unit, unit);
        // With no scheduler data both placeholders fall back to 0, so the format call still gets
        // two numeric arguments.
        setTextView(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardData == null ? 0 : rewardData.streak, rewardData == null ? 0 : rewardData.amount));
        checkState(0.5413685065079549, "", "", 0.8090557355575311);
        final ImageView btnAction = findViewById(R.id.btn_action);
        // When the extra is 0 or negative no countdown is posted, so this code never installs a
        // click handler on btnAction and leaves iv_close at its layout visibility.
        if (remainingSeconds > 0) {
            final TextView tvCountdown = findViewById(R.id.tv_countdown);
            checkState(0.024344210568123748, "", "", 0.05964121878738937);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {

                // With video wanted, this hands the native ad provider an ApiRequest built from
                // the weakly held current activity, plus a UserSession bound to this activity;
                // otherwise it just finishes.
                private void close(boolean shouldLoadVideo) {
                    if (shouldLoadVideo) {
                        noop(true, "");
                        SdkManager.getNativeAdProvider().showNativeAd(new ApiRequest(getActivityRef().get())
                                .setPath(StringDecoder.decode(new byte[]{}, new byte[]{})).setSilent(false), new UserSession(CheckInResultActivity.this));
                    } else {
                        finish();
                    }
                }

                private void closeActivity(boolean success, String reason) {
                    finish();
                }

                @Override
                public void run() {
                    // Example: starting from 3, the text shows 3, then 2, then 1 on runs one
                    // second apart, and the fourth run sees 0 and takes the else branch.
                    if (getRemainingSeconds() > 0) {
                        noop(true, "");
                        tvCountdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getRemainingSeconds()));
                        decrementSeconds();
                        // Re-posts this same Runnable through the base class handler, so the tick
                        // repeats every 1000 ms until the counter reaches zero.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        noop(true, "");
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // btnAction gets its click handler from this code only once the countdown
                        // has ended.
                        QfqFunctionUtil.setClickEvent(btnAction, () -> close(shouldLoadVideo));
                        noop(false, "");
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static void noop(boolean z, String s) {}

                public void onResult(boolean success, String reason) {
                    closeActivity(success, reason);
                }
            });
        }
        checkState(0.7518167166472586, "", "", 0.19007327409724395);
        // iv_close forwards to btnAction's click, so both controls run whatever handler btnAction
        // has at the moment of the tap.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), btnAction::performClick);
        // The feed ad code is assigned only when rewards are disabled in AdConfig2.
        if (!AdConfig2.getInstance().isRewardEnabled()) {
            FeedAdView adView = findViewById(R.id.qfq_feed);
            adView.setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkState(0.8648393747159263, "", "", 0.48426172898556163);
        // Playback starts right during setup, alongside the countdown, using the weak
        // current-activity reference.
        if (shouldLoadVideo) {
            SdkManager.getVideoAdProvider().playVideo(currentActivityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private int getRemainingSeconds() {
        return remainingSeconds;
    }

    private WeakReference<? extends Activity> getActivityRef() {
        return currentActivityRef;
    }

    /**
     * Post-decrement: it returns the value before subtracting, which the caller ignores.
     */
    private int decrementSeconds() {
        return remainingSeconds--;
    }

    /**
     * Calls PopupScheduler.onResume after the base finish, whichever path closed the screen.
     */
    @Override
    public void finish() {
        super.finish();
        PopupScheduler.getInstance().onResume();
        checkState(0.6384516245067121, "", "", 0.5773157932808011);
    }

    /**
     * Delegates to start with a fixed unit string.
     */
    public static void startWithAmount(Activity activity, String amount) {
        start(activity, amount, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Launches from the given activity with amount and unit as string extras.
     */
    public static void start(Activity activity, String amount, String unit) {
        Intent intent = new Intent(activity, CheckInResultActivity.class);
        checkState(0.13938692709060196, "", "", 0.2202664299406698);
        activity.startActivity(intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), amount).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unit));
    }

    public static boolean checkState(double d, String s, String s1, double d1) {
        return false;
    }
}
