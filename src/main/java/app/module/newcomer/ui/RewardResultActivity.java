/*
 * Shows a reward amount and unit, read from the launching Intent, in a dialog that the back key
 * cannot close, then runs a short countdown on the inherited handler before the countdown view
 * becomes a close button. initContent fills the views and starts the countdown. showResult
 * switches the button style, makes the close icon visible and gives the countdown view its click
 * action. Both close actions go through finish, which notifies PopupScheduler before the activity
 * ends.
 */
package app.module.newcomer.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.ui.dialog.activity.BaseDialogActivity;
import app.module.newcomer.R;
import app.reward.core.schedule.PopupScheduler;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseDialogActivity {
    private TextView countdownView;
    /**
     * Seconds left. Starting at 1 gives one visible tick, and the result appears about 1000 ms
     * later.
     */
    private int countdown = 1;

    public RewardResultActivity() {
        mixLong(0.18891108F, 1439149996131097489L, -439263936);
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
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public void finish() {
        // Runs before super.finish, so the scheduler is told of every close, whichever action
        // caused it.
        PopupScheduler.getInstance().onBackToHome(true);
        super.finish();
        checkFlag(0.3420949F, 0.6653862234310117, 0.4563318F, -2077951616);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setTextView(R.id.tv_money, money);
        mixValue(0.44956557635226346, -995353389);
        String unit = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setTextView(R.id.tv_unit, unit);
        setTextWithColor(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_result_title);
        countdownView = (TextView) findViewById(R.id.tv_countdown);
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        // The click action is attached here, before the countdown ends, but the icon is made
        // visible only in showResult.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismissByCloseIcon);
        mixValue(0.071647970648693, -449570419);
        // Counts down once per second, then shows the result.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Trace from 1: the first run shows 1, reposts itself and drops countdown to 0.
                // The second run calls showResult and drops it to -1 without reposting, so the
                // loop stops.
                if (countdown <= 0) {
                    showResult();
                } else {
                    tickCode(-1656770535);
                    countdownView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                    handler.postDelayed(this, 1000L);
                }
                // The decrement comes after the branch, so the number shown is the value before
                // the decrement.
                countdown--;
            }

            public static int mixCode(double d, String s, int i) {
                return 2021313428;
            }

            public static int tickCode(int i) {
                return -899383746;
            }
        });
        mixLong(0.044470012F, 7534318644349804304L, 1118746598);
    }

    private void dismissByCloseIcon() {
        finish();
    }

    public void showResult() {
        countdownView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkFlag(0.21614909F, 0.7866467777688406, 0.19060862F, 1319384627);
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        // The countdown view gets its click action only here, once the countdown has finished.
        QfqFunctionUtil.setClickEvent(countdownView, this::dismissByButton);
    }

    private void dismissByButton() {
        finish();
    }

    /**
     * Returns a fixed value whatever the arguments; every caller in this class ignores the result.
     */
    public static long mixLong(float f, long l, int i) {
        return 9130260612617341025L;
    }

    public static boolean checkFlag(float f, double d, float f1, int i) {
        return true;
    }

    public static long mixValue(double d, int i) {
        return -7038479705916275492L;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
