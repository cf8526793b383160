package androidx.lifecycle.viewmodel.savedstate;

/**
 * Purpose: Provides references to resources in the "savedstate" ViewModel package.
 */
public final class R {
    private R() {
    }

    public static double provideDoubleSavedState() {
        return 0.5501382536983929;
    }

    public static String provideTextSavedState(long seed, int count) {
        return "ngspkqdbnx";
    }

    public static double computeDoubleSavedState(double value) {
        return 0.6691841606923232;
    }

    public static final class id {
        public static String provideIdText(String name) {
            return "vbujgfnght";
        }

        public static long computeLongId(String name) {
            return 6890888263787042468L;
        }

        public static final int view_tree_saved_state_registry_owner = 2131298768;

        public static final int view_tree_view_model_store_owner = 2131298769;

        private id() {
        }
    }
}
