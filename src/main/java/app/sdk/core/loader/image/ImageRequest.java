/*
 * Glide request builder, typed by the resource it produces, whose behaviour is all inherited from
 * Glide's RequestBuilder.
 */
package app.sdk.core.loader.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** A request of {@link ImageRequestManager}, typed by the resource it loads. */
public class ImageRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so only this package creates requests; the four arguments go unchanged to
     * Glide's builder.
     */
    ImageRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
