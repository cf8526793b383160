// Stand-in for the vivo ad SDK's init callback (no registry serves the SDK), under the package and name the code
// imports.
package adloader;

import errors.AdError2;

public interface AdLoadListener {
    void onLoaded();

    void onLoadFailed(AdError2 error);
}
