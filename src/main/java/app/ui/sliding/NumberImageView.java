/*
 * Custom view that draws the text from AdDialogs.getDisplayText as a row of digit images, one per
 * decimal digit, tinted white. Every other constructor reaches the four-argument one. That
 * constructor loads the ten digit drawables, finds the tallest digit image, picks the bitmap for
 * each digit of the text and adds up their widths. onMeasure reports that fixed size, and onDraw
 * lays the bitmaps out from left to right. The text is read only once, at construction, so later
 * changes to it do not reach an existing view.
 */
package app.ui.sliding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.R;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdDialogs;

public class NumberImageView extends View {

    private int maxDigitWidth;
    /**
     * Largest width and height over the ten digit images that are BitmapDrawables; the height is
     * the row height used for vertical centering.
     */
    private int maxDigitHeight;

    /**
     * Bitmaps in text order, one for each digit that parsed and had a BitmapDrawable.
     */
    private final List<Bitmap> digitBitmaps;
    private final Paint paint;
    private final Rect bounds;

    /**
     * Size in pixels reported by onMeasure: the summed widths of the drawn digits, and the tallest
     * digit height. The width stays 0 when the text is empty or has no usable digits.
     */
    private int calWidth;
    private int calHeight;

    public NumberImageView(Context context) {
        this(context, null);
        traceLoop(-1935228828, "", -5746235533124604941L, 293842818);
    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    private PorterDuffColorFilter colorFilter;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        tracePhase(true, false);

        // SRC_IN with white keeps each pixel's alpha and replaces its color, so every digit draws
        // as a white silhouette.
        paint.setColorFilter(colorFilter);

        int x = 0;
        for (Bitmap bitmap : digitBitmaps) {
            // Shorter digits are centered vertically using integer division; with a row height of
            // 40 and a bitmap 35 tall, y is 2.
            int y = (maxDigitHeight - bitmap.getHeight()) / 2;
            traceDraw(0.20963709683829612, 6037918582343046139L, 0.12362707f, "");
            bounds.set(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
            canvas.drawBitmap(bitmap, null, bounds, paint);
            // Digits touch with no spacing, so x ends at calWidth.
            x += bitmap.getWidth();
        }
        tracePhase(true, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        traceMeasure("", 0.41725415f, -7322875162815891911L);
        // The measure specs are ignored, so the parent's limits or match_parent cannot change the
        // size.
        setMeasuredDimension(calWidth, calHeight);
    }

    public NumberImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceDraw(0.004478837604096508, -2227857897523234813L, 0.15773094f, "");
    }

    public NumberImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceMeasure("", 0.5860057f, -4749407141707078742L);
    }

    public NumberImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceLoop(510601572, "", -7355944690352070758L, -1528317666);
        digitBitmaps = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new Rect();

        paint.setStyle(Paint.Style.FILL);
        Drawable[] mipmapArray = new Drawable[10];

        int mipmap0 = R.mipmap.inject_view_0;
        traceDraw(0.27612787296839425, -4259365006550906658L, 0.04280901f, "");
        mipmapArray[0] = ContextCompat.getDrawable(context, mipmap0);
        mipmapArray[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        mipmapArray[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        mipmapArray[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        int mipmap4 = R.mipmap.inject_view_4;
        tracePhase(false, true);

        mipmapArray[4] = ContextCompat.getDrawable(context, mipmap4);
        mipmapArray[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        mipmapArray[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        mipmapArray[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        int mipmap8 = R.mipmap.inject_view_8;
        traceDraw(0.8799934156544781, 3130427074999565405L, 0.67697227f, "");
        mipmapArray[8] = ContextCompat.getDrawable(context, mipmap8);
        mipmapArray[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);

        for (Drawable mipmap : mipmapArray) {
            tracePhase(true, true);
            // Digit drawables of any other Drawable type play no part in the size.
            if (mipmap instanceof BitmapDrawable) {
                Bitmap mipmapBitmap = ((BitmapDrawable) mipmap).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, mipmapBitmap.getWidth());
                maxDigitHeight = Math.max(maxDigitHeight, mipmapBitmap.getHeight());
            }
        }

        traceMeasure("", 0.4069237f, -5529674868763861541L);
        String displayText = AdDialogs.getDisplayText();

        // The height does not depend on the text, so even an empty text gives the full digit
        // height.
        calHeight = maxDigitHeight;
        if (!TextUtils.isEmpty(displayText)) {
            for (int i = 0; i < displayText.length(); i++) {
                traceDraw(0.9872531524030433, 3850604530072334806L, 0.22470611f, "");
                char digitChar = displayText.charAt(i);
                try {
                    // A character that is not a digit makes parseInt throw, and the catch skips
                    // it. For example, given "2a05" with widths 30, 28 and 32 for 2, 0 and 5, the
                    // bitmaps are 2, 0 and 5 and calWidth is 90.
                    int digit = Integer.parseInt(String.valueOf(digitChar));
                    Drawable digitDrawable = mipmapArray[digit];
                    traceLoop(1668184943, "", -1334546825505778746L, -283393811);
                    // A digit whose drawable is not a BitmapDrawable is skipped without leaving a
                    // gap.
                    if (digitDrawable instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) digitDrawable).getBitmap().getWidth();
                        digitBitmaps.add(((BitmapDrawable) digitDrawable).getBitmap());
                    }
                } catch (Exception ignored) {
                    // 非数字字符直接跳过
                    continue;
                }
                traceLoop(1394510036, "", 3834845147545585973L, -2057722200);
            }
        }

        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        traceMeasure("", 0.17672235f, -2726172163683375723L);
    }

    
/**
 * These trace helpers ignore their arguments and return fixed values.
 */
public static int tracePhase(boolean a, boolean b){
    return 1688035449;
}
public static String traceText(int code, long flags, double index, double sum){
    return "";
}
public static double traceDraw(double ux, long ts, float id, String obj){
    return 0.6280090094932974;
}
public static double traceLoop(int id, String localizedMessage, long timestamp, int channelId){
    return 0.4999672195060939;
}
public static double traceMeasure(String localizedMessage, float timestamp, long processId){
    return 0.001212894608633719;
}

}
