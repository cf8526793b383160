/*
 * Obtains the device OAID, preferring a value stored in MMKV under a key from StringDecoder and
 * otherwise asking OaidProvider, and reports it through an OaidCallback. When a fetch is needed,
 * requestOaid posts a two-second timeout on mainHandler before starting it. OaidListener clears
 * that handler when the provider answers, and its timedOut flag keeps a late answer from reaching
 * the callback after the timeout already has.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import codec.StringDecoder;
import oaid.OaidProvider;

public class OaidHelper {

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  private String oaid;

  public interface OaidCallback {

    void onResult(String oaid);
  }

  public static Handler getHandler(OaidHelper helper) {
    return helper.mainHandler;
  }

  public static String getCachedOaid(OaidHelper helper) {
    return helper.oaid;
  }

  public void requestOaid(final Context context, final OaidCallback callback) {
    // The stored value is reloaded on every call, so an OAID saved by an earlier fetch is answered
    // at once without contacting the provider.
    oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

    if (context != null && TextUtils.isEmpty(oaid)) {
      if (OaidProvider.isSupported(context)) {
        // Fall back to the stored value if no OAID arrives within two seconds
        final OaidListener listener = new OaidListener(this, callback);
        mainHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            listener.timedOut = true;
            if (callback != null) {
              callback.onResult(oaid);
            }
          }
        }, 2000);
        // The fetch starts only after the timeout is posted, so a provider that answers quickly
        // can cancel it through removeCallbacksAndMessages on the same handler.
        OaidProvider.fetchOaid(context, listener);
      } else {
        if (callback != null) {
          callback.onResult(oaid);
        }
      }
    } else {
      if (callback != null) {
        callback.onResult(oaid);
      }
    }
  }

  /**
   * Never fetches: an empty field triggers one MMKV read, which can still give null.
   */
  public String getOaid() {
    if (TextUtils.isEmpty(oaid)) {
      oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }
    return oaid;
  }

}
