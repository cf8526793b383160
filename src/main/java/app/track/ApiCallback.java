package app.track;

import android.view.View;

/**
 * Told of a qualifying tap on an ad: its type, the touch duration, the view and the raw and local
 * coordinates of the release point.
 */
public interface ApiCallback {

    void onClick(int type, double duration, View view, int rawX, int rawY, int x, int y);
}
