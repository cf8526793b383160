package callback;

/** Result of a reinstall started from a page: the code goes back to the page. */
public interface ReloadCallback {
    void onResult(int resultCode);
}
