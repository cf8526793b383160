/*
 * Receives the OaidProvider answer, stores a non-empty OAID in MMKV under a key from
 * StringDecoder, and hands the outcome to the helper's main handler as an OaidResultRunnable or
 * OaidErrorRunnable.
 */
package app.ads2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import codec.StringDecoder;
import oaid.OaidGetter;

public class OaidListener implements OaidGetter {

  public final OaidHelper helper;

  public final OaidHelper.OaidCallback callback;

  // set when the callback has had the timeout's answer, so a late OAID is stored but not answered
  boolean timedOut;

  public OaidListener(OaidHelper helper, OaidHelper.OaidCallback oaidCallback) {
    this.helper = helper;
    callback = oaidCallback;
  }

  @Override
  public void onOAIDGetComplete(String oaid) {
    // Clearing every pending message on the helper's handler cancels the two-second timeout if it
    // has not run yet, so the callback gets the provider's answer instead of the stored one.
    OaidHelper.getHandler(helper).removeCallbacksAndMessages(null);

    if (!TextUtils.isEmpty(oaid)) {
      MMKV.defaultMMKV()
          .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
    }

    OaidHelper.getHandler(helper).post(
        new OaidResultRunnable(this, oaid));
  }

  @Override
  public void onOAIDGetError(Exception exception) {
    OaidHelper.getHandler(helper).removeCallbacksAndMessages(null);

    OaidHelper.getHandler(helper).post(
        new OaidErrorRunnable(this));
  }

}
