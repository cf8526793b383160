// Stand-in for the vivo ad SDK's obfuscated floating-ad view com.vivo.mobilead.unified.base.view.m (no registry
// serves the SDK): a plain View that takes the close click as its own click; nothing is drawn or dragged, so the
// widget-click, drag and exposure listeners (the first and last of the app's own types) are never called.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

public class m extends View {
    public m(Context context) {
        super(context);
    }

    public void setCloseListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setWidgetClickListener(Object listener) {
    }

    public void setDragListener(u6c6 listener) {
    }

    public void setExposureListener(Object listener) {
    }

    /** Content: icon, image bytes, video file, icon name, title and button text (nothing is drawn). */
    public void ۆ(Bitmap icon, byte[] imageData, File videoFile, String iconName, String title, String buttonText) {
        setContentDescription(title);
    }

    /** Drag listener: the window moved by (x, y). */
    public interface u6c6 {
        void a(float dx, float dy);
    }
}
