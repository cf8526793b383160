// Part of the game-server stand-in (see GameServer): the device report of the review state (the
// app switch off, so the app shows its review tabs: production records and the local pages) and of
// the download guide (app.ad.model.AppConfig.Download), the files it lists, and the analytics event
// and ad action reports (kept in Players.reports).
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class UtilRoutes {

    /** The text of every file the server hands out under /files/. */
    static final String FILE_TEXT = "stand-in package file";

    private UtilRoutes() {
    }

    public static void register(GameServer server) {
        server.routeWhen("device report, review state or download guide",
                        r -> (server.players().review || server.players().guideFile != null)
                                && r.method.equals("POST") && r.path.equals("/api/report/device"),
                        (r, p) -> deviceConfig(p))
                .routeWhen("files", r -> r.method.equals("GET") && r.path.startsWith("/files/"),
                        (r, p) -> FILE_TEXT + " " + r.path.substring("/files/".length()))
                .routeWhen("event and action reports",
                        r -> r.method.equals("POST") && (r.path.equals("/api/report/event") || r.path.equals("/api/report/action")),
                        (r, p) -> {
                            p.reports.add(r.path + " " + r.body);
                            return StartRoutes.ok();
                        });
    }

    /** app.ad.model.AdConfigBean: the app and ad switches (off in the review state) and the download guide. */
    private static Object deviceConfig(Players players) {
        Map<String, Object> model = StartRoutes.map();
        model.put("appId", 5001);
        model.put("channel", "official");
        model.put("turn", players.review ? 0 : 1);
        model.put("adTurn", players.review ? 0 : 1);
        model.put("adPopConfirm", 0);
        model.put("day", 1);
        model.put("platform", new ArrayList<>());
        model.put("dimension", StartRoutes.map());
        if (players.guideFile != null) {
            Map<String, Object> app = StartRoutes.map();
            app.put("packageName", "guide." + players.guideFile.replace(".apk", ""));
            app.put("url", GameServer.root() + "files/" + players.guideFile);
            Map<String, Object> download = StartRoutes.map();
            download.put("onoff", true);
            download.put("autoTime", 3);
            download.put("ejectCount", 1);
            download.put("interval", 0);
            download.put("list", Collections.singletonList(app));
            Map<String, Object> template = StartRoutes.map();
            template.put("download", download);
            model.put("template", template);
        }
        Map<String, Object> answer = StartRoutes.ok();
        answer.put("model", model);
        return answer;
    }
}
