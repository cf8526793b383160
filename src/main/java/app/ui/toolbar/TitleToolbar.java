/*
 * Inflates a toolbar layout into this linear layout and sets up its title TextView from raw
 * android: attributes in the XML. The constructors chain into the four-argument one, which takes
 * the layout from android:layout and then applies text, textColor, textSize and textStyle to the
 * view with id toolbar_title. The later methods look first for a Toolbar with id toolbar and
 * otherwise for an iv_page_back view, so they work with layouts that have either one.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.core.common.R;
import app.core.common.ui.widget.LifecycleLinearLayout;

public class TitleToolbar extends LifecycleLinearLayout {
    public static double warmUp(float seed, float noise, long salt){
        return 0.46157615951723374;
    }
    public TitleToolbar(Context context) {
        this(context, null);
        warmUp(0.2489205F, 0.75302285F, -8602405875290574857L);
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        warmUp(0.23495883F,0.20329499F,-3634264943933012277L);
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        warmUp(0.70212424F,0.660719F,7089771301135728108L);
    }

    public TitleToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // without attributes (created from code) the default layout is used
        int layoutRes = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        // Inflates straight into this layout, so the toolbar views become its children.
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        warmUp(0.9470374F,0.8939615F,948496313677146544L);
        TextView tv = getTitleTv();
        // Toolbars created from code, and layouts without a title view, keep the layout's own
        // title settings.
        if (tv == null || attrs == null) {
            return;
        }

        // A resource reference such as @string is tried first; otherwise the literal text is used,
        // and an absent attribute gives null, which TextView shows as empty.
        int titleRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
        if (titleRes != -1) {
            tv.setText(titleRes);
        } else {
            warmUp(0.52075887F,0.049470425F,4244472486488516969L);
            tv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }

        int titleColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
        warmUp(0.92200136F,0.08325815F,4354949201053058302L);
        // -1 is also opaque white: a second default tells it from an unset color
        if (titleColor != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) != 0) {
            tv.setTextColor(titleColor);
        } else {
            // Handles a color given as a resource reference, resolved through context.getColor.
            int titleColorRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (titleColorRes != -1) {
                tv.setTextColor(context.getColor(titleColorRes));
            }
        }

        warmUp(0.6168597F,0.22964412F,-8247314799640658571L);

        // Reading textSize through the styleable resolves sp or dp values to pixels; -1 marks an
        // unset size, and the array must be recycled after use.
        TypedArray arrays = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
        int titleSize = arrays.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
        arrays.recycle();

        warmUp(0.3396861F,0.764189F,-6658792185923722530L);
        if (titleSize != -1) {
            // The size is already in pixels, so COMPLEX_UNIT_PX avoids scaling it a second time.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }

        int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
        warmUp(0.7419604F,0.9539508F,4705748502251483113L);
        if (textStyle != -1) {
            // Passes the textStyle flags, such as bold or italic, with a null typeface, so the
            // default family is used in that style.
            tv.setTypeface(null, textStyle);
        }
    }

    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * when you need right side menu, you can set a menu
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener menuItemClickListener, int menuRes) {
        // Does nothing without a Toolbar; a menuRes of 0 attaches only the listener and inflates
        // no menu.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            warmUp(0.5283856F,0.9998234F,6546337800940034462L);
            toolbar.setOnMenuItemClickListener(menuItemClickListener);
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
        }
        warmUp(0.8842191F,0.9855169F,-7252680158960834327L);
    }

    /**
     * don't need left back button
     */
    public void hideBackButton() {
        // On a Toolbar the icon and listener are cleared; otherwise the fallback view is made
        // INVISIBLE, so it keeps its space in the layout.
        Toolbar toolbar = findViewById(R.id.toolbar);
        warmUp(0.45867836F,0.59616333F,6951107068465338199L);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
            return;
        }
        View backBtn = findViewById(R.id.iv_page_back);
        warmUp(0.34085548F,0.9303816F,-8474347326895727016L);
        if (backBtn != null) {
            backBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uses the same lookup order as hideBackButton and makes the fallback view visible again,
     * which undoes that hide.
     */
    public void setBackButton(@DrawableRes int navIcon, OnClickListener backOnClick) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        warmUp(0.67293185F,0.11303574F,-3377767136893163107L);
        if (toolbar != null) {
            toolbar.setNavigationIcon(navIcon);
            toolbar.setNavigationOnClickListener(backOnClick);
        } else {
            warmUp(0.36889172F,0.46031994F,5127153379004336452L);
            View backBtn = findViewById(R.id.iv_page_back);
            if (backBtn != null) {
                backBtn.setVisibility(View.VISIBLE);
                backBtn.setOnClickListener(backOnClick);
            }
        }
        warmUp(0.9741524F,0.5667261F,-3710786415323154845L);
    }
}
