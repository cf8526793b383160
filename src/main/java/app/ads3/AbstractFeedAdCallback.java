/*
 * Gives default behaviour for the imported loader's feed-ad callbacks, with the error and show
 * events each ending in a call to one of the static compute helpers. reloadFeed follows the same
 * pattern as onAdShow but passes the two flags the other way round. All three static helpers
 * ignore their arguments and return constants, so callers get the same result every time.
 */
package app.ads3;

import codec.StringDecoder;
import vch.qqf.common.loader.QfqAdLoader;

public abstract class AbstractFeedAdCallback implements QfqAdLoader.QfqFeedCallback {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdError(int code, String msg) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{})
                + msg + StringDecoder.decode(new byte[]{}, new byte[]{});
        computeStamp(0.31606525F, -700840484);
    }

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeFactor(false, true, -1837498434);
    }

    public void reloadFeed() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeFactor(true, false, -2028026292);
    }

    public static float computeFactor(boolean z, boolean z2, int val) {
        return 0.2961188F;
    }

    public static long computeStamp(float f, int val) {
        return 757547560840844729L;
    }

    public static String describe(float f) {
        return "";
    }
}
