/*
 * Declares the single-method callback that receives cached JSON results.
 */
package app.cache2;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject result);
}
