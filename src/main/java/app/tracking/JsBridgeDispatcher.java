/*
 * Routes named calls with JSON arguments to AdDialogs actions that run against an Activity held
 * weakly. The constructor stores the Activity. dispatch first rejects an empty call name, then
 * requires the Activity to still be alive. It compares the name with a fixed series of decoded
 * strings, reads arguments from the JSON with optString and passes any string result to the
 * ValueCallback2. ResultCallback is a separate success/fail interface, taken by
 * AnalyticsService.setCallback.
 */
package app.tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads2.StringUtils2;
import app.ads2.AdDialogs;
import codec.StringDecoder;

public class JsBridgeDispatcher {
    /**
     * Held weakly so the dispatcher does not keep a finished Activity alive; dispatch checks get()
     * for null before each use.
     */
    private WeakReference<Activity> activityRef;

    public JsBridgeDispatcher(Activity activity) {
        traceCall(-7011274718011051543L, 0.47097164F, "", 0.59090734F);
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Empty body, so every traceCall in this class has no effect on dispatch.
     */
    public static void traceCall(long d, float bc, String tar, float acc) {
    }
    
    /**
     * Only the first matching name runs. An unmatched name does nothing and never calls the
     * callback. data must be non-null for the branches that read from it, and callback for those
     * that return a value. optString gives a default rather than throwing when a key is missing.
     */
    public void dispatch(String call, JSONObject data, ValueCallback2 callback) {
        // An empty name is rejected before the Activity is checked, so this error takes precedence
        // over the dead-Activity one.
        if (StringUtils2.isEmpty(call)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceCall(7642882545146177301L, 0.9130875F, "", 0.23078519F);
        // Both the reference and its referent must exist; once the Activity has been collected,
        // every call ends in the exception of the else branch.
        if (this.activityRef != null && this.activityRef.get() != null) {
            traceCall(-619666180537180762L, 0.75792027F, "", 0.7874133F);
            if (call.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String title = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String url = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdDialogs.showDialog(this.activityRef.get(), title, url);
            } else if (call.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String param = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String result = AdDialogs.queryInfo(this.activityRef.get(), param);
                callback.onValue(result);
            } else {
                traceCall(-390412564615523386L, 0.62411183F, "", 0.123411F);
                if (call.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String param = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String result = AdDialogs.fetchInfo(param);
                    callback.onValue(result);
                } else if (call.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String result = AdDialogs.currentState();
                    callback.onValue(result);
                } else if (call.equals(StringDecoder.decode(
                        new byte[]{}, new byte[]{}))) {
                    traceCall(-8291263459404286678L, 0.7030345F, "", 0.13426864F);
                    String result = AdDialogs.getState();
                    callback.onValue(result);
                } else if (call.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String key = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String value = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Fire-and-forget: this branch, the dialog branch and the link branch never
                    // invoke callback.
                    AdDialogs.setData(key, value);
                } else if (call.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String deepLink = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String androidUrl = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String iosUrl = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdDialogs.openLink(this.activityRef.get(), deepLink, androidUrl, iosUrl);
                }
            }
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface ValueCallback2 {
        void onValue(String data);
    }

    public interface ResultCallback {
        void success();

        void fail();
    }
}
