/*
 * Pairs each banner express ad failure with a code from 20001 to 20003 and a message. Its simple
 * name matches the feed error enum in another package, so imports must pick the right one.
 */
package app.ad.error;

/**
 * Errors of the banner express ad (type 2).
 */
public enum AdError {
    BANNER_EMPTY_AD(20001, "banner ad: no ad returned"),
    BANNER_LOAD_ERROR(20002, "banner ad: load failed"),
    BANNER_RENDER_FAILED(20003, "banner ad: render failed");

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
