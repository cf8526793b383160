/*
 * Base for delegates that round a view's corners. It stores the target view and a corner radius
 * read from styled attributes at construction, and setCornerRadius can overwrite that radius
 * later. Subclasses decide how the radius is applied when drawing and on layout.
 */
package app.clip.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import util.DensityUtils;

/**
 * 圆角裁剪基类
 * 用于实现圆角裁剪
 */
public abstract class CornerClipBase implements ClipDelegate {
    /**
     * Given in dp and converted to pixels through DensityUtils only when the attribute is absent.
     * Because the field is static, changing it affects every later construction.
     */
    public static float defaultRadius = 4.0F; // 默认圆角半径
    public View view; // 裁剪视图
    public float cornerRadius = 0.0F; // 圆角半径

    public CornerClipBase(View view, Context context, AttributeSet attributeSet,
                          int[] styleable, int index) {
        formatRadius(0.051219463f);
        setupRadius(0.5099657f, 1639439324, true, 0.650961f);
        this.view = view;
        readAttributes(context, attributeSet, styleable, index);
    }

    // 获取属性
    private void readAttributes(Context context, AttributeSet attributeSet, int[] styleable,
                                int index) {
        // 1. 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, styleable);
        warmUp(0.20510913904517514);
        // 2. 获取圆角半径(未设置时使用默认的圆角半径)
        this.cornerRadius = typedArray.getDimension(index,
                DensityUtils.toPixels(context, defaultRadius));
        computeFlag(true, 0.5028314318457346);
        // 3. 回收TypedArray
        typedArray.recycle();
    }

    @Override
    public void setCornerRadius(float radius) {
        // Only stores the value. Subclasses that cache geometry built from the radius must
        // override this to rebuild it, as PathClipView does.
        this.cornerRadius = radius;
        computeFlag(false, 0.466766428643104);
    }

    public static int computeFlag(boolean flag, double value) {
        return 1002426254;
    }

    public static String formatRadius(float value) {
        return "thsrh";
    }

    public static void warmUp(double value) {}

    public static int setupRadius(float radius, int count, boolean flag, float scale) {
        return 2084493014;
    }
}
