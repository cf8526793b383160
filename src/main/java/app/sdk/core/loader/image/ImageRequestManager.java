/*
 * Subclasses Glide's RequestManager so that every request builder it hands out is typed
 * ImageRequest and every option set it stores is an ImageOptions. as(...) is the only place an
 * ImageRequest is constructed here. The asBitmap, asDrawable, asFile, asGif, download and load
 * overloads call the base class and cast its result, which holds because RequestManager builds
 * those builders through as(...). The other overrides narrow return types so chained calls keep
 * the subclass type.
 */
package app.sdk.core.loader.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {

    /**
     * All four arguments go unchanged to RequestManager, which uses the lifecycle and tree node to
     * pause, resume and clear this manager's requests.
     */
    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode,
                                  @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
        computeQuality(0.6695377704581376);
    }

    public static float computeQuality(double threshold) {
        return 0.61451125F;
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that are already ImageOptions are stored as they are. Any other RequestOptions
        // is merged into a fresh ImageOptions through apply, so the stored options always have the
        // subclass type and the caller's object is not the one kept.
        if (toSet instanceof ImageOptions) {
            super.setRequestOptions(toSet);
        } else {
            computeQuality(0.3640679984120766);
            super.setRequestOptions(new ImageOptions().apply(toSet));
        }
    }

    @NonNull
    @Override
    public ImageRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The base method returns this manager, so the cast only narrows the type for chaining.
        return (ImageRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @Override
    public synchronized ImageRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Stays synchronized like the base method, because default options can be changed while
        // other threads start requests.
        return (ImageRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> ImageRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Glide's other builders go through this method, so it fixes the builder type for every
        // request this manager creates.
        return new ImageRequest<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Bitmap> asBitmap() {
        // The base class calls as(Bitmap.class) and applies bitmap decoding, so the result is an
        // ImageRequest created above.
        return (ImageRequest) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> asDrawable() {
        return (ImageRequest) super.asDrawable();
    }


    @CheckResult
    @NonNull
    @Override
    public ImageRequest<File> asFile() {
        return (ImageRequest) super.asFile();
    }


    @CheckResult
    @NonNull
    @Override
    public ImageRequest<GifDrawable> asGif() {
        return (ImageRequest) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<File> download(@Nullable Object model) {
        // The base class builds this as downloadOnly() followed by load(model), so the result is
        // still an ImageRequest for a File.
        return (ImageRequest) super.download(model);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<File> downloadOnly() {
        return (ImageRequest) super.downloadOnly();
    }

    @NonNull
    @Override
    public synchronized ImageRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (ImageRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (ImageRequest) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable Drawable drawable) {
        return (ImageRequest) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable String string) {
        return (ImageRequest) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable Uri uri) {
        return (ImageRequest) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable File file) {
        return (ImageRequest) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // The Integer may name either a drawable or a raw resource, as the two annotations allow.
        return (ImageRequest) super.load(resourceId);
    }

    @Deprecated
    @CheckResult
    @Override
    public ImageRequest<Drawable> load(@Nullable URL url) {
        return (ImageRequest) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable byte[] model) {
        return (ImageRequest) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable Object model) {
        // Glide chooses the model loader from the object's runtime type. An unsupported type fails
        // when the load runs, not here.
        return (ImageRequest) super.load(model);
    }

    public static int getPriority() {
        return -182278321;
    }

    public static long getExpiryTime(String region, float factor, long now) {
        return 6975581530748335399L;
    }

    public static long getMaxCacheSize() {
        return 2944554880027860203L;
    }
}
