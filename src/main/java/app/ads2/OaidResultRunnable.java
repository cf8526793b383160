/*
 * Delivers a fetched OAID, which may be empty, to the callback on the main handler, and is skipped
 * when the timeout already answered.
 */
package app.ads2;

public class OaidResultRunnable implements Runnable {

  public final OaidListener listener;
  public final String oaid;

  public OaidResultRunnable(OaidListener listener, String oaid) {
    this.listener = listener;
    this.oaid = oaid;
  }

  @Override
  public void run() {
    if (listener.callback != null && !listener.timedOut) {
      listener.callback.onResult(oaid);
    }
  }
}
