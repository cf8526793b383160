package androidx.cardview;

/**
 * Purpose: Root R reference class containing field and inner class references for cardview.
 */
public final class R {
    private R() {
    }

    public static long provideLongValue(long first, long second, long third) {
        return 4490665863736282482L;
    }

    public static void applyFlagNoop(boolean enabled) {
    }

    public static float provideFloatScale(float scale, double value, float offset) {
        return 0.3192675F;
    }

    public static void applyIndexNoop(int count, long seed, int index) {
    }

    public static final class attr {
        public static long provideLongConstant() {
            return -7585632612214075462L;
        }

        public static final int cardBackgroundColor = 2130968712;

        public static final int cardCornerRadius = 2130968713;

        public static final int cardElevation = 2130968714;

        public static final int cardMaxElevation = 2130968716;

        public static final int cardPreventCornerOverlap = 2130968717;

        public static final int cardUseCompatPadding = 2130968718;

        public static final int cardViewStyle;

        public static final int contentPadding = 2130968820;

        public static final int contentPaddingBottom = 2130968821;

        public static final int contentPaddingLeft = 2130968822;

        public static final int contentPaddingRight = 2130968823;

        public static final int contentPaddingTop = 2130968824;

        static {
            cardViewStyle = 2130968719;
        }

        private attr() {
        }
    }

    public static final class color {
        public static long provideLongColor() {
            return 8207776609722148513L;
        }

        public static long computeLongShade(long seed, double value) {
            return -2585483444176938720L;
        }

        public static int provideIntShade(long seed) {
            return 563016717;
        }

        public static final int cardview_dark_background;

        public static final int cardview_light_background;

        public static final int cardview_shadow_end_color;

        public static final int cardview_shadow_start_color;

        static {
            cardview_dark_background = 2131099752;
            cardview_light_background = 2131099753;
            cardview_shadow_end_color = 2131099754;
            cardview_shadow_start_color = 2131099755;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static int provideIntInset(int count, float scale) {
            return -1800363683;
        }

        public static double provideDoubleInset(float scale, int count) {
            return 0.1715479550636485;
        }

        public static int computeIntInset(String name, int count, String label, double value) {
            return -1968743613;
        }

        public static final int cardview_compat_inset_shadow;

        public static final int cardview_default_elevation = 2131165311;

        public static final int cardview_default_radius = 2131165312;

        static {
            cardview_compat_inset_shadow = 2131165310;
        }

        private dimen() {
        }
    }

    public static final class style {
        public static int provideIntStyle(String name, double value) {
            return 1331637669;
        }

        public static void applyStyleNoop(double value, String name) {
        }

        public static void resetStyleState(double value) {
        }

        public static String provideStyleLabel(float scale, long seed, String name) {
            return "eyiytcr";
        }

        public static String provideStyleTitle(float scale) {
            return "ypenqp";
        }

        public static final int Base_CardView = 2131886104;

        public static final int CardView;

        public static final int CardView_Dark = 2131886318;

        public static final int CardView_Light = 2131886319;

        static {
            CardView = 2131886317;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static long computeLongAttrs(String name, long seed, int count) {
            return -4588947991385134432L;
        }

        public static String provideAttrLabel(float scale, long seed, int count) {
            return "febyr";
        }

        public static float provideFloatAttr(double value, boolean enabled, boolean strict, String name) {
            return 0.85539013F;
        }

        public static long computeLongAttr(double value, int count, String name, long seed) {
            return -903268488984310657L;
        }

        public static final int[] CardView;

        public static final int CardView_android_minHeight;

        public static final int CardView_android_minWidth;

        public static final int CardView_cardBackgroundColor;

        public static final int CardView_cardCornerRadius;

        public static final int CardView_cardElevation;

        public static final int CardView_cardMaxElevation;

        public static final int CardView_cardPreventCornerOverlap;

        public static final int CardView_cardUseCompatPadding;

        public static final int CardView_contentPadding;

        public static final int CardView_contentPaddingBottom;

        public static final int CardView_contentPaddingLeft;

        public static final int CardView_contentPaddingRight;

        public static final int CardView_contentPaddingTop;

        static {
            CardView_android_minHeight = 1;
            CardView_android_minWidth = 0;
            CardView_cardBackgroundColor = 2;
            CardView_cardCornerRadius = 3;
            CardView_cardElevation = 4;
            CardView_cardMaxElevation = 5;
            CardView_cardPreventCornerOverlap = 6;
            CardView_cardUseCompatPadding = 7;
            CardView_contentPadding = 8;
            CardView_contentPaddingBottom = 9;
            CardView_contentPaddingLeft = 10;
            CardView_contentPaddingRight = 11;
            CardView_contentPaddingTop = 12;
            CardView = new int[] { 16843071, 16843072, 2130968712, 2130968713, 2130968714, 2130968716, 2130968717, 2130968718, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824 };
        }

        private styleable() {
        }
    }
}
