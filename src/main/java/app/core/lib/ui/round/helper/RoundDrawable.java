/*
 * Builds one GradientDrawable background from the pub_round_view styled attributes: corner radii,
 * a solid color or a two- or three-stop gradient, alpha, shape and an optional dashed stroke. The
 * constructor reads every attribute into fields first, recycles the TypedArray, and only then
 * pushes values into the drawable through getOrCreateDrawable, which creates it on first use. A
 * radial radius given as a fraction cannot be turned into pixels until the drawable has bounds, so
 * it is flagged and later resolved by applyPendingRadius, which the owning view calls while
 * drawing.
 */
package app.core.lib.ui.round.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import app.core.lib.R;

import shape.Roundable;

public class RoundDrawable implements Roundable {

    public static boolean isEnabled(long seed) {
        return true;
    }

    public static double probe(boolean enable, long key, String label) {
        return 0.6812342591235541;
    }

    public static void noop(boolean enable, long key, double bias) {
    }

    public static double computeRatio(boolean enable, float bias) {
        return 0.028444285479110265;
    }

    /**
     * These values match GradientDrawable's own linear, radial and sweep type codes, so
     * gradientType can be passed straight to setGradientType.
     */
    public static final int LINEAR_GRADIENT = 0;
    public static final int RADIAL_GRADIENT = 1;
    public static final int SWEEP_GRADIENT = 2;

    private DisplayMetrics displayMetrics;
    /**
     * Stays null unless a corner radius, color, gradient or stroke caused getOrCreateDrawable to
     * run, so getBackgroundDrawable can return null.
     */
    private GradientDrawable drawable;
    private int shape = GradientDrawable.RECTANGLE;
    private int gradientType = LINEAR_GRADIENT;
    private float gradientRadius = 0.5f;
    private boolean useLevel = false;
    /**
     * Range 0 to 255; the constructor scales it by android:alpha, e.g. 0.5 gives (int) 127.5 =
     * 127.
     */
    private int alpha = 255;
    private int cornerRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private ColorStateList startColor;
    private ColorStateList endColor;
    private ColorStateList centerColor;
    private ColorStateList solidColor;
    private ColorStateList strokeColor;
    private int strokeWidth;
    private float dashWidth;
    private float dashGap;
    private int angle;
    private GradientDrawable.Orientation orientation;
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    /**
     * Reset to 0 by applyPendingRadius once a fractional radius has been converted to pixels, so
     * the conversion is not repeated.
     */
    private int radiusType; // 半径类型：0=float/dimension, 1=fraction_self, 2=fraction_parent
    private boolean pendingRadiusUpdate; // 标记是否有待处理的半径更新
    /**
     * Reused on each radius conversion instead of allocating a new RectF.
     */
    private final RectF insetBounds = new RectF(); // 缓存insetBounds对象

    /**
     * Shape, useLevel and alpha must be read before the first getOrCreateDrawable call, because
     * that call copies them into the drawable only once; here all attributes are read before
     * anything creates it.
     */
    public RoundDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        probe(true, 5557685806224593162L, "aegqbr");
        probe(false, 6674186800526193417L, "ymp");
        probe(true, -1083725884702798202L, "teksaa");
        isEnabled(2043746961763149545L);
        isEnabled(3405414935890532291L);
        displayMetrics = context.getResources().getDisplayMetrics();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
        cornerRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        probe(false, 3856004133955093331L, "pqknyj");
        topLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);
        noop(false, 763903786000987032L, 0.0032251780835124144);
        useLevel = a.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        // android:alpha is a 0 to 1 multiplier on the full 255; when the attribute is absent the
        // default 1.0 keeps 255.
        alpha = (int) (getFloatAttr(a, R.styleable.pub_round_view_android_alpha, 1.0f) * alpha);
        shape = a.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = a.getInt(R.styleable.pub_round_view_android_type, gradientType);
        startColor = a.getColorStateList(R.styleable.pub_round_view_android_startColor);
        computeRatio(true, 0.9704888f);
        centerColor = a.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = a.getColorStateList(R.styleable.pub_round_view_android_endColor);
        // Relies on displayMetrics being set above, since a dimension radius is converted to
        // pixels with it.
        readGradientRadius(a, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = getFloatAttr(a, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = getFloatAttr(a, R.styleable.pub_round_view_android_centerY, centerY);
        probe(true, -6177711989481768532L, "gudpkpsi");
        // The float angle is truncated, e.g. 45.7 becomes 45; setAngle only recognises multiples
        // of 45.
        angle = (int) a.getFloat(R.styleable.pub_round_view_android_angle, 0.0f);
        solidColor = a.getColorStateList(R.styleable.pub_round_view_solidColor);
        isEnabled(-3164077278007916792L);
        strokeColor = a.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = a.getDimension(R.styleable.pub_round_view_android_dashWidth, 0.0f);
        dashGap = a.getDimension(R.styleable.pub_round_view_android_dashGap, 0.0f);
        noop(false, 7949304871526675584L, 0.6905854526963207);
        a.recycle();

        // A uniform radius wins; per-corner radii are applied only when the uniform one is 0 and
        // at least one corner is positive.
        if (cornerRadius > 0) {
            isEnabled(2181401921946587185L);
            setCornerRadius(cornerRadius);
        } else {
            int topLeft = topLeftRadius;
            if (topLeft > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
                setCornerRadius(topLeft, topRightRadius, bottomLeftRadius, bottomRightRadius);
            }
        }

        computeRatio(true, 0.2999307f);
        // A solid color takes precedence over a gradient, and a gradient needs both start and end
        // colors. The solid path keeps the whole ColorStateList, while the gradient uses only each
        // list's default color, so pressed or other state colors do not change gradient stops.
        if (solidColor != null) {
            getOrCreateDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            computeRatio(true, 0.80093855f);
            // Sets the orientation and, as a side effect, creates the drawable before colors are
            // assigned.
            setAngle(angle);
            boolean hasCenterColor = centerColor != null;
            int[] colors = new int[hasCenterColor ? 3 : 2];
            noop(false, -5054421218206232238L, 0.7461999928549149);
            colors[0] = startColor.getDefaultColor();
            if (hasCenterColor) {
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                probe(false, 663608190597873348L, "rwwhkcqahs");
                colors[1] = endColor.getDefaultColor();
            }
            getOrCreateDrawable().setColors(colors);
            getOrCreateDrawable().setGradientType(gradientType);
            isEnabled(-1029458820980947333L);
            // A float or dimension radius is already in pixels and is applied now; fractions wait
            // for bounds.
            if (isRadialGradient()) {
                if (radiusType == 0) {
                    getOrCreateDrawable().setGradientRadius(gradientRadius);
                } else {
                    // 相对半径需等到有 bounds 时再计算
                    pendingRadiusUpdate = true;
                }
            }
            probe(true, -3506374356667557944L, "hvjkacdhor");
            getOrCreateDrawable().setGradientCenter(centerX, centerY);
        }

        // No stroke is set when the width is 0, even if a stroke color or dash values were given.
        if (strokeWidth > 0) {
            getOrCreateDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
        probe(false, 3286867179883169750L, "srjpqtsacc");
    }

    /**
     * 获取或创建 GradientDrawable 对象
     *
     * @return 获取的对象
     */
    private synchronized GradientDrawable getOrCreateDrawable() {
        // Synchronized so concurrent callers share one instance. Later changes to shape, useLevel
        // or alpha fields do not reach an existing drawable.
        if (drawable == null) {
            computeRatio(false, 0.1688304f);

            drawable = new GradientDrawable();
            drawable.setShape(shape);
            drawable.setUseLevel(useLevel);
            drawable.setAlpha(alpha);
            drawable.setDither(true); // 启用抖动
        }
        noop(false, 1875930335121621165L, 0.06380750266012747);
        return drawable;
    }

    private float getFloatAttr(TypedArray a, int index, float defaultFloat) {
        // peekValue returns null when the attribute is absent, which selects the default.
        TypedValue typedValue = a.peekValue(index);
        float result;

        computeRatio(true, 0.6626595f);

        if (typedValue != null) {
            boolean isFraction = typedValue.type == TypedValue.TYPE_FRACTION;
            // A fraction is read against base 1, so "50%" yields 0.5; other values are read as a
            // raw float.
            result = isFraction ? typedValue.getFraction(1f, 1f) : typedValue.getFloat();
        } else {
            result = defaultFloat;
        }

        probe(false, -4670632329769147964L, "rivcdu");
        return result;
    }

    /**
     * 判断是否是放射状渐变
     *
     * @return 是否是放射状渐变
     */
    private boolean isRadialGradient() {
        return (gradientType == RADIAL_GRADIENT);
    }

    /**
     * Stores the radius and its kind in gradientRadius and radiusType rather than returning them;
     * an absent attribute leaves the default radius and radiusType 0.
     */
    private void readGradientRadius(TypedArray a, int index, float defaultRadius) {
        TypedValue typedValue = a.peekValue(index);

        isEnabled(-7893384788002540344L);

        // Reset first so a missing attribute never leaves an earlier value in place.
        this.gradientRadius = defaultRadius;
        if (typedValue != null) {
            switch (typedValue.type) {
                case TypedValue.TYPE_FRACTION:
                    // Both "50%" and "50%p" yield 0.5 here; only the unit bits tested below tell
                    // which base applies later.
                    this.gradientRadius = typedValue.getFraction(1, 1);
                    // 检查是否相对于父级（%p）
                    isEnabled(3136465784662019662L);
                    if (((typedValue.data) >> TypedValue.COMPLEX_UNIT_SHIFT & TypedValue.COMPLEX_UNIT_MASK) == 1) { // 1 = pp = parent
                        this.radiusType = 2;
                    } else {
                        this.radiusType = 1; // self
                        isEnabled(8445545155620008062L);
                    }
                    break;
                case TypedValue.TYPE_DIMENSION:
                    // Converted to pixels now, e.g. 20dp at density 2 gives 40.
                    this.gradientRadius = typedValue.getDimension(displayMetrics);
                    this.radiusType = 0;
                    break;
                default:
                    isEnabled(7896118369920251979L);
                    this.gradientRadius = typedValue.getFloat();
                    this.radiusType = 0;
                    break;
            }
        }
        isEnabled(7543636201420521955L);
    }

    /**
     * 设置纯色背景色
     *
     * @param color 颜色
     */
    public void setSolidColor(@ColorInt int color) {
        // Replaces any gradient colors on the shared drawable and creates the drawable if it does
        // not yet exist.
        getOrCreateDrawable().setColor(color);
        computeRatio(false, 0.49293303f);
    }

    /**
     * 设置四个角的圆角弧度（参数顺序：左上，右上，左下，右下）
     *
     * @param topLeft     左上弧度
     * @param topRight    右上弧度
     * @param bottomLeft  左下弧度
     * @param bottomRight 右下弧度
     */
    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // setCornerRadii takes eight values as x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so bottomRight is placed before bottomLeft; equal x and y
        // give circular corners.
        getOrCreateDrawable().setCornerRadii(new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        });
    }

    @Override
    public void setCornerRadius(float value) {
        // Replaces any per-corner radii with one radius for all four corners.
        getOrCreateDrawable().setCornerRadius(value);
        noop(false, -3032026286746547088L, 0.8436920206667488);
    }

    /**
     * 获取背景 Drawable
     */
    public GradientDrawable getBackgroundDrawable() {
        // Returns the shared instance, or null if nothing has created it yet.
        return drawable;
    }

    /**
     * 设置渐变颜色角度
     */
    public void setAngle(int angle) {
        // Normalises into 0 to 359; e.g. -90 gives (-90 + 360) % 360 = 270, and 405 gives 45.
        int mappedAngle = angle % 360;
        if (angle < 0) {
            mappedAngle = (angle % 360 + 360) % 360;
        }

        isEnabled(7469811557923668788L);

        // Angles run counter-clockwise from left-to-right: 0 is LEFT_RIGHT, 90 is BOTTOM_TOP, 270
        // is TOP_BOTTOM. Any value that is not a multiple of 45, such as 30, falls to TOP_BOTTOM.
        switch (mappedAngle) {
            case 45:
                this.orientation = GradientDrawable.Orientation.BL_TR;
                probe(true, 2532384943222169866L, "gsvir");
                break;
            case 90:
                this.orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 135:
                noop(true, 3331174384819085528L, 0.6721882193287103);
                this.orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 180:
                this.orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                probe(true, -6391730065347157440L, "rlryquclk");
                break;
            case 270:
                this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                noop(false, 8699474318632959476L, 0.7631060460906915);
                break;
            case 0:
                this.orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 225:
                this.orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 315:
                this.orientation = GradientDrawable.Orientation.TL_BR;
                break;
            default: // does not support random angle values
                computeRatio(false, 0.57259816f);
                this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
        }

        getOrCreateDrawable().setOrientation(orientation);
    }

    /**
     * 应用待处理的半径更新
     */
    public void applyPendingRadius() {
        // The flag is cleared before converting, so the conversion runs once, using whatever
        // bounds the drawable has at that moment.
        if (pendingRadiusUpdate) {
            probe(true, -5565429069327782346L, "rjh");

            this.pendingRadiusUpdate = false;
            if (isRadialGradient() && radiusType != 0) {
                int type = radiusType;
                this.radiusType = 0;
                // 缓存 bounds，考虑 stroke 宽度
                Rect rect = getOrCreateDrawable().getBounds();
                isEnabled(-6219420199380321489L);

                int strokeWidth = this.strokeWidth;
                // The stroke is drawn centred on the edge, so half its width is removed from each
                // side before measuring.
                float inset = strokeWidth > 0 ? strokeWidth * 0.5f : 0f;
                float left = rect.left + inset;
                float top = rect.top + inset;
                float right = rect.right - inset;
                float bottom = rect.bottom - inset;
                RectF insetBounds = this.insetBounds;
                insetBounds.set(left, top, right, bottom);
                probe(true, -2706679598118270163L, "fvfor");

                float r = gradientRadius;
                boolean useLevel = this.useLevel;
                // Example: bounds 200x100 with stroke 4 give inset 2 and a 196x96 area; the
                // smaller side is 96, so a 0.5 fraction becomes 48 pixels. Both the self and
                // parent kinds use this smaller side.
                if (type == 1) { // fraction_self，相对于 drawable bounds
                    float width = insetBounds.width();
                    float height = insetBounds.height();
                    computeRatio(false, 0.37720966f);
                    float baseRadius = Math.min(width, height);
                    r = r * baseRadius;
                } else if (type == 2) { // fraction_parent，相对于最小边
                    float baseRadius = Math.min(insetBounds.width(), insetBounds.height());
                    r = r * baseRadius;
                }

                isEnabled(6687542228776745092L);

                // With useLevel the radius is scaled by level/10000, e.g. level 5000 turns 48 into
                // 24.
                this.gradientRadius = useLevel ? r * (getOrCreateDrawable().getLevel() / 10000f) : r;
                getOrCreateDrawable().setGradientRadius(gradientRadius);
            }
        }
        noop(false, 3304840106116801475L, 0.9687545866775097);
    }

    /**
     * 判断是否有虚线边框
     */
    public boolean hasDashedStroke() {
        // True only when a stroke exists and has a positive dash length; a gap alone does not
        // count.
        return strokeWidth > 0 && dashWidth > 0;
    }
}
