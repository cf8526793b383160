/*
 * Draws one bitmap at its pixel size times StringUtils2.getScale(), fetched from the drawable's
 * image assets by the id that layerModel.㦽() returns. The bitmap is looked up again on every
 * getBounds and drawLayer call, with no cache here. When a callback has been set through
 * addValueCallback, a color filter is read from colorFilterAnimation on each draw.
 */
package app.anim.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.vivo.mobilead.lottie.c.c.d;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import animation.SplashLoader;

import app.ads2.StringUtils2;

import com.airbnb.lottie.LottieDrawable;
import drawable.RiskController;

import paint.ImagePaint;

import com.airbnb.lottie.value.LottieValueCallback;

/**
 * 图片类型图层
 */
public class ImageLayer extends BaseLayer {
    private final Paint paint = new ImagePaint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    /**
     * Both rects are reused on every draw instead of being allocated per frame.
     */
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public ImageLayer(LottieDrawable lottieDrawable, d layerModel) {
        super(lottieDrawable, layerModel);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private Bitmap loadBitmap() {
        String refId = layerModel.㦽();
        return lottieDrawable.getImageAsset(refId);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParent) {
        super.getBounds(outBounds, parentMatrix, applyParent);
        Bitmap bitmap = loadBitmap();
        if (bitmap == null) {
            return;
        }
        // For a 100x50 bitmap and a scale of 2, the bounds become 0,0,200,100 before boundsMatrix
        // maps them.
        outBounds.set(0, 0, bitmap.getWidth() * StringUtils2.getScale(), bitmap.getHeight() * StringUtils2.getScale());
        boundsMatrix.mapRect(outBounds);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = loadBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        final float density = StringUtils2.getScale();

        paint.setAlpha(parentAlpha);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        // save and restore keep the concatenated parentMatrix from affecting later drawing on the
        // same canvas.
        canvas.save();
        canvas.concat(parentMatrix);
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The int cast truncates: a 101-pixel width at scale 1.5 gives 151.5, which is drawn as
        // 151.
        dstRect.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        canvas.restore();
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        if (property == RiskController.COLOR_FILTER) {
            // A null callback clears the filter animation; any other callback is wrapped in a
            // SplashLoader.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new SplashLoader<>(callback);
            }
        }
    }
}
