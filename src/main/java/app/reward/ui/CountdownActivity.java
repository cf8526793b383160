/*
 * Shows a one-shot countdown screen. initContent fills the money and unit labels from intent
 * extras, then posts a tick to the inherited handler. The tick shows the subclass's
 * formatRemaining text once a second until secondsLeft runs out, and then showCountdown swaps in
 * the money text and reveals the close button. Finishing clears any pending tick and tells
 * PopupScheduler the user has returned.
 */
package app.reward.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.ui.BaseActivity;
import app.reward.core.schedule.PopupScheduler;
import app.sdk.reward.R;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownActivity extends BaseActivity {

    /**
     * Read on each tick, so the default of 1 gives two ticks: the first shows formatRemaining and
     * drops it to 0, and the second, one second later, calls showCountdown and leaves it at -1.
     */
    public int secondsLeft = 1;
    public TextView countdownView;

    public abstract String getMoneyText();
    public abstract String formatRemaining();

    private void closeActivity() {
        finish();
    }

    @Override
    public void finish() {
        // Dropping every pending callback first keeps a queued tick from updating views after the
        // screen is finished.
        handler.removeCallbacksAndMessages(null);
        PopupScheduler.getInstance().onReturnToApp(true);
        super.finish();
    }

    public void showCountdown() {
        countdownView.setText(getMoneyText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));

        countdownView = (TextView) findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeActivity());
        // Ticks once a second until the countdown has run out
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (secondsLeft > 0) {
                    countdownView.setText(formatRemaining());
                    // The decrement below runs after this repost, so the next tick sees the
                    // lowered count; the else branch does not repost, which ends the loop.
                    handler.postDelayed(this::run, 1000);
                } else {
                    showCountdown();
                }
                secondsLeft--;
            }
        });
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
}
