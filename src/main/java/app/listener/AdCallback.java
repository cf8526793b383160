package app.listener;

/**
 * Told when the ad pop-up has been shown.
 */
public interface AdCallback {

    void onExposure();
}
