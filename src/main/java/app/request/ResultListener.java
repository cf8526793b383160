/*
 * Two-way callback: a boolean result arrives through onResult, a failure message through onError.
 */
package app.request;

public interface ResultListener {
    void onResult(boolean enabled);

    void onError(String error);
}
