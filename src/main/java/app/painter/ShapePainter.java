/*
 * Measures and draws text danmaku as a pill-shaped bubble whose width fits the text plus 0.3 of
 * the row height on each side.
 */
package app.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.danmu.DanMuItem;

/** Type 1: the text on a dark translucent rounded bubble. */
public class ShapePainter extends LayoutItem {

    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bubble = new RectF();

    public ShapePainter() {
        bubblePaint.setColor(0x99000000);
        textPaint.setColor(Color.WHITE);
    }

    @Override
    protected int measure(DanMuItem item, int rowHeight) {
        // The text size is set in both measure and draw because the paint is shared. A 100-pixel
        // row gives 40-pixel text, and text 200 pixels wide measures 260 in total.
        textPaint.setTextSize(rowHeight * 0.4f);
        String text = item.text == null ? "" : item.text.toString();
        return Math.round(textPaint.measureText(text) + rowHeight * 0.6f);
    }

    @Override
    protected void draw(Canvas canvas, DanMuItem item, float left, float top, int rowHeight) {
        textPaint.setTextSize(rowHeight * 0.4f);
        float height = rowHeight * 0.7f;
        float bubbleTop = top + (rowHeight - height) / 2f;
        bubble.set(left, bubbleTop, left + item.getOffset(), bubbleTop + height);
        // A corner radius of half the height makes the ends fully round.
        canvas.drawRoundRect(bubble, height / 2f, height / 2f, bubblePaint);
        String text = item.text == null ? "" : item.text.toString();
        // ascent is negative, so subtracting the mean of descent and ascent centres the glyphs on
        // the bubble's middle.
        float baseline = bubble.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, left + rowHeight * 0.3f, baseline, textPaint);
    }
}
