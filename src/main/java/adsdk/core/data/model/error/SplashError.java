/*
 * Pairs each splash ad failure with a fixed code from 50001 to 50004 and a readable message. Both
 * getters return the constructor values unchanged, so callers can match on the code alone.
 */
package adsdk.core.data.model.error;

/**
 * Errors of the splash ad (type 1).
 */
public enum SplashError {
    SPLASH_CONTAINER_INVISIBLE(50001, "splash ad: container is not visible"),
    SPLASH_LOAD_ERROR(50002, "splash ad: load failed"),
    SPLASH_RENDER_ERROR(50003, "splash ad: render failed"),
    SPLASH_UNKNOWN_ERROR(50004, "splash ad: unknown error");

    private final int errorCode;
    private final String message;

    SplashError(int errorCode, String message) {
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
