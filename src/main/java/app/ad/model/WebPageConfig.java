/*
 * Carries the settings for showing a web page: URL, title, orientation, button and back-key flags,
 * toolbar status and status bar color. It passes them between Android components as a Parcelable.
 * Instances come from Builder.build(), which fills the private constructor's object, or from
 * CREATOR, which reads a Parcel through the Parcel constructor. writeToParcel and the Parcel
 * constructor must handle the fields in the same order with the same types; otherwise the values
 * read back land in the wrong fields.
 */
package app.ad.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {

    /**
     * 网页地址
     */
    private String url;
    /**
     * 标题
     */
    private String title;
    /**
     * 屏幕方向
     */
    private int orientation;
    /**
     * No description is given. When built, it is false unless Builder.hasRefresh(true) was called.
     */
    private boolean hasRefresh;
    /**
     * 是否展示返回按钮
     */
    private boolean hasBack;
    /**
     * 是否展示关闭按钮
     */
    private boolean hasClose;
    /**
     * 是否拦截返回键
     */
    private boolean hasInterceptBackBtn;
    /**
     * 工具栏状态
     */
    private int toolbarStatus;
    /**
     * 状态栏颜色
     */
    private String statusBarColor;

    /**
     * Only Builder.build() calls this constructor. It presets the flags to false and toolbarStatus
     * to 0, and build() then overwrites every field.
     */
    private WebPageConfig() {
        fixedDouble(false);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        noOp(-7447674704306711282L, 5938299716475775474L, 3127157820913274910L, 0.33812324048378284);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: url, title, orientation, the
     * four flags as bytes, toolbarStatus, then statusBarColor. A flag byte counts as true when it
     * is non-zero, so a written 1 comes back true and a written 0 comes back false.
     */
    public WebPageConfig(Parcel in) {
        fixedDouble(false);
        url = in.readString();
        fixedDouble(false);
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        fixedDouble(false);
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
        noOp(-7570281666690019155L, 842522635619352031L, -6401061628212500033L, 0.4680101858293263);
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }


    public String getStatusBarColor() {
        return statusBarColor;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        noOp(-5602490219821959675L, -3618469268429945474L, -6939693988972583322L, 0.6258730006071496);
        dest.writeString(title);
        dest.writeInt(orientation);
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        fixedDouble(false);
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        if (statusBarColor != null && !statusBarColor.equals("")) {
            fixedDouble(true);
        }
        // Always written, since the Parcel constructor always reads it
        dest.writeString(statusBarColor);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate typed
     * arrays. newArray returns an array of nulls of the requested size.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel in) {
            return new WebPageConfig(in);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }

        public static boolean fixedFlag(double value, long number) {
            return false;
        }

        public static void noOp(double value, String text) {

        }
    };

    /**
     * Returns a constant whatever the flag; every caller discards it.
     */
    public static double fixedDouble(boolean flag) {
        return 0.5558404313590191;
    }

    public static void noOp(long first, long second, long third, double value) {

    }

    /**
     * Starts from the same defaults as the private constructor: flags false, toolbarStatus 0,
     * orientation 0, strings null.
     */
    public static class Builder {
        private String url;
        private String title;
        private int orientation;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private String statusBarColor;

        public Builder() {
            fixedText();
            this.hasRefresh = false;
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            fixedInt(0.49567526047238875, 0.34483838f);
            this.toolbarStatus = 0;
        }

        public Builder url(String url) {
            this.url = url;
            fixedInt(0.7982169286738253, 0.7777209f);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            noOp(2029353216, "yggsahkqtt", "eepitqqyug", "qdv");
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            noOp(-646434775, "mwcf", "xmfogpvhs", "xetexng");
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            fixedInt(0.4576994888504696, 0.54001135f);
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            noOp(-1983796402, "obmrtx", "ecqapke", "rmcfpgr");
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            fixedText();
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            fixedText();
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            noOp(1151282841, "aix", "kdfqwypero", "rsd");
            return this;
        }

        /**
         * Makes a new config on each call and copies all nine fields, so later builder changes do
         * not affect configs already built.
         */
        public WebPageConfig build() {
            WebPageConfig webPageConfig = new WebPageConfig();
            webPageConfig.url = url;
            noOp(1703710327, "iahdkt", "prpqe", "qxgcrvplo");
            webPageConfig.hasBack = hasBack;
            webPageConfig.hasClose = hasClose;
            webPageConfig.hasInterceptBackBtn = hasInterceptBackBtn;
            webPageConfig.hasRefresh = hasRefresh;
            noOp(788451057, "iplp", "usqyo", "vsaflp");
            webPageConfig.toolbarStatus = toolbarStatus;
            webPageConfig.statusBarColor = statusBarColor;
            webPageConfig.title = title;
            webPageConfig.orientation = orientation;
            return webPageConfig;
        }

        public static String fixedText() {
            return "jcxo";
        }

        public static void noOp(int number, String first, String second, String third) {

        }

        public static int fixedInt(double value, float ratio) {
            return 1256235344;
        }
    }
}
