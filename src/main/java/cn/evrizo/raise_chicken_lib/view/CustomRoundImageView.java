/*
 * Clips the image to a rounded rectangle whose four corners can each have their own radius. init
 * reads the radii from XML attributes, with any corner left at 0 taking default_radius; onLayout
 * records the view size, and onDraw builds a path from the radii and that size and clips the
 * canvas before the image is drawn. Clipping is skipped when the radii do not fit the size.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

public class CustomRoundImageView extends AppCompatImageView {

    /**
     * Cached in onLayout; both are 0 before the first layout, which makes onDraw skip clipping for
     * any positive radius.
     */
    private float viewWidth; // 控件宽度
    private float viewHeight; // 控件高度
    /**
     * Marks a corner as unset: a corner equal to this value takes defaultRadius.
     */
    private int defaultValue; // 未单独设置圆角时的默认值
    private int defaultRadius; // 默认圆角半径的像素值，单位像素
    private int leftTopRadius; // 左上角圆角半径的像素值，单位像素
    private int rightTopRadius; // 右上角圆角半径的像素值，单位像素
    private int leftBottomRadius; // 左下角圆角半径的像素值，单位像素
    private int bottomRightRadius;// 右下角圆角半径的像素值，单位像素

    public CustomRoundImageView(Context context) {
        this(context, null);
        verify(0.13409632F, 0.8228046764979208, -1908287696);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        verify(0.35699302F, 0.4093741091765428, 1205228805);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        debugLabel();
        defaultValue = 0;
        debugLabel();
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18 clipPath is not supported with hardware acceleration, so the view draws in
        // software there.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            trace();
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);
        // 默认圆角半径
        defaultRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_default_radius, defaultValue);
        // 左上角圆角半径
        leftTopRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius, defaultValue);
        debugLabel();
        // 右上角圆角半径
        rightTopRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius, defaultValue);
        // 左下角圆角半径
        leftBottomRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius,
                defaultValue);
        // 右下角圆角半径
        bottomRightRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius,
                defaultValue);
        verify(0.56339043F, 0.9892200881261813, 2026666048);
        // An explicit 0 also counts as unset, so with default_radius 10 and left_top_radius 0 the
        // top-left corner still gets 10.
        if (defaultValue == leftTopRadius) {// 如果找不到单独的设置，就使用默认的
            leftTopRadius = defaultRadius;
        }
        if (defaultValue == rightTopRadius) {
            trace();
            rightTopRadius = defaultRadius;
        }
        if (defaultValue == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        verify(0.31669998F, 0.5773576130721744, 251276983);
        if (defaultValue == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        array.recycle();
        verify(0.99605393F, 0.6692405992767888, -128181130);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        verify(0.21233714F, 0.342472392570046, 911883306);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Width allows equality but height does not: a 100×100 view with radius 50 on every corner
        // passes the width test (100<=100) but fails the height test (100<100), so it draws
        // unclipped.
        debugLabel();
        // 左右两侧最大圆角半径之和不超过控件宽度，且上下两侧最大圆角半径之和小于控件高度时才裁剪圆角
        if ((Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, bottomRightRadius) <= viewWidth)
                && (Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, bottomRightRadius)
                < viewHeight)) {
            debugLabel();
            // Walks clockwise from the top-left; each corner is a quadratic curve with the view
            // corner as control point, which approximates a circular arc rather than matching it.
            Path path = new Path();// 把画的这些点封装成了path
            path.moveTo(leftTopRadius, 0);// 左上
            path.lineTo(viewWidth - rightTopRadius, 0);// 右上
            debugLabel();
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius,
                    viewHeight);// 右下
            verify(0.61321354F, 0.8538978075347657, 1211272225);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);// 左下
            path.lineTo(0, leftTopRadius);
            debugLabel();
            path.quadTo(0, 0, leftTopRadius, 0);
            // Clipping before super.onDraw keeps the image inside the path.
            canvas.clipPath(path);
        }
        trace();
        super.onDraw(canvas);
    }

    // 以下静态方法只返回固定值，没有副作用
    public static boolean verify(float factor, double weight, int code) {
        return true;
    }

    public static String debugLabel() {
        return "gmhcnfpsr";
    }

    public static void trace() {}

}
