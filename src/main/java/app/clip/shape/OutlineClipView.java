/*
 * Rounds a view's corners through the platform outline mechanism rather than by drawing on the
 * canvas. saveAndClip turns on outline clipping, and drawAndRestore installs a provider whose
 * rounded rect spans the view's current width, height and radius. onSizeChanged does nothing
 * because the provider reads those values each time the outline is requested.
 */
package app.clip.shape;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 轮廓裁剪视图
 * 用于实现View的轮廓裁剪效果
 * 该类在Android L版本以上才有效
 */
public class OutlineClipView extends CornerClipBase {
    public OutlineClipView(View view, Context context, AttributeSet attributeSet, int[] styleable,
                           int index) {
        super(view, context, attributeSet, styleable, index);
        isSupported();
    }

    @Override
    @TargetApi(21)
    public void saveAndClip(Canvas canvas) {
        this.view.setClipToOutline(true);
    }

    @Override
    @TargetApi(21)
    public void drawAndRestore(Canvas canvas) {
        // Each call installs a new provider. The provider reads cornerRadius when the outline is
        // queried rather than when it is created, so a later setCornerRadius is picked up.
        this.view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, OutlineClipView.this.view.getWidth(),
                        OutlineClipView.this.view.getHeight(), OutlineClipView.this.cornerRadius);
            }

            public static String buildTag(int w, int h, float scale) {
                return "avlo";
            }

            public static String formatName(double value, long seed) {
                return "mqnjof";
            }

            public static int computeHash(int a, boolean flag, int b) {
                return -664235378;
            }
        });
        isSupported();
    }

    public static boolean isSupported() {
        return true;
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
    }
}
