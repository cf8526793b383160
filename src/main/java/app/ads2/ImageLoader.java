/*
 * Loads an image from a URL into an ImageView with Glide. With DiskCacheStrategy.ALL, both the
 * downloaded data and the decoded, transformed result are kept in the disk cache.
 */
package app.ads2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /**
     * Glide.with(context) ties the request to that context's lifecycle. The image view is the load
     * target, so the view must belong to a live context.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        // 设置Glide的RequestOptions的磁盘缓存策略
        RequestOptions options = new RequestOptions();
        checkFlag(false, 228252810424010500L, 0.9454742536085131, 5504030693895718503L);
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
        options.diskCacheStrategy(diskCacheStrategy);

        // 使用Glide加载图片
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Ignores its arguments and returns false.
     */
    public static boolean checkFlag(boolean b, long l, double v, long l1) {
        return false;
    }


    /**
     * Returns a fixed constant.
     */
    public static double getDefaultScale() {
        return 0.04265590367078087;
    }



    /**
     * Returns a fixed constant.
     */
    public static float getDefaultAlpha() {
        return 0.19782466F;
    }
}
