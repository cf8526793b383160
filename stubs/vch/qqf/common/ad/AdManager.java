// Stand-in for the maker's SDK class vch.qqf.common.ad.AdManager (the SDK is not to be had; ad services
// are not rebuilt). Plain stand-in: no ad source is blocked, so the app's own ad settings decide.
package vch.qqf.common.ad;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String source) {
        return false;
    }
}
