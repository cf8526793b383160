/*
 * Pairs each feed ad failure with a fixed code from 10001 to 10005 and a readable message. The
 * codes follow declaration order, and both getters return the constructor values unchanged.
 */
package app.ad.core.sdk.error;

/**
 * Errors of the feed ad (type 0).
 */
public enum AdError {
    FEED_EMPTY_AD(10001, "feed ad: no ad returned"),
    FEED_LOAD_ERROR(10002, "feed ad: load failed"),
    FEED_RENDER_FAILED(10003, "feed ad: render failed"),
    FEED_TYPE_ERROR(10004, "feed ad: not an express ad"),
    FEED_UNKNOWN_ERROR(10005, "feed ad: unknown error");

    private final int errorCode;
    private final String message;

    AdError(int errorCode, String message) {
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
