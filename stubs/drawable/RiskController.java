// Stand-in for the property keys of the Lottie copy bundled in the vivo ad SDK (named RiskController where the app
// imports it; no registry serves the SDK): the colour-filter key is Lottie's own.
package drawable;

import android.graphics.ColorFilter;

import com.airbnb.lottie.LottieProperty;

public final class RiskController {
    public static final ColorFilter COLOR_FILTER = LottieProperty.COLOR_FILTER;

    private RiskController() {
    }
}
