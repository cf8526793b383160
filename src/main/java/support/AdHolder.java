package support;

import com.noah.api.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the Noah native ads whose views have been bound, one entry each, in the order they were bound.
 */
public class AdHolder {

    private final List<NativeAd> ads = new ArrayList<>();

    public void registerAd(NativeAd ad) {
        if (ad != null && !ads.contains(ad)) {
            ads.add(ad);
        }
    }
}
