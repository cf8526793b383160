/*
 * A ScrollContainerLayout whose background is the GradientDrawable a RoundDrawable builds from the
 * same XML attributes. An explicit background already set during super construction is kept
 * instead. Dashed strokes switch the view to a software layer, and each onDraw lets the helper
 * resolve a fractional radial radius once the drawable has bounds.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.common.ui.widget.ScrollContainerLayout;
import app.core.lib.ui.round.helper.RoundDrawable;

public class RoundView extends ScrollContainerLayout {

    private RoundDrawable helper;

    public static boolean isFlagSet(boolean invert, float factor) {
        return false;
    }

    public static float getDefaultScale(String key, boolean invert, String value, float factor) {
        return 0.8779089f;
    }

    public static float getBaseRatio() {
        return 0.53484374f;
    }

    /**
     * Both shorter constructors end in the three-argument one with defStyleAttr 0.
     */
    public RoundView(@NonNull Context context) {
        this(context, null);

        getBaseRatio();
    }

    public RoundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        getBaseRatio();
    }

    public RoundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        isFlagSet(true, 0.080821216f);
        helper = new RoundDrawable(context, attrs, defStyleAttr);

        // The background is attached only here; a drawable that the helper creates later, e.g.
        // through setSolidColor, is not installed automatically.
        if (getBackground() == null && helper.getBackgroundDrawable() != null) {
            setBackground(helper.getBackgroundDrawable());
        }

        getBaseRatio();
        // Dashed strokes are rendered on a software layer for this view.
        if (helper.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null); // 为支持虚线
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 每次 onDraw 都应用待处理的半径更新
        RoundDrawable roundDrawable = helper;
        // After the first pending radius is resolved, later calls only check the cleared flag.
        if (roundDrawable != null) {
            roundDrawable.applyPendingRadius();
        }
    }
}
