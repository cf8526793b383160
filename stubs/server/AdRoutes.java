// Part of the game-server stand-in (see GameServer): the ad layer's answers that StartRoutes does
// not give - the event reports the ad layer sends (app.network.ApiClient.postEvent: a refused ad
// config, a failed frequency record), which the server keeps in arrival order, and the refusal of
// a device report (the ad config) while the server is set to refuse it. The event's name and its
// fields are hidden strings in the app, so they arrive under "".
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.network.ApiClient;

public final class AdRoutes {

    private static final List<JsonObject> EVENTS = new ArrayList<>();
    private static volatile int deviceReportStatus;

    private AdRoutes() {
    }

    /** Register before UtilRoutes and StartRoutes, which answer device reports with the ad config and take every report. */
    public static void register(GameServer server) {
        server.routeWhen("device report refused",
                        r -> deviceReportStatus != 0 && r.method.equals("POST") && r.path.equals(ApiClient.PATH_DEVICE),
                        (r, p) -> refused())
                .routeWhen("ad event report", r -> r.method.equals("POST") && r.path.equals(ApiClient.PATH_EVENT),
                        (r, p) -> {
                            p.reports.add(r.path + " " + r.body);
                            return event(r.body);
                        });
    }

    /** From now on device reports are answered with this status (0: the ad config again). */
    public static synchronized void refuseDeviceReports(int status) {
        deviceReportStatus = status;
    }

    /** The event reports received so far, oldest first. */
    public static synchronized List<JsonObject> events() {
        return new ArrayList<>(EVENTS);
    }

    private static synchronized Object event(JsonObject body) {
        EVENTS.add(body);
        return StartRoutes.ok();
    }

    private static synchronized Object refused() {
        Map<String, Object> answer = StartRoutes.map();
        answer.put("status", deviceReportStatus);
        answer.put("msg", "device not accepted");
        return answer;
    }
}
