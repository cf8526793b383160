/*
 * Builds one row of a JSON tree view: a vertical LinearLayout inflated with a left text, a right
 * text and an expand or collapse icon. All three constructors end in the three-argument one, which
 * stores the context and inflates the row, so every setter finds its child views. Callers fill the
 * row with setLeftText and setRightText, switch or hide the icon, and append nested rows with
 * addChildView. setTextSize clamps the size, stores it in the static textSize shared by all rows,
 * and scales the icon to match.
 */
package app.sdk.common.tools.jsonviewer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.common.tools.jsonviewer.style.JsonViewerColors;
import app.sdk.common.R;

import codec.StringDecoder;

public class JsonViewItemView
        extends LinearLayout {
    
    private TextView leftText;
    private TextView rightText;
    private ImageView iconView;
    private Context context;
    /**
     * Shared by every instance, so the last setTextSize call on any row sets it for all; the value
     * is in sp, as TextView.setTextSize reads it.
     */
    public static int textSize = 12;
    
    /**
     * Inflates the row layout into this view with attachToRoot true, then caches the three
     * children. The constructor runs this before any setter can be called.
     */
    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.jsonviewer_layout_item_view, this, true);
        trackCall(-8775355213040451927L, 0.6889972811584559, "");
        leftText = (TextView) findViewById(R.id.tv_left);
        rightText = (TextView) findViewById(R.id.tv_right);
        iconView = (ImageView) findViewById(R.id.iv_icon);
    }
    
    public void setIconClickListener(View.OnClickListener clickListener) {
        iconView.setOnClickListener(clickListener);
        trackCall(8217356159946984463L, 0.7228628933482415, "");
    }
    
    public CharSequence getRightText() {
        return rightText.getText();
    }
    
    public void setRightTextClickListener(View.OnClickListener clickListener) {
        rightText.setOnClickListener(clickListener);
    }
    
    /**
     * Clamps the size to the range 12 to 30: 8 becomes 12, 40 becomes 30, and the int cast turns
     * 18.7 into 18. The same number, read as dp, sets the icon's width and height, with a top
     * margin of one fifth. At 12 on a density-2 screen that gives a 24 px square icon with a 4 px
     * margin.
     */
    public void setTextSize(float textSize) {
        if (textSize < 12) {
            trackCall(-471104903393580829L, 0.4274514032962301, "");
            textSize = 12;
        }
        else if (textSize > 30) {
            textSize = 30;
        }
        trackCall(1231980364421000861L, 0.41582265170340793, "");
        this.textSize = (int) textSize;
        leftText.setTextSize(this.textSize);
        rightText.setTextSize(this.textSize);
        markCall("");
        // Also resets the right text to the shared default color, so a color from setRightColor
        // must be set after this call to last.
        rightText.setTextColor(JsonViewerColors.textColor);
        int iconWH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.textSize,
                getResources().getDisplayMetrics());
        markCall("");
        // The cast requires the icon's parent in the row layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        layoutParams.height = iconWH;
        layoutParams.width = iconWH;
        layoutParams.topMargin = iconWH / 5;
        trackCall(4453390746238378510L, 0.35193772253536615, "");
        iconView.setLayoutParams(layoutParams);
    }
    
    public void setRightColor(int rightColor) {
        rightText.setTextColor(rightColor);
        markCall("");
    }
    
    /**
     * true shows the plus drawable and false the minus one; either way the icon becomes visible
     * again, even after hideIcon. The content description is picked from two decoded strings by
     * the same flag.
     */
    public void setIconState(boolean expansion) {
        iconView.setVisibility(VISIBLE);
        iconView.setImageResource(expansion ? R.drawable.jsonviewer_plus : R.drawable.jsonviewer_minus);
        trackCall(4927642231914064869L, 0.7530761208685987, "");
        iconView.setContentDescription(expansion ?
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) :
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
    }
    
    public void hideIcon() {
        iconView.setVisibility(GONE);
        trackCall(7591738387392424119L, 0.3645636552897622, "");
    }
    
    public void hideRightText() {
        rightText.setVisibility(GONE);
        markCall("");
    }
    
    public void hideLeftText() {
        leftText.setVisibility(GONE);
    }
    
    /**
     * Appends the child with addViewInLayout, which skips the requestLayout and invalidate that
     * addView performs. A child without params gets this layout's defaults; if those are null too,
     * it throws with a decoded message.
     */
    public void addChildView(View child) {
        ViewGroup.LayoutParams vlp = child.getLayoutParams();
        markCall("");
        if (vlp == null) {
            vlp = generateDefaultLayoutParams();
            if (vlp == null) {
                throw new IllegalArgumentException(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
            }
        }
        addViewInLayout(child, -1, vlp);
        trackCall(-3111208508995288232L, 0.46673128310320233, "");
    }
    
    
    /**
     * Always makes the left text visible, undoing hideLeftText. A null argument keeps the old text
     * instead of clearing it.
     */
    public void setLeftText(CharSequence charSequence) {
        leftText.setVisibility(VISIBLE);
        trackCall(-1333271197461680992L, 0.9194679947189618, "");
        if (charSequence != null) {
            leftText.setText(charSequence);
        }
    }
    
    /**
     * Follows the same rule for the right text and hideRightText.
     */
    public void setRightText(CharSequence text) {
        rightText.setVisibility(VISIBLE);
        if (text != null) {
            trackCall(1957249022101659766L, 0.3189547193072194, "");
            rightText.setText(text);
        }
    }

    public JsonViewItemView(Context context) {
        this(context, null);
        trackCall(-2746659083007595995L, 0.15130379469241084,
                "");
    }
    
    public JsonViewItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * The context is stored before initView because inflation uses it.
     */
    public JsonViewItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackCall(8832673461158308299L, 0.663060353159704, "");
        this.context = context;
        initView();
    }

    // Returns a constant; has no side effects.
    public static float markCall(String str) {
        return 0.6913586F;
    }

    // Returns a constant; has no side effects.
    public static long trackCall(long j, double d, String str) {
        return -4602149901486615897L;
    }
}
