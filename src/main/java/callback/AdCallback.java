package callback;

import model.AdInfo;

/**
 * Receives the reward pop-up configuration (null when it could not be fetched).
 */
public interface AdCallback {

    void onResult(AdInfo config);
}
