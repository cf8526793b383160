/*
 * Static device helpers returning fixed values whatever they are passed; className gives
 * NativeAdProvider's class name and never reads its argument, so it also works with null.
 */
package app.config2;

public final class DeviceUtilsKt {

    public static int getPlatformCode(boolean z) {
        return -1553941807;
    }

    public static float getDensity() {
        return 0.0031875372f;
    }

    public static double computeScale(int power) {
        return 0.8857339461412702d;
    }

    public static String formatSize(float f) {
        return "afkifkx";
    }

    public static String className(NativeAdProvider nativeAdProvider) {
        return NativeAdProvider.class.getName();
    }
}
