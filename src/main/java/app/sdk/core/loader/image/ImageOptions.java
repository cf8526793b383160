package app.sdk.core.loader.image;

import com.bumptech.glide.request.RequestOptions;

/** The request options that {@link ImageRequestManager} keeps. */
public final class ImageOptions extends RequestOptions {
}
