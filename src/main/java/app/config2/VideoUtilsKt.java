/*
 * computeDuration and getChannelKey return fixed values; className gives VideoAdProvider's class
 * name without reading its argument, so it also works with null.
 */
package app.config2;

public final class VideoUtilsKt {

    public static long computeDuration(double value, long timeMillis) {
        return -6259301272471451218L;
    }

    public static String getChannelKey() {
        return "fisgqaagj";
    }

    public static String className(VideoAdProvider videoAdProvider) {
        return VideoAdProvider.class.getName();
    }
}
