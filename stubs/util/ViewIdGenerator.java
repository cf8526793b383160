// Stand-in for the vivo ad SDK's view-id helper (named ViewIdGenerator where the app imports it; no registry serves
// the SDK): hands on to the platform's View.generateViewId().
package util;

import android.view.View;

public final class ViewIdGenerator {
    private ViewIdGenerator() {
    }

    public static int generate() {
        return View.generateViewId();
    }
}
