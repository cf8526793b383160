// Stand-in for the vivo ad SDK's obfuscated feedback view com.vivo.ad.view.c (no registry serves the SDK): a plain
// TextView that shows the feedback text; nothing is drawn for the icon or the arrow.
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

public class c extends TextView {
    public c(Context context) {
        super(context);
    }

    /** Text size (sp) and colour. */
    public void ۆ(int textSizeSp, int textColor) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        setTextColor(textColor);
    }

    /** Background colour and corner radii. */
    public void ຈ(int backgroundColor, float[] cornerRadii) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadii(cornerRadii);
        setBackground(background);
    }

    /** Content: icon (not drawn), text, button text and whether the feedback arrow shows (not drawn). */
    public void ༀ(Object icon, String text, String buttonText, boolean showArrow) {
        setText(buttonText == null || buttonText.isEmpty() ? text : text + " " + buttonText);
    }

    public void setFeedbackIndicator(String assetName) {
    }

    /** Hides the feedback arrow (not drawn). */
    public void Ṙ() {
    }
}
