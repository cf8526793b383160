// Part of the game-server stand-in (see GameServer): the risk-control answers (app.risk.RiskApi, POST
// <server>/risk/...): the device's blocked state, its count of risk reports, the device environment
// and device/phone token checks. A risk report blocks the player's device, as the app expects
// (RiskGuard.submitRisk: code 0 = blocked); a blocked device is risky in every later answer.
// The app reads the answers' field names as hidden strings ("" at run time), so each answer carries
// its value under "" (the data object under "", the flag or count under "" inside it).
package server;

import java.util.Map;

public final class SettingsRoutes {

    private SettingsRoutes() {
    }

    public static void register(GameServer server) {
        server.routeWhen("risk status", r -> risk(r, "/risk/status"), (r, p) -> data(player(p).riskBlocked))
                .routeWhen("risk count", r -> risk(r, "/risk/count/query"), (r, p) -> data(player(p).riskReports))
                .routeWhen("risk count submit", r -> risk(r, "/risk/count/submit"), (r, p) -> data(++player(p).riskReports))
                .routeWhen("risk submit", r -> risk(r, "/risk/submit"), (r, p) -> submit(player(p)))
                .routeWhen("risk env", r -> risk(r, "/risk/env"), (r, p) -> data(player(p).riskBlocked))
                .routeWhen("risk device", r -> risk(r, "/risk/device/verify"), (r, p) -> data(player(p).riskBlocked))
                .routeWhen("risk phone", r -> risk(r, "/risk/phone/verify"), (r, p) -> data(!player(p).riskBlocked))
                .routeWhen("risk report", r -> risk(r, "/risk/report"), (r, p) -> StartRoutes.ok());
    }

    /** The risk rules of the ad config's template (app.ad.model.AppConfig.RiskIndicator): no limits set. */
    static Map<String, Object> riskIndicator() {
        Map<String, Object> rules = StartRoutes.map();
        rules.put("limit", 0);
        rules.put("splashLimit", 0);
        rules.put("feedLimit", 0);
        rules.put("showExitNow", false);
        rules.put("enablePhoneCheck", false);
        return rules;
    }

    private static boolean risk(GameServer.Request r, String path) {
        return r.method.equals("POST") && r.path.endsWith(path);
    }

    private static Players.Player player(Players players) {
        return players.current() != null ? players.current() : players.login(null, null);
    }

    /** A risk report: the device is blocked from now on (code 0). */
    private static Object submit(Players.Player player) {
        player.riskBlocked = true;
        player.riskReports++;
        Map<String, Object> answer = StartRoutes.hidden(0);
        answer.put("status", 0);
        return answer;
    }

    /** {"": {"": value}}: the answer's data object with its one hidden field. */
    private static Object data(Object value) {
        return StartRoutes.hidden(StartRoutes.hidden(value));
    }
}
