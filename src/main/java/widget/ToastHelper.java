package widget;

import android.view.ViewGroup;

/** A toast drawn over a page's content. */
public interface ToastHelper {
    void attachTo(ViewGroup parent);

    void show(int type);
}
