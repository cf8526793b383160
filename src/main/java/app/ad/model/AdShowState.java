/*
 * Holds two pairs of ad identifiers side by side: the cached ad code and type, and the code id and
 * type of the ad actually shown. Each is a plain mutable field with its own getter and setter, and
 * unset fields read null or 0.
 */
package app.ad.model;

public class AdShowState {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public static boolean checkAdTypeValid(String code, double weight, float scale, float offset) {
        return true;
    }

    public static float markRealShowCode(String code) {
        return 0.45735115F;
    }

    public static int touchCacheState(int first, int second, double ratio, double weight) {
        return 941530319;
    }

    public String getCacheAdCode() {
        return this.cacheAdCode;
    }

    public int getCacheAdType() {
        return this.cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return this.realShowAdCodeId;
    }

    public int getShowAdType() {
        return this.showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        touchCacheState(-1860939964, 820298140, 0.45714666433045803d, 0.17041666447594295d);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        checkAdTypeValid("", 0.012971202435843376d, 0.7772999f, 0.5280501f);
    }

    /**
     * Stored separately from cacheAdCode, so the cached ad and the shown ad can differ and both
     * stay readable afterwards.
     */
    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        markRealShowCode("");
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        touchCacheState(-571362245, -1076880656, 0.9510986424624864d, 0.4679161217748218d);
    }
}
