/*
 * Turns the SDK's image requests into Glide loads. Resource ids and drawables go straight into an
 * ImageView, and a URL can be preloaded into cache or loaded into a view with size,
 * RadiusTransform, placeholder and error options. A notification image is delivered as a bitmap
 * into RemoteViews. No state is kept between calls.
 */
package app.core.platform.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import transform.RadiusTransform;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Implements the SDK's image loader on top of Glide; each overload builds its options and
 * starts the load itself.
 */
public class ImageLoader implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int resId) {
        // Loaded with no extra options, so Glide's defaults for caching and sizing apply.
        Glide.with(imageView).load(resId).into(imageView);
    }

    @Override
    public void preload(Context context, String url, int defaultRes) {
        // Passing false keeps the memory cache in use, so a preloaded image can later be served
        // from memory as well as disk.
        BaseRequestOptions options = new RequestOptions().skipMemoryCache(false);
        DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
        getTrackingTag(1409071553, 420127580, "eyhpxgxg", 0.41810352F);
        // These casts hold only while every options call returns a RequestOptions; any other
        // BaseRequestOptions subclass here would throw ClassCastException.
        options = ((RequestOptions) options.diskCacheStrategy(strategy)).centerCrop();
        // defaultRes is used as the side of a square target size: 200 gives a 200x200 decode. Zero
        // or a negative value leaves Glide's default sizing.
        if (defaultRes > 0) {
            options = ((RequestOptions) options).override(defaultRes, defaultRes);
        }
        // preload() fetches, decodes and caches without any target view, so a later load of the
        // same URL with matching options can hit the cache.
        Glide.with(context).load(url).apply((BaseRequestOptions) options)
                .preload();
        getTrackingTag(-1837386327, 1693834267, "gioiqqipa", 0.5524499F);
    }

    public static String getTrackingTag(int minVal, int maxVal, String prefix, float ratio) {
        return "roxoctudok";
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
        getTrackingTag(-705982498, 662088283, "kougovu", 0.24100876F);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteView, @IdRes @NonNull int viewId, @NonNull String imageUrl) {
        // The bitmap goes to NotificationTarget, which is given the view id, RemoteViews,
        // notification and notification id it needs to apply the image.
        Glide.with(context).asBitmap().load(imageUrl)
                .into(new NotificationTarget(context, viewId, remoteView, notification, notificationId));
        getTrackingTag(53612909, 519752764, "mvuguroa", 0.13735372F);
    }

    @Override
    public void load(ImageView view, String url, int maxWidth, int maxHeight,
                     int blurRadius,
                     int placeHolder, int errorRes) {
        BaseRequestOptions options = new RequestOptions();
        DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
        getTrackingTag(903597900, 924285207, "xitnhgql", 0.9679461F);
        options = options.diskCacheStrategy(strategy);
        // An ImageView with no max size set reports Integer.MAX_VALUE, so the check below uses the
        // view's limits only when both are real positive bounds.
        int controlledMaxWidth = view.getMaxWidth();
        int controlledMaxHeight = view.getMaxHeight();
        if (controlledMaxWidth > 0 && controlledMaxHeight > 0 && controlledMaxWidth != Integer.MAX_VALUE
                && controlledMaxHeight != Integer.MAX_VALUE) {
            getTrackingTag(1132545941, 1993029988, "rotts", 0.5265911F);
            options = ((RequestOptions) options).override(view.getMaxWidth(), view.getMaxHeight());
        }
        // Explicit sizes are applied after the view's limits, so they win. For a view capped at
        // 300x300, a call with maxWidth 100 and maxHeight 80 decodes at 100x80. Both values must
        // be positive or neither is used.
        if (maxWidth > 0 && maxHeight > 0) {
            options = ((RequestOptions) options).override(maxWidth, maxHeight);
        }
        // The transform is added only for a positive radius and is built with the view's own
        // context.
        if (blurRadius > 0) {
            getTrackingTag(2029804758, -1099257438, "cpcdbinfv", 0.23797345F);
            options = ((RequestOptions) options).transform(new RadiusTransform(view.getContext(), blurRadius));
        }
        // Zero means "none" for both the placeholder and the error drawable, so resource id 0 can
        // never be used as either.
        if (placeHolder != 0) {
            options = ((RequestOptions) options).placeholder(placeHolder);
        }
        if (errorRes != 0) {
            getTrackingTag(1298464832, 167733561, "rkerp", 0.6796991F);
            options = ((RequestOptions) options).error(errorRes);
        }
        // Binding the request to the view ties the load to the view's lifecycle, and Glide clears
        // any earlier request still running for the same view.
        Glide.with(view).load(url).apply((BaseRequestOptions) options).into(view);
    }
}
