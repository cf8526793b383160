/*
 * Builds a white-on-red text bubble and adds it to a tab item's view group. Call withLabel before
 * attach, because the text is read only there. detach removes the bubble and clears the field, so
 * a later attach builds a fresh one.
 */
package badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A small label bubble put over a tab item. */
public class AppInitializer2 {

    private final Context context;
    private final String target;
    private String label;
    private TextView bubble;

    public AppInitializer2(Context context, String target) {
        this.context = context;
        this.target = target;
    }

    public AppInitializer2 withLabel(String label) {
        this.label = label;
        return this;
    }

    public void attach(View itemView) {
        // Only a ViewGroup can take a child, and an existing bubble blocks a second attach, so
        // repeated calls still leave one bubble.
        if (!(itemView instanceof ViewGroup) || bubble != null) {
            return;
        }
        bubble = new TextView(context);
        bubble.setText(label);
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF3B30"));
        bg.setCornerRadius(20);
        bubble.setBackground(bg);
        bubble.setPadding(8, 2, 8, 2);
        ViewGroup parent = (ViewGroup) itemView;
        // Gravity applies only inside a FrameLayout. A target of "left" pins the bubble to the top
        // start, and any other value, null included, pins it to the top end. Other parents get
        // plain wrap-content params.
        ViewGroup.LayoutParams lp = parent instanceof FrameLayout
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | ("left".equals(target) ? Gravity.START : Gravity.END))
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(bubble, lp);
    }

    public void detach() {
        if (bubble != null && bubble.getParent() instanceof ViewGroup) {
            ((ViewGroup) bubble.getParent()).removeView(bubble);
        }
        bubble = null;
    }
}
