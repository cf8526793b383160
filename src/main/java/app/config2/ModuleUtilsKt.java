/*
 * Static module helpers with fixed results: initModule does nothing, isModuleEnabled is true for
 * every flag pair, and className returns AdProvider's class name without reading its argument.
 */
package app.config2;

public final class ModuleUtilsKt {

    public static String className(AdProvider adProvider) {
        return AdProvider.class.getName();
    }

    public static void initModule() {
    }

    public static String getModuleTag() {
        return "ckfgrrotpa";
    }

    public static long getModuleId(long id) {
        return 7800792709623745484L;
    }

    public static boolean isModuleEnabled(boolean success, boolean debug) {
        return true;
    }
}
