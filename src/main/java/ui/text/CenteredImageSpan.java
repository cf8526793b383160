/*
 * Draws a span's image centered vertically between the text line's ascent and descent. The static
 * helpers return fixed values, which the constructors and draw discard.
 */
package ui.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        shouldSkip(0.14788646748395884, 0.030517817f, 1925676459);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        tokenSeed();
        // Center the drawable vertically between the text's ascent and descent
        int transY = (y + y + fontMetrics.descent + fontMetrics.ascent) / 2;
        // transY starts at the midpoint of ascent and descent (ascent is negative), and
        // subtracting half the bounds bottom centers the image there. For example, y 100, ascent
        // -40 and descent 10 give 85, so an image 30 pixels tall is drawn from 70 to 100.
        transY -= drawable.getBounds().bottom / 2;
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save();
        measureGap(false, 0.5768569f, true);
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        tokenSeed();
    }

    public static long tokenSeed() {
        return 7651921502185269198L;
    }

    public static void applyTint(int color) {
        // no-op
    }

    public static boolean shouldSkip(double ratio, float scale, int flags) {
        return false;
    }

    public static void offsetBaseline(float dx, float dy) {
    }

    public static float measureGap(boolean first, float scale, boolean second) {
        return 0.51339316f;
    }
}
