/*
 * Blurs an image for Glide with a two-pass box blur. transform copies the pixels into an int array
 * and runs blur along the rows into a scratch array. It then runs blur along the columns back into
 * the first array and writes the result into a pooled ARGB_8888 bitmap. equals, hashCode and
 * updateDiskCacheKey all depend on the radius, so Glide keeps a separate cached result for each
 * radius.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation that blurs the image with a box blur of the given radius (pixels). */
public class RadiusTransform extends BitmapTransformation {
    private static final String ID = "transform.RadiusTransform";
    private final int radius;

    public RadiusTransform(Context context, int radius) {
        // A radius of 0 or below is raised to 1, so the window is always at least 3 pixels wide.
        // The context is not kept.
        this.radius = Math.max(1, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] src = new int[w * h];
        toTransform.getPixels(src, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        blur(src, tmp, w, h, true);
        blur(tmp, src, w, h, false);
        // The result keeps the source's own size and ignores outWidth and outHeight.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(src, 0, w, 0, 0, w, h);
        return result;
    }

    /** One pass of a box blur along rows (horizontal) or columns. */
    private void blur(int[] in, int[] out, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, and n counts only the pixels inside it. With
                // radius 2 and len 10, i = 0 averages k = 0..2 (n = 3), while i = 5 averages k =
                // 3..7 (n = 5).
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha at 0..255. Each channel is summed on its own
                    // and divided with integer division, so the averages round down.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int idx = horizontal ? line * w + i : i * w + line;
                out[idx] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RadiusTransform && ((RadiusTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
