// Stand-in for the maker's SDK class vch.qqf.common.utils.QfqImageUtil (the SDK is not to be had).
// Written from its callers: image loads are handed to the app's own QfqImageLoader given to init;
// before init there is no loader and a load does nothing.
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public class QfqImageUtil {
    private static volatile QfqImageLoader loader;

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0, 0, 0);
    }

    /** Loads url into view at up to width x height (0: no bound), with placeholder and error images (0: none). */
    public static void load(ImageView view, String url, int width, int height, int placeholder, int error) {
        QfqImageLoader current = loader;
        if (current != null && view != null) {
            current.load(view, url, width, height, 0, placeholder, error);
        }
    }
}
