/*
 * A single result callback plus shared status codes: 0 means success, 1 means running, and each
 * failure kind has its own negative code.
 */
package app.callback;

public interface ResultCallback {
    int CODE_SUCCESS = 0;
    int CODE_ERROR = -1;
    int CODE_TIMEOUT = -2;
    int CODE_CANCELLED = -3;
    int CODE_INVALID = -4;
    int CODE_DENIED = -5;
    int CODE_RUNNING = 1;

    void onResult(boolean success, int code, String message);
}
