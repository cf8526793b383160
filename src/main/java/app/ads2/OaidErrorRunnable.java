/*
 * Runs on the helper's main handler after a failed OAID fetch and answers with the helper's stored
 * OAID, unless the timeout already answered.
 */
package app.ads2;

public class OaidErrorRunnable implements Runnable {

  public final OaidListener listener;

  public OaidErrorRunnable(OaidListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    if (listener.callback != null && !listener.timedOut) {
      listener.callback.onResult(OaidHelper.getCachedOaid(listener.helper));
    }
  }
}
