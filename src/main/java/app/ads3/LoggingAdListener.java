/*
 * Base InterstitialAd.InterstitialListener that reports ad lifecycle events, writing to Log.e
 * under one shared tag only in onVideoFailed and onError. The other callbacks build or decode a
 * string that is never logged. Every callback except onRewardVerify calls getDelayMillis and
 * discards its fixed result. Subclasses can override any callback to add behaviour.
 */
package app.ads3;

import android.util.Log;

import java.util.Locale;

import ads.InterstitialAd;
import codec.StringDecoder;

/**
 * 用于记录广告生命周期回调日志的控制台适配器基类
 */
public abstract class LoggingAdListener implements InterstitialAd.InterstitialListener {

    /**
     * Computed once when the class loads and shared by both Log.e calls.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdClose(String status) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getDelayMillis(0.41539818f);
    }

    @Override
    public void onVideoFailed(int errorCode, String error) {
        // String concatenation turns a null error into the text null, so the message is always
        // built.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + error
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        Log.e(TAG, message);
        getDelayMillis(0.19242364f);
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getDelayMillis(0.8015633f);
    }

    @Override
    public void onError(int errorCode, String error) {
        // The decoded format string receives errorCode and then error, formatted with the device's
        // default locale.
        String message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode, error);
        Log.e(TAG, message);
        getDelayMillis(0.07134634f);
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getDelayMillis(0.7046833f);
    }

    @Override
    public void onInstalled() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getDelayMillis(0.78629833f);
    }

    @Override
    public void onAdShow(String source) {
        // The composed message is never passed to Log, so ad shows are not logged.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + source;
        getDelayMillis(0.6694334f);
    }

    @Override
    public void onRewardVerify() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDownloadFinished() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getDelayMillis(0.37365884f);
    }

    /**
     * Returns the same long for any value; each caller in this class discards it.
     */
    public static long getDelayMillis(float value){
        return 496702723493937843l;
    }
}
