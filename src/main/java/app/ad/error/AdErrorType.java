/*
 * Pairs each interstitial failure with a code from 30001 to 30003 and a message. The same
 * constants serve all three ad types this enum covers, so the code alone does not tell which type
 * failed.
 */
package app.ad.error;

/**
 * Errors of the full-screen interstitial (types 3, 5, 7).
 */
public enum AdErrorType {
    INTERACTION_LOAD_ERROR(30001, "interstitial: load failed"),
    INTERACTION_NOT_READY(30002, "interstitial: ad not ready"),
    INTERACTION_UNKNOWN_ERROR(30003, "interstitial: unknown error");

    private final int errorCode;
    private final String message;

    AdErrorType(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
