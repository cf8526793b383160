/*
 * Compile-time constants for the adapter's package name, version and build type, plus a debug
 * switch fixed to false.
 */
package app.ads.adapter;

/**
 * 适配器常量配置类
 * 
 * <p>定义适配器包名、版本信息、构建类型与调试开关
 */
public final class AdapterConstants {
    
    /** 适配器包名 */
    public static final String ADAPTER_PACKAGE = "example.studio.gdt_adapter";
    
    /** 适配器版本号 */
    public static final String VERSION = "2.0.2";
    
    /** 构建类型（release/debug） */
    public static final String BUILD_TYPE = "release";
    
    /** 是否为调试版本 */
    public static final boolean DEBUG = false;

    /**
     * Returns the same number for any arguments.
     */
    public static int getStaticCode(String text, int value, float ratio, double amount) {
        return 137872655;
    }
}
