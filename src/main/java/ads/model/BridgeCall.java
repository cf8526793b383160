package ads.model;

/**
 * Receives the app-usage report a web page asked for (a JSON array text), and the page's load state.
 */
public interface BridgeCall {

    void onResult(String usageJson);

    /** A page of the web fragment started or finished loading. */
    void notifyPageState();
}
