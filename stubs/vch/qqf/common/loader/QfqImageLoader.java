// Stand-in for the maker's SDK interface vch.qqf.common.loader.QfqImageLoader (the SDK is not to be had).
// Implemented by the app (its image engine); QfqImageUtil hands loads to the one given to QfqImageUtil.init.
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    void preload(Context context, String url, int size);

    void load(Context context, int notificationId, Notification notification, RemoteViews remoteView, int viewId,
              String imageUrl);

    void load(ImageView view, String url, int maxWidth, int maxHeight, int blurRadius, int placeHolder, int errorRes);
}
