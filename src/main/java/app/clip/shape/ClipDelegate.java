package app.clip.shape;

import android.graphics.Canvas;

/**
 * 裁剪代理接口
 */
public interface ClipDelegate {
    // 在布局发生变化时调用，用于重新计算（如果有必要）
    void onSizeChanged(int i, int i2, int i3, int i4);

    // 保存画布的当前状态并裁剪画布
    void saveAndClip(Canvas canvas);

    // 绘制圆角掩码并恢复画布
    void drawAndRestore(Canvas canvas);

    // 圆角值发生变化时调用
    void setCornerRadius(float f);
}
