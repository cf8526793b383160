// Stand-in for the UC Noah ad SDK view MediaView (no registry serves it): a plain FrameLayout where a video would play.
package com.noah.api;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
