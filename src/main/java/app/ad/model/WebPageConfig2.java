/*
 * Holds the values Gson fills in by field name from a page's JSON config. There are only getters,
 * so values come solely from deserialisation. Any section or field missing from the JSON stays
 * null or false.
 */
package app.ad.model;

/**
 * How a web page is framed (Gson bean from the page's JSON config): its toolbar, status bar and
 * buttons.
 */
public class WebPageConfig2 {

    private Toolbar toolbar;
    private Statusbar statusbar;
    private ButtonInfo buttonInfo;

    public Toolbar getToolbar() {
        return toolbar;
    }

    public Statusbar getStatusbar() {
        return statusbar;
    }

    public ButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public static class Toolbar {
        /**
         * Colour kept as raw text from the JSON; it is not parsed or checked here.
         */
        private String toolbarBgColor;
        private String title;

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Statusbar {
        /** The page is drawn under a transparent status bar. */
        private boolean penetrable;
        /** Dark status bar icons. */
        private boolean dark;
        /**
         * Also raw colour text; it is read independently of the penetrable and dark flags.
         */
        private String statusbarColor;

        public boolean isPenetrable() {
            return penetrable;
        }

        public boolean isDark() {
            return dark;
        }

        public String getStatusbarColor() {
            return statusbarColor;
        }
    }

    public static class ButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasRefresh;
        private boolean hasInterceptBackBtn;
        private boolean pullToRefresh;

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        /**
         * Unlike the other flags, this getter is not named isPullToRefresh, but the JSON key is
         * still pullToRefresh, because Gson matches fields, not getters.
         */
        public boolean hasPullToRefresh() {
            return pullToRefresh;
        }
    }
}
