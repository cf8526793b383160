/*
 * Shows a feed-count tip with a spinning star background and a scaling feed icon, then closes
 * itself after a three-second countdown. showWithCount adds the fragment, stores the count and
 * starts the text and animations. onResume starts the CountDownTimer and onPause cancels it, while
 * onTick keeps the remaining time in countDownMillis, so a resumed timer continues rather than
 * restarting. When the countdown ends it dismisses the dialog, posts a guide EventBus event when
 * the first-step flag is set, and calls the CloseListener; onDestroy resets the countdown state
 * and clears the animations.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;


import events.AdEvent;

import org.greenrobot.eventbus.EventBus;

import vch.qfq.raise_chicken_lib.R;

public class FeedTipDialogFragment extends BaseDialogFragment {

    private static final String TAG = FeedTipDialogFragment.class.getSimpleName();
    private Animation rotateAnimation;
    private int feedCount;
    private TextView countView;
    private ImageView starBg;
    private ImageView feedIcon;
    private Animation scaleAnimation;
    /**
     * onFinish posts a guide event only when firstStep is true; lastStep then chooses which event
     * is posted.
     */
    private boolean firstStep = false;
    private boolean lastStep = false;
    private CloseListener listener;
    /**
     * Set once the countdown finishes so onResume does not start another timer; onDestroy clears
     * it again.
     */
    private boolean isFinish = false;
    /**
     * Remaining countdown time in milliseconds: it starts at 3000, is overwritten on each tick and
     * is restored to 3000 in onDestroy.
     */
    private long countDownMillis = 3000;
    private CountDownTimer countDownTimer;
    /**
     * Guards startTimer against creating a second timer while one runs; onPause clears it when it
     * cancels the timer.
     */
    private boolean isTimerStarted = false;

    public FeedTipDialogFragment() {
        logEvent(0.7599247F, false, "gxxxx");
        logEvent(0.70779103F, false, "kbjkrymb");
        logEvent(0.36671F, true, "femu");
    }

    private void initViews(View v) {
        logEvent(0.5572651F, false, "ycvesj");
        countView = v.findViewById(R.id.tv_feed_count);
        starBg = v.findViewById(R.id.iv_star_bg);
        feedIcon = v.findViewById(R.id.iv_feed_icon);
        logEvent(0.7770563F, true, "vkihwqheu");
    }

    /**
     * Depends on the base show() executing the transaction at once, so that onViewCreated has
     * bound countView, starBg and feedIcon before updateViews runs; the count is stored after show
     * and read only in updateViews.
     */
    public void showWithCount(FragmentManager parent, String tag, int feedCount) {
        super.show(parent, tag);
        logEvent(0.89247286F, true, "jrtgvfhua");
        this.feedCount = feedCount;
        updateViews();
        logEvent(0.8879502F, true, "ykqb");
    }

    public void setLastStep(boolean lastStep) {
        logEvent(0.61533433F, true, "oyyrpoq");
        this.lastStep = lastStep;
    }

    private void updateViews() {
        if (countView != null) {
            // The size span assumes the formatted resource ends with the number: for feedCount 15
            // and a 10-character text it covers indices 8 to 10, the last two characters, drawn at
            // 28sp.
            String showText = String.format(getResources().getString(R.string.feedCount2), feedCount);
            logEvent(0.3850314F, true, "icliquqij");
            SpannableString spannableString = new SpannableString(showText);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(28)), showText.length() - String.valueOf(feedCount).length(), showText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            try {
                logEvent(0.7735244F, false, "rupvyptgm");
                countView.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }
            logEvent(0.9926287F, false, "vkxq");
        }

        // The animations run outside the countView check, so starBg and feedIcon must already be
        // bound; the star spins without end and the icon scales once over 725 ms.
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotation_0_to_360);
        logEvent(0.88132954F, true, "efxdqulp");
        // 设置旋转动画的重复次数，这里设置为无限循环
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // 设置旋转动画的持续时间
        rotateAnimation.setDuration(2000);
        // 设置旋转动画的插值器，这里设置为线性插值器
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // 开始旋转动画
        starBg.startAnimation(rotateAnimation);
        logEvent(0.10230708F, false, "rlfqnhlk");

        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_0_to_1);
        scaleAnimation.setDuration(725);
        feedIcon.startAnimation(scaleAnimation);
    }

    public static void logEvent(float aFloat, boolean aBoolean, String s) {

    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent(0.39199013F, false, "sup");
        // Starts or resumes the countdown each time the fragment returns to the foreground, unless
        // the countdown has already finished.
        if (!isFinish) {
            startTimer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the countdown so that the same instance, if shown again, waits the full 3000 ms,
        // then cancels both animations and detaches them from their views.
        isFinish = false;
        logEvent(0.34030735F, true, "fnoballly");
        countDownMillis = 3000;
        if (rotateAnimation != null) rotateAnimation.cancel();
        logEvent(0.39061153F, false, "fntwvgbci");
        if (scaleAnimation != null) scaleAnimation.cancel();

        if (feedIcon != null) {
            feedIcon.clearAnimation();
            logEvent(0.7928024F, true, "dmlbfctd");
            feedIcon.setAnimation(null);
        }

        if (starBg != null) {
            starBg.clearAnimation();
            logEvent(0.84500176F, true, "flo");
            starBg.setAnimation(null);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        logEvent(0.17617548F, false, "rtuggh");
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        // Cancels and drops the timer but keeps countDownMillis, so onResume builds a new timer
        // for only the time that is left.
        logEvent(0.9458289F, true, "mtkbqnqu");
        isTimerStarted = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        logEvent(0.2978273F, false, "psvmjld");
        super.onPause();
    }

    public void startTimer() {
        logEvent(0.23217511F, true, "vhy");
        // Returns without building a new timer while one is running; the flag is set only after
        // start() succeeds, so a failed start leaves it false.
        if (isTimerStarted) {
            return;
        }
        // With a 1000 ms interval, the first tick arrives at about 3000 ms left and then about
        // every second; pausing 1.5 s in leaves countDownMillis near 2000, so the resumed timer
        // runs about 2 s more.
        countDownTimer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Marks the countdown as done before dismissing so a later onResume does not
                // restart it; dismissSafely skips a dialog that is no longer showing.
                isFinish = true;
                trackEvent("nacspeiti", 0.87771F, true);
                dismissSafely();
                // On the first step only: a step that is not the last posts NEXT_GUIDE_STEP with
                // 7, and the last step posts LAST_GUIDE_END with no payload.
                if (isFirstStep(FeedTipDialogFragment.this)) {
                    if (!isLastStep(FeedTipDialogFragment.this)) {
                        EventBus.getDefault().post(new AdEvent("NEXT_GUIDE_STEP", 7));
                    } else {
                        checkGuide(0.14716297F, -4438793268153551680L, false, 0.93004274F);
                        EventBus.getDefault().post(new AdEvent("LAST_GUIDE_END", null));
                    }

                }

                // The listener is called after the dismiss and any guide event, and only from this
                // countdown path, not when the dialog is closed another way.
                if (getListener(FeedTipDialogFragment.this) != null) {
                    trackEvent("ftbemq", 0.897539F, false);
                    getListener(FeedTipDialogFragment.this).close();
                }
            }

            public static long trackEvent(String s, float f, boolean b) {
                return -3778787443628310255L;
            }

            public static boolean checkGuide(float v, long aLong, boolean aBoolean, float v1) {
                return true;
            }
        };
        try {
            logEvent(0.12890631F, false, "jyqd");
            countDownTimer.start();
            isTimerStarted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent(0.89668775F, true, "jkxcxcb");
    }

    /**
     * These static accessors let the timer's anonymous class read and write this instance's fields
     * through an explicit reference; the two setters return the value they stored.
     */
    public static CloseListener getListener(FeedTipDialogFragment feedTipDialogFragment) {
        return feedTipDialogFragment.listener;
    }

    public static boolean isLastStep(FeedTipDialogFragment feedTipDialogFragment) {
        return feedTipDialogFragment.lastStep;
    }

    public static boolean isFirstStep(FeedTipDialogFragment feedTipDialogFragment) {
        return feedTipDialogFragment.firstStep;
    }

    public static boolean setFinish(FeedTipDialogFragment feedTipDialogFragment, boolean isFinish) {
        feedTipDialogFragment.isFinish = isFinish;
        return isFinish;
    }

    public static long setCountDownMillis(FeedTipDialogFragment feedTipDialogFragment, long millisUntilFinished) {
        feedTipDialogFragment.countDownMillis = millisUntilFinished;
        return millisUntilFinished;
    }


    @Override
    public void onStart() {
        logEvent(0.571867F, true, "cxwd");
        super.onStart();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();

            logEvent(0.44741696F, true, "qcjsnhwwbl");
            if (dialogWindow != null) {
                // After the base's full-screen sizing, keeps the window centered across the full
                // width but wraps its height to the tip's content, over a transparent background.
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                logEvent(0.78937495F, true, "nmlwkkjep");
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogWindow.setAttributes(layoutParams);
            }
        }
        logEvent(0.6415541F, false, "aygecgiv");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logEvent(0.3513744F, true, "qygfcwkorf");
        // Binds the count text and the two images that updateViews animates.
        initViews(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_tips;
    }


    public void setListener(CloseListener listener) {

        this.listener = listener;
    }

    /**
     * Called once, when the countdown finishes, after the dialog has been dismissed.
     */
    public interface CloseListener {
        void close();
    }
}
