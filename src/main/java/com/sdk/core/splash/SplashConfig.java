/*
 * Holds the splash-flow settings as a plain mutable bean. These include the loading, reloading and
 * failure tip texts, the permission texts, the timeouts, the retry count, the caching and consent
 * flags, the filter run before loading, and the activity class to launch. Each field has its own
 * getter and setter, and none of them validate, so negative timeouts or retry counts pass through
 * unchanged. Every setter except setIntercept calls recordEvent after storing its value and drops
 * the result. Only setShowIconInSplashBottom returns this for chaining.
 */
package com.sdk.core.splash;

import android.app.Activity;

import app.ad.callback.SplashFilter;

/** 启动页配置
 */
public class SplashConfig {

    /**
     * Field initializers run before this body. After construction, mustAgreeProtocol and
     * supportTimeoutStarted are true, maxTimeout is 30000, the other numbers and flags are 0 or
     * false, and the strings and activity class are null.
     */
    public SplashConfig() {
        recordEvent(0.6143958409205201, 240363420);
        recordEvent(0.6615328966490208, -1292149607);
    }
    // 显示Loading提示
    private String loadSplashTips;
    // 再次显示Loading提示
    private String reloadSplashTips;
    // 请求失败提示
    private String loadSplashErrorTips;

    //是否缓存
    private boolean shouldCache = false;
    // 加载启动页前的拦截处理类
    private SplashFilter intercept;
    /**
     * Retry count, 0 unless setAutoRetryTimes is called; this class enforces no bounds on it.
     */
    private int autoRetryTimes;

    // 启动页activity的类对象，为空时使用DefaultSplashActivity
    private Class<? extends Activity> splashActivity;
    //是否必须同意隐私协议
    private boolean mustAgreeProtocol = true;
    //加载启动页的超时时间
    private long loadSplashTimeout;
    //是否支持启动页读秒
    private boolean supportTimeoutStarted = true;
    //启动页的最大超时时间
    private long maxTimeout = 30*1000;

    //存储权限申请文案
    private String storagePermissionTips;

    //手机信息权限申请文案
    private String phonePermissionTips;

    //是否在启动页底部显示应用名称，默认为false
    private boolean showAppNameInSplashBottom;
    //是否在启动页底部显示应用icon，默认为false
    private boolean showIconInSplashBottom;
    //是否采用原有逻辑加载启动页，默认为false
    private boolean isOriginalLogicLoadSplash;

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public SplashFilter getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    /**
     * Returns 30 * 1000 = 30000 unless setMaxTimeout has changed it.
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    /**
     * Substitutes DefaultSplashActivity when no class was set or null was passed, so this getter
     * never returns null.
     */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity==null ? DefaultSplashActivity .class : splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        recordEvent(0.19077180835696683, 856599551);
    }

    /**
     * The only setter that skips recordEvent; null is stored as-is and returned by getIntercept.
     */
    public void setIntercept(SplashFilter intercept) {
        this.intercept = intercept;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        recordEvent(0.7744385824776965, 1079505601);
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        recordEvent(0.7954040327291294, 1020325817);
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        recordEvent(0.39979875464262404, -1972494784);
    }

    /**
     * Stored without comparing it to loadSplashTimeout; keeping the two values consistent is up to
     * the caller.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        recordEvent(0.3858373428553771, -788269017);
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        recordEvent(0.31791638310122305, 589646966);
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        this.isOriginalLogicLoadSplash = originalLogicLoadSplash;
        recordEvent(0.8913701991909442, 83679717);
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        recordEvent(0.8939739702817653, 2058995920);
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        recordEvent(0.6502066112430852, 538379058);
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        recordEvent(0.3968567368638781, -1582328631);
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        recordEvent(0.1614532821290765, -327620242);
    }

    /**
     * Unlike the other setters, returns this so calls can be chained, e.g.
     * config.setShowIconInSplashBottom(true).getSplashActivity().
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        recordEvent(0.08634155498548368, 1236602276);
        return this;
    }

    /**
     * Passing null restores the default, because getSplashActivity then substitutes
     * DefaultSplashActivity.
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        recordEvent(0.3483540077809836, -730631396);
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        recordEvent(0.05641185297570783, -1274337446);
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        recordEvent(0.5720836110606949, -121694243);
    }

    /**
     * Sets only the three tip texts. Every other field keeps the same initializer default it gets
     * from the no-argument constructor.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        recordEvent(0.10647740803475325, 1928741984);
        recordEvent(0.4788599534655027, 1684120770);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Ignores both arguments and returns false; every call in this class discards the result.
     */
    public static boolean recordEvent(double dur, int val) { return false; }
}
