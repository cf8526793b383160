// Stand-in for the vivo ad SDK's splash listener (no registry serves the SDK), under the package and name the code
// imports.
package ad.vivo;

import android.view.View;

import ad.splash.AdError2;

public interface ApiCallback {
    void onViewReady(View view);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onError(AdError2 error);
}
