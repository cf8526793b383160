// Stand-in for the vivo ad SDK's settings switch that allows the video cache on external storage (named
// BaseAdController where the app imports it; no registry serves the SDK). The switch comes from the SDK's server,
// which is not here, so it stays off and the video cache uses the app's internal cache folder.
package app.controller;

public class BaseAdController {
    private static final BaseAdController INSTANCE = new BaseAdController();

    public static BaseAdController getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return false;
    }
}
