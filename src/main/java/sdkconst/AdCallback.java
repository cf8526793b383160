package sdkconst;

/** Keys of the SDK config extras. */
public final class AdCallback {

    /** The extras key of the manifest's TD_APP_KEY. */
    public static final String APP_KEY_NAME = "td_app_key";

    private AdCallback() {
    }
}
