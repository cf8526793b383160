// Stand-in for the vivo ad SDK's ad-model helper (named AdModelUtils where the app imports it; no registry serves the
// SDK). The feedback view's builder calls prepare with its ad model (null for a text-only builder) and uses no result;
// the stand-in ad model (com.vivo.ad.model.b) holds plain values that need no preparing, so it does nothing.
package util;

import com.vivo.ad.model.b;

public final class AdModelUtils {
    private AdModelUtils() {
    }

    public static void prepare(b adModel) {
    }
}
