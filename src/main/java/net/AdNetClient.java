package net;

import ads.AdManager2;
import app.ads2.AppInfo;
import network.NetCallback;

/**
 * The ad layer's requests to the app server that are not reports: the server time.
 */
public class AdNetClient {

    public static final String PATH_SERVER_TIME = "/api/app/time";

    private static final AdNetClient INSTANCE = new AdNetClient();

    public static AdNetClient getInstance() {
        return INSTANCE;
    }

    /** GET the server time; the answer carries it as epoch milliseconds. */
    public void requestServerTime(NetCallback callback) {
        AdManager2.getInstance().get(AppInfo.getBaseUrl(), PATH_SERVER_TIME, null, callback);
    }
}
