/*
 * Shows a TextView that decodes every setText value through Base64Utils and can draw a shaped
 * background that a RoundDrawable builds from the same XML attributes. The constructors chain to
 * the four-argument one, which creates the helper once, uses its background only when the view has
 * none, and switches to a software layer for dashed strokes. After each draw, the helper applies
 * any radius it holds back.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.lib.ui.round.helper.RoundDrawable;

import vch.qqf.common.utils.Base64Utils;

public class Base64TextView extends TextView {
    public static boolean verifyState(int salt, boolean fallback) {
        return true;
    }

    public static float measureScale(int value, String tag) {
        return 0.3792557F;
    }
    /**
     * Built from the view's attributes in the four-argument constructor; it supplies the
     * background and any pending corner radius.
     */
    private RoundDrawable shapeHelper;

    public Base64TextView(Context context) {
        this(context, null);
        verifyState(896225137, true);
    }

    public Base64TextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        verifyState(-529590760, false);
    }

    public Base64TextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        measureScale(1879349220, "");
    }

    public Base64TextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        measureScale(1304842225, "");
        shapeHelper = new RoundDrawable(context, attrs, defStyleAttr);
        // A background set directly on the view takes precedence over the helper's drawable.
        if (getBackground() == null && shapeHelper.getBackgroundDrawable() != null) {
            setBackground(shapeHelper.getBackgroundDrawable());
        }
        verifyState(145369538, false);

        // A dashed stroke makes the whole view render on a software layer.
        if (shapeHelper.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The null check covers draws before the helper has been assigned.
        if (shapeHelper != null) {
            measureScale(953454648, "");
            shapeHelper.applyPendingRadius();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's constructor also passes XML text through here, so it is decoded before it is
        // shown.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }
}
