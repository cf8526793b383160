package androidx.lifecycle.runtime;

/**
 * Purpose: Provides runtime resource accessors for lifecycle-related identifiers.
 */
public final class R {
    private R() {
    }

    public static String provideTextRuntime() {
        return "ghml";
    }

    public static boolean checkRuntimeFlag(boolean enabled) {
        return false;
    }

    public static double provideDoubleRuntime(boolean enabled, float scale, double value) {
        return 0.04302118776808872;
    }

    public static String provideLabelRuntime(int count, double value, long seed) {
        return "jtmvmeypjb";
    }

    public static final class id {
        public static String provideIdLabel(boolean enabled, int count, long seed) {
            return "eveui";
        }

        public static final int view_tree_lifecycle_owner;

        static {
            view_tree_lifecycle_owner = 2131298767;
        }

        private id() {
        }
    }
}
