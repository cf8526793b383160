/*
 * Single-method callback that receives a parsed JSONObject response, so a lambda can implement it.
 */
package app.network;

import org.json.JSONObject;

public  interface JsonResponseListener {
        void onResponse(JSONObject response);
    }
