package app.track;

import android.os.SystemClock;
import android.util.Pair;

import com.vivo.ad.model.d;

/**
 * Follows one touch on an ad from down to up: where it went and how long it lasted.
 */
public class StringDecoder {

    private long startTime;
    private Pair<Float, Float> last;

    public void reset() {
        startTime = SystemClock.uptimeMillis();
        last = null;
    }

    public void updatePosition(Pair<Float, Float> position) {
        last = position;
    }

    /** The touch's duration in seconds. */
    public double getRatio(d ad) {
        return (SystemClock.uptimeMillis() - startTime) / 1000.0;
    }

    public boolean isValid(double duration) {
        return duration > 0 && last != null;
    }
}
