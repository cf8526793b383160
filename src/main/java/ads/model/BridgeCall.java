package ads.model;

/**
 * Receives the app-usage report a web page asked for (a JSON array text).
 */
public interface BridgeCall {

    void onResult(String usageJson);
}
