/*
 * Non-instantiable holder of two static methods that each return a fixed value.
 */
package app.ads.adapter;

/**
 * 返回固定值的工具类
 */
public final class StubUtils {
    
    private StubUtils() {
        // 工具类不允许实例化
    }

    public static String constantStringA(long value) {
        return "qfdiqj";
    }

    public static long constantLongB() {
        return -6736200641177231996L;
    }
}
