/*
 * Callback for progress, warnings and errors, plus retry and cancel decisions.
 */
package dorsarix.auth;

public interface ResultCallback {

  void onProgress(String name);

  void onWarning(String paramString);

  void onError(String code);

  boolean shouldRetry();

  boolean onCancel();
}
