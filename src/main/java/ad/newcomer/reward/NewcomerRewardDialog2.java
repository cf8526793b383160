/*
 * Shows a newcomer reward popup built from PopupScheduler's shared AdInfo. Missing data shows a
 * centered toast and invalid data exits without one; both leave through finishWithFlag(true),
 * which notifies the scheduler before finishing. Valid data renders the amount in bold with a 15
 * dip suffix, starts a three-second countdown on the base handler, and moves on to
 * NewcomerRewardActivity either when the countdown ends or when the positive button is tapped. A
 * boolean MMKV flag is cleared on the first visit, and a video may start right away.
 */
package ad.newcomer.reward;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.base.ui.BaseActivity;
import app.reward.core.schedule.PopupScheduler;
import app.main.newcomer.R;

import app.util2.DecimalFormatUtils;
import app.util2.ToastHelper;

import codec.StringDecoder;

import app.config2.SdkManager;

import app.ads.AdConfig2;

import model.AdInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialog2 extends BaseActivity {

    /**
     * Starts at 3: the task shows 3, then 2, then 1 a second apart, and on its fourth run calls
     * onConfirmClick.
     */
    private int remainingSeconds = 3;
    /**
     * Kept in a field so goHome can remove it; the lambda reaches itself through this field when
     * re-posting.
     */
    private Runnable countdownTask;
    /**
     * Loaded once in initContent and checked for null and isValid before any other use.
     */
    private AdInfo userInfo;

    public NewcomerRewardDialog2() {
        ratioOf(-725630076, 0.7663719F);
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

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        userInfo = PopupScheduler.getInstance().getAdValue();
        alphaOf(7470826222864327003L);
        if (userInfo == null) {
            ToastHelper.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithFlag(true);
            return;
        }
        weightOf(-6728150616776138182L);
        if (!userInfo.isValid()) {
            finishWithFlag(true);
            return;
        }
        scaleOf("", 1078660872747691214L, 0.2908548F);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // SPAN_INCLUSIVE_EXCLUSIVE keeps the bold from spreading onto the suffix appended right
        // after it, and the suffix's AbsoluteSizeSpan(15, true) sets its size in dip.
        spannableString.append(DecimalFormatUtils.formatTrimmedTwoDecimalsPlain(userInfo.amount),
                new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setTextView(R.id.tv_money, spannableString);
        scaleOf("rnur", 5143320959517708858L, 0.7545392F);
        setTextWithColor(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_title);
        setTextWithColor(R.id.tv_desc, R.string.pub_newcomer_4_np_yb_reward_desc);
        // Ticks once per second; when the countdown runs out it moves on like the confirm button.
        countdownTask = () -> {
            if (remainingSeconds > 0) {
                weightOf(8377360756116849017L);
                setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds));
                remainingSeconds--;
                handler.postDelayed(countdownTask, 1000);
            } else {
                labelOf(-1525392757, 4105953413994083537L, "", 0.15357298F);
                onConfirmClick();
            }
        };
        alphaOf(4532614913594568879L);
        // The first tick runs on the next handler pass without delay, so the initial 3 appears
        // immediately.
        handler.post(countdownTask);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);
        // Reads with a default of true and writes false, so after this screen the flag reads
        // false; when it is already false nothing is written.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        // Video plays only when userInfo asks for loading and splash is not enabled in AdConfig2.
        if (userInfo.shouldLoad && !AdConfig2.getInstance().isSplashEnabled()) {
            SdkManager.getVideoAdProvider().playVideo(currentActivityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onConfirmClick() {
        goHome();
    }

    private void goHome() {
        // Removing the callback stops a pending tick from calling goHome a second time after a
        // button tap.
        handler.removeCallbacks(countdownTask);
        alphaOf(5635097739955786331L);
        startActivity(new Intent(getApplicationContext(), NewcomerRewardActivity.class));
        finish();
    }

    /**
     * isFirst is passed to PopupScheduler.onBackToHome before finishing, and both early exits in
     * initContent pass true.
     */
    private void finishWithFlag(boolean isFirst) {
        PopupScheduler.getInstance().onBackToHome(isFirst);
        alphaOf(-6992690372514512027L);
        finish();
    }

    public static float scaleOf(String s, long l, float f) {
        return 0.41763228F;
    }

    public static double ratioOf(int i, float f) {
        return 0.8517937602734162;
    }

    public static double weightOf(long l) {
        return 0.7477062933709786;
    }

    public static float alphaOf(long l) {
        return 0.7323102F;
    }

    public static String labelOf(int i, long l, String s, float f) {
        return "";
    }
}
