/*
 * Builds four rows of digit images once in the constructor and paints them on each draw, behind a
 * line of wrapped text, inside a fixed-size rounded box. The constructor fills bitmapRows and
 * maxBitmapWidth/maxBitmapHeight, and onDraw reads them. The rows never change after construction:
 * their third and fourth take their digits from AdDialogs.getRewardTip() at that moment. The drawn
 * text, by contrast, is read again from the SDK ad config on every onDraw. onMeasure ignores the
 * parent's specs and always reports 246x67 dp.
 */
package app.ui.sliding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.sdk.core.R;
import app.ad.model.AdConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.init.AdSdkManager;

import codec.StringDecoder;

import app.ads2.AdDialogs;
import util.DensityUtils;

/**
 * Rounded tip box that draws rows of digit images behind a text
 */
public class RewardTipView extends View {

    private final int cornerRadius;
    private final Paint paint;
    /**
     * Four rows, in drawing order: a shuffled list of all digit images, a reshuffled copy of it,
     * the digits of the reward tip, and a shuffled copy of that.
     */
    private final List<List<Bitmap>> bitmapRows = new ArrayList<>();
    /**
     * Largest width and height over the ten digit images; onDraw spaces the rows by
     * maxBitmapHeight.
     */
    private int maxBitmapWidth, maxBitmapHeight;
    private final Rect bitmapRect;
    /**
     * Stays null when the drawable is not a BitmapDrawable, and onDraw then skips the icon and its
     * text offset.
     */
    private Bitmap prohibitBitmap;

    private final Rect textBounds;
    private final TextPaint textPaint;

    public RewardTipView(Context context) {
        this(context, null);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        // The 50dp radius is more than half of the 67dp measured height, so the box ends up with
        // fully rounded ends.
        cornerRadius = DensityUtils.dp2px(context, 50);

        int textSizeSp = 17;
        // Set text size
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());

        Drawable prohibitDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (prohibitDrawable instanceof BitmapDrawable) {
            prohibitBitmap = ((BitmapDrawable) prohibitDrawable).getBitmap();
        }
        // Set the screen to full fill
        paint.setStyle(Paint.Style.FILL);
        // Images indexed by digit 0-9
        Drawable[] drawables = {
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9),
        };

        // Only BitmapDrawable entries are kept, so the list holds up to ten images and the max
        // sizes count only those.
        List<Bitmap> bitmapList = new ArrayList<>();
        for (Drawable drawable : drawables) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                bitmapList.add(bitmap);
            }
        }
        // Each image four times
        bitmapList.addAll(bitmapList);
        // ArrayList.addAll copies the argument before appending, so adding the list to itself
        // doubles it: 10 images become 20, then 40.
        bitmapList.addAll(bitmapList);
        Collections.shuffle(bitmapList); // Shuffle bitmap order
        // Add to the first row
        bitmapRows.add(bitmapList);
        // Duplicate bitmapList and add to the second row
        List<Bitmap> secondBitmapList = new ArrayList<>(bitmapList);
        Collections.shuffle(secondBitmapList); // Shuffle bitmap order again
        bitmapRows.add(secondBitmapList);

        // Third row from the digits of the tip, else the second row again
        String rewardTip = AdDialogs.getRewardTip();
        // With no tip text, the third row is the second row's own list object, not a copy.
        List<Bitmap> thirdFourRowBitmapList = secondBitmapList;
        if (!TextUtils.isEmpty(rewardTip)) {
            thirdFourRowBitmapList = new ArrayList<>();
            for (int i = 0; i < rewardTip.length(); i++) {
                char charAt = rewardTip.charAt(i);
                try {
                    // Characters that are not digits throw NumberFormatException, which is caught,
                    // so they are skipped. For example, a tip of "12a3" gives the images for 1, 2
                    // and 3.
                    int index = Integer.parseInt(String.valueOf(charAt));
                    Drawable drawable = drawables[index];
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        thirdFourRowBitmapList.add(bitmap);
                    }
                } catch (Exception ignore) {
                }
            }
        }
        bitmapRows.add(thirdFourRowBitmapList);

        // Copied before shuffling so the third row keeps its order.
        ArrayList<Bitmap> fiveRowBitmapList = new ArrayList<>(thirdFourRowBitmapList);
        Collections.shuffle(fiveRowBitmapList); // Shuffle bitmap order again
        bitmapRows.add(fiveRowBitmapList);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSizePx);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A fixed size replaces whatever super.onMeasure computed, so wrap_content and
        // match_parent have no effect.
        int width = DensityUtils.dp2px(getContext(), 246);
        int height = DensityUtils.dp2px(getContext(), 67);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int padding = DensityUtils.dp2px(getContext(), 25);
        int yOffset = 0, xOffset = 0;
        // Rows 0 and 1 each get their own band. Row 2 gets a third band, and row 3 keeps row 2's
        // y, starting at xOffset, where row 2's last x ended.
        for (int i = 0; i < bitmapRows.size(); i++) {
            List<Bitmap> rowList = bitmapRows.get(i);
            int rowPadding = padding;
            // Rows 1 and 2 move down and start again from the left
            if (i == 1 || i == 2) {
                // Each step adds half the free height plus one image height. With a height of
                // 200px and images 40px tall, that is 40 + 40, putting row 1 at y=80 and row 2 at
                // y=160.
                yOffset += (getHeight() - maxBitmapHeight * 3) / 2 + maxBitmapHeight;
                if (i == 1) {
                    // This value is in raw pixels, not dp, unlike padding.
                    rowPadding = 10;
                }
                xOffset = 0;
            }
            int x = rowPadding + xOffset;
            for (Bitmap bitmap : rowList) {
                // Only the start position is tested, so the last image drawn may still extend past
                // this limit.
                if (x > getWidth() - rowPadding * 2) {
                    break;
                }
                bitmapRect.set(x, yOffset, x + bitmap.getWidth(), yOffset + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, bitmapRect, null);
                x += bitmap.getWidth();
            }
            xOffset += x;
        }
        int textX = (getWidth() - textBounds.width()) / 2, tabWidth = getWidth();
        if (prohibitBitmap != null) {
            // The icon is drawn at x=30 and centred vertically. The text is then moved right of
            // it, and its wrap width shrinks by 100 plus the icon width.
            canvas.drawBitmap(prohibitBitmap, 30, (getHeight() - prohibitBitmap.getHeight()) / 2.0f, null);
            textX = 50 + prohibitBitmap.getWidth();
            tabWidth -= 100 + prohibitBitmap.getWidth();
        }
        // Use StaticLayout for multi-line text
        canvas.save();
        String rewardTip = null;
        AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            // The text is read from the config on every draw. An empty or missing value falls back
            // to the decoded default below.
            rewardTip = adConfig.getTemplate().getRewardVideoTips();
        }
        if (TextUtils.isEmpty(rewardTip)) {
            rewardTip = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Wraps the text to tabWidth. The vertical translate then centres the whole block, and
        // save/restore keeps that translate off the canvas afterwards.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(rewardTip, 0, rewardTip.length(), textPaint, tabWidth).build();
        float translateY = (getHeight() - staticLayout.getHeight()) / 2.0f;
        canvas.translate(textX, translateY);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
