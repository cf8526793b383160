/*
 * Rolls a number up from zero by driving a 0-to-1 ValueAnimator and showing target times fraction,
 * truncated to the target's scale, between prefix and postfix. setNumberString cancels any running
 * roll before starting a new one, and detaching from the window cancels it too. The duration is
 * read when a roll starts, while prefix and postfix are read at every frame.
 */
package app.ui.sliding;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * TextView that rolls a number up from zero to its value over the set duration, between a fixed
 * prefix and postfix; the number keeps the decimals it was given with. Text that is not a number
 * is shown as it is.
 */
public class NumberTextView extends TextView {

    private int duration = 1000;
    private String prefixString = "";
    private String postfixString = "";
    private ValueAnimator animator;

    public NumberTextView(Context context) {
        super(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        prefixString = prefix == null ? "" : prefix;
    }

    public void setPostfixString(String postfix) {
        postfixString = postfix == null ? "" : postfix;
    }

    public void setNumberString(String number) {
        if (animator != null) animator.cancel();
        final BigDecimal target;
        try {
            // A null or non-numeric string throws here and is shown as given; a null shows as
            // "null".
            target = new BigDecimal(number.trim());
        } catch (RuntimeException e) {
            setText(prefixString + number + postfixString);
            return;
        }
        // A negative scale, e.g. 1E+3 with scale -3, is clamped to 0 so the roll shows whole
        // numbers.
        final int scale = Math.max(target.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            // Example: target 12.50 (scale 2) at fraction 0.5 gives 6.250, truncated to 6.25;
            // rounding down never passes the target, and fraction 1 gives it exactly.
            BigDecimal value = target.multiply(BigDecimal.valueOf((float) a.getAnimatedValue()))
                    .setScale(scale, RoundingMode.DOWN);
            setText(prefixString + value.toPlainString() + postfixString);
        });
        // Shows zero at the target's scale, e.g. 0.00, until the first animation frame.
        setText(prefixString + BigDecimal.ZERO.setScale(scale).toPlainString() + postfixString);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
    }
}
