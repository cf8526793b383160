/*
 * Holds the settings for one ad request as a mutable builder: each setter stores its value and
 * returns this so calls can be chained, and the getters read the fields back unchanged. Several
 * setters also call one of the static compute helpers, which return constants whose results are
 * discarded, so those calls change no field. setIdentity is the one setter that writes several
 * fields at once, and reset is defined through it.
 */
package app.ads3;

import android.view.ViewGroup;

import app.ad.model.AdRequestParams;

public class AdConfig2 {
    /**
     * Booleans default to false unless the constructor sets them; enabled, vertical, rewardEnabled
     * and cacheable start true.
     */
    private boolean enabled, vertical, fullscreen, showClose, preload, cacheable, rewardEnabled, skippable, ready;
    /**
     * Numeric settings start at zero, except quality, which the constructor sets to 2, and adSlot,
     * which starts at -1.
     */
    private int quality, priority, delay, layoutId, timeout, adSlot, adWidth, style;
    /**
     * Text fields stay null until their setter runs; packageName and appName are also written by
     * setIdentity.
     */
    private String title, desc, image, icon, logo, button, packageName, appName, subtitle;
    /**
     * The container is stored as given and handed back by getContainer; this class adds no views
     * to it.
     */
    private ViewGroup container;

    /**
     * Sets the non-zero defaults; a freshly built config is not ready and has no slot chosen,
     * since adSlot is -1.
     */
    public AdConfig2() {
        computeWeight(875566545176336350L, true);
        enabled = true;
        quality = 2;
        vertical = true;
        rewardEnabled = true;
        cacheable = true;
        computeWeight(4860064178324497915L, true);
        ready = false;
        adSlot = -1;
    }

    public AdConfig2 setEnabled(boolean v) {
        enabled = v;
        computeStamp(true);
        return this;
    }

    public AdConfig2 setQuality(int v) {
        quality = v;
        computeScale(0.29037273F, 0.830015322803987, 2267095465081970291L, 0.09512088254736473);
        return this;
    }

    public AdConfig2 setVertical(boolean v) {
        vertical = v;
        return this;
    }

    public AdConfig2 setRewardEnabled(boolean v) {
        rewardEnabled = v;
        computeWeight(5521061093506973069L, true);
        return this;
    }

    /**
     * Marks the config ready and not cacheable, then stores request as packageName and requestKey
     * as appName, overwriting anything setPackageName or setAppName wrote earlier. Example:
     * setPackageName("a") followed by setIdentity("b", "k") leaves getPackageName() returning "b".
     */
    public AdConfig2 setIdentity(String request, String requestKey) {
        cacheable = false;
        computeScale(0.0060827136F, 0.05667746127513362, -1406977253321894359L, 0.5351232269472189);
        ready = true;
        packageName = request;
        appName = requestKey;
        return this;
    }

    public AdConfig2 setLogoUrl(String v) { logo = v; computeWeight(4068721774775676043L, false); return this; }
    public AdConfig2 setImageUrl(String v) { image = v; computeWeight(3379684095828557131L, false); return this; }
    public AdConfig2 setIconUrl(String v) { icon = v; computeCode(-3333539760277207097L, 0.9392424106078808); return this; }
    public AdConfig2 setPackageName(String v) { packageName = v; computeWeight(-6108792870461170209L, false); return this; }
    public AdConfig2 setTitle(String v) { title = v; computeStamp(false); return this; }
    public AdConfig2 setDescription(String v) { desc = v; return this; }
    public AdConfig2 setButtonText(String v) { button = v; computeWeight(-2008411814244473154L, false); return this; }
    public AdConfig2 setAppName(String v) { appName = v; return this; }
    public AdConfig2 setSubtitle(String v) {
        subtitle = v;
        computeScale(0.24372119F, 0.7663277090523836, 5139226562593214564L, 0.15796142742024832);
        return this;
    }

    public AdConfig2 setStyle(int v) { style = v; computeStamp(true); return this; }
    // Picks style 5 when set, style 4 otherwise
    public AdConfig2 setLargeStyle(boolean v) {
        // Overwrites any value from setStyle; whichever of the two runs last decides what getStyle
        // returns.
        style = v ? 5 : 4;
        computeScale(0.08041859F, 0.14200277752462842, 5954229366787806108L, 0.9323547646808475);
        return this;
    }
    public AdConfig2 setPriority(int v) {
        priority = v;
        computeScale(0.99320084F, 0.5044457129608012, 8384466539912528520L, 0.6809666834197826);
        return this;
    }
    public AdConfig2 setDelay(int v) {
        delay = v;
        computeScale(0.8153616F, 0.002780200437018987, 5530852914436267803L, 0.5565681311020644);
        return this;
    }
    public AdConfig2 setAdSlot(int v) { adSlot = v; computeStamp(true); return this; }
    public AdConfig2 setContainer(ViewGroup v) { container = v; return this; }
    public AdConfig2 setAdWidth(int v) { adWidth = v; computeWeight(1837476400184696177L, false); return this; }
    public AdConfig2 setSkippable(boolean v) { skippable = v; return this; }
    public AdConfig2 setFullscreen(boolean v) { fullscreen = v; return this; }
    public AdConfig2 setShowClose(boolean v) {
        showClose = v;
        computeScale(0.32015252F, 0.7303801461779001, -2120609417853545685L, 0.2347207434550025);
        return this;
    }
    public AdConfig2 setPreload(boolean v) { preload = v; computeWeight(7134065838753135397L, false); return this; }
    public AdConfig2 setCacheable(boolean v) { cacheable = v; return this; }

    public AdConfig2 setLayoutId(int v) { layoutId = v; return this; }
    public AdConfig2 setTimeout(int v) { timeout = v; computeStamp(false); return this; }

    /**
     * Calls setIdentity with nulls, so packageName and appName become null while ready turns true
     * and cacheable false; every other field keeps its value.
     */
    public AdConfig2 reset() {
        return setIdentity(null, null);
    }

    public boolean isEnabled() { return enabled; }
    public boolean isVertical() { return vertical; }
    public boolean isFullscreen() { return fullscreen; }
    public boolean isShowClose() { return showClose; }
    public boolean isPreload() { return preload; }
    public boolean isRewardEnabled() { return rewardEnabled; }
    public boolean isSkippable() { return skippable; }
    public boolean isReady() { return ready; }
    public boolean isCacheable() { return cacheable; }

    public int getStyle() { return style; }
    public int getPriority() { return priority; }
    public int getAdSlot() { return adSlot; }
    public int getAdWidth() { return adWidth; }
    public int getDelay() { return delay; }
    public int getTimeout() { return timeout; }
    public int getLayoutId() { return layoutId; }

    public String getTitle() { return title; }
    public String getDescription() { return desc; }
    public String getLogoUrl() { return logo; }
    public String getImageUrl() { return image; }
    public String getIconUrl() { return icon; }
    public String getPackageName() { return packageName; }
    public String getAppName() { return appName; }
    public String getButtonText() { return button; }
    public String getSubtitle() { return subtitle; }

    public int getQuality() { return quality; }
    /**
     * Maps the vertical flag to the matching request-parameter orientation constant; with the
     * constructor default it yields the vertical constant.
     */
    public int getOrientation() {
        return vertical ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public ViewGroup getContainer() { return container; }

    /**
     * Returns the same double on every call, whatever the seed and flag, so the setters that call
     * it get no side effect from it.
     */
    public static double computeWeight(long seed, boolean flag) {
        return 0.35665076085038017;
    }

    /**
     * Returns one fixed float regardless of all four arguments.
     */
    public static float computeScale(float f, double d, long l, double d1) {
        return 0.21297312F;
    }

    /**
     * Returns the same long for either flag value.
     */
    public static long computeStamp(boolean flag) {
        return 4038143853536124756L;
    }

    /**
     * Returns one fixed int regardless of the seed and the double.
     */
    public static int computeCode(long seed, double d) {
        return -542882982;
    }
}
