/*
 * Measures and draws picture danmaku. The width follows the image's aspect ratio at 80% of the row
 * height, and the picture is centred vertically in its row.
 */
package app.painter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.danmu.DanMuItem;

/** Type 2: the picture, scaled to the row height with its aspect kept. */
public class ImagePainter extends LayoutItem {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF target = new RectF();

    @Override
    protected int measure(DanMuItem item, int rowHeight) {
        Bitmap image = item.image;
        if (image == null || image.getHeight() == 0) return rowHeight;
        // For example, a 100-pixel row and a 200x100 image give 100*0.8*200/100 = 160. Without an
        // image, or with one of zero height, the width is the row height.
        return Math.round(rowHeight * 0.8f * image.getWidth() / image.getHeight());
    }

    @Override
    protected void draw(Canvas canvas, DanMuItem item, float left, float top, int rowHeight) {
        Bitmap image = item.image;
        if (image == null) return;
        float height = rowHeight * 0.8f;
        float imageTop = top + (rowHeight - height) / 2f;
        target.set(left, imageTop, left + item.getOffset(), imageTop + height);
        canvas.drawBitmap(image, null, target, paint);
    }
}
