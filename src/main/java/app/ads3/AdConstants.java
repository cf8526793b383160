/*
 * Integer status codes for an ad, numbered one through five, inside a nested interface.
 */
package app.ads3;

/**
 * 广告相关常量定义
 */
public interface AdConstants {

    /**
     * 广告状态码
     */
    interface StatusCodes {
        int STATUS_IDLE = 1;
        int STATUS_LOADING = 2;
        int STATUS_READY = 3;
        int STATUS_SHOWING = 4;
        int STATUS_FAILED = 5;
    }
}
