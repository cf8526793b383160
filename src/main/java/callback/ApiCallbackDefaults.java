package callback;

/** Shared handling of page requests. */
public final class ApiCallbackDefaults {
    private ApiCallbackDefaults() {
    }

    /** A page that has no back of its own closes on a back request. */
    public static void handleBack(ApiCallback callback) {
        if (callback != null) {
            callback.onClose();
        }
    }
}
