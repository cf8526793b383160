/*
 * Supplies default handling for the rewarded-ad listener callbacks, so subclasses override only
 * the events they need. The show, error and skip callbacks build a decoded text and then call
 * logEvent with an empty argument and false. The click and reward callbacks only decode a text.
 * The two static helpers return fixed results whatever their input.
 */
package app.ads3;

import codec.StringDecoder;
import ads.RewardedAdLoader;

public abstract class AbstractAdListener implements RewardedAdLoader.RewardedAdListener {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    @Override
    public void onAdShow(String source) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + source;
        logEvent("", false);
    }
    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onError(int code, String msg) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{})
                + msg + StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent("", false);
    }
    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent("", false);
    }
    @Override
    public void onReward(String reward) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    /**
     * Accepts every input: the result is true regardless of both arguments.
     */
    public static boolean isValidRatio(String unused, float ratio) {
        return true;
    }
    /**
     * Returns false on every call; the shouldLog argument does not change the result.
     */
    public static boolean logEvent(String arg, boolean shouldLog) {
        return false;
    }
}
