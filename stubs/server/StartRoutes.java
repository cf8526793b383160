// Part of the game-server stand-in (see GameServer): the answers of the start path - device report
// (ad config), server time, device login, user info, app config with the tab list, the remote
// configs read at start, and the reports. JSON field names are those of the beans the app parses
// (app.ad.model.AdConfigBean, AppConfig, UserInfo2, app.checkin.MemberInfo, QfqModuleConfig);
// where the app reads a hidden name, that name is "" at run time, so the answer carries "".
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StartRoutes {

    private StartRoutes() {
    }

    public static void register(GameServer server) {
        server.route("POST", "/api/report/device", (r, p) -> adConfig())
                .route("GET", "/api/app/time", (r, p) -> hidden(hidden(System.currentTimeMillis())))
                .route("POST", "/api/user/login", StartRoutes::login)
                .route("GET", "/api/app/config", (r, p) -> hidden(appConfig()))
                .route("GET", "/api/config/abtest", (r, p) -> data(hidden(abTest(r.param("ruleId")))))
                .route("GET", "/api/config/withdraw", (r, p) -> data(remoteConfig()))
                .route("GET", "/api/config/function", (r, p) -> data(map()))
                .route("GET", "/api/moneybox/detail", (r, p) -> hidden(moneyBox(p.current())))
                .routeWhen("reports", r -> r.path.startsWith("/api/report/"), (r, p) -> ok())
                // hidden paths: the app's user API at the server root
                .routeWhen("user info", r -> r.path.equals("/") && r.method.equals("GET") && r.params.isEmpty(),
                        (r, p) -> hidden(member(p.current())))
                .routeWhen("wechat code", r -> r.path.equals("/") && r.method.equals("GET") && r.params.size() == 1,
                        StartRoutes::wechatCode)
                .routeWhen("user update", r -> r.path.equals("/") && r.method.equals("POST"),
                        (r, p) -> hidden(map()));
    }

    /** The device login: the player the token or the device names, created on its first login. */
    private static Object login(GameServer.Request r, Players players) {
        Players.Player player = players.login(r.param("token"), r.param("deviceId"));
        Map<String, Object> answer = ok();
        answer.put("model", member(player));
        return answer;
    }

    /** The code of a WeChat sign-in: the player gets a token for the next device login. */
    private static Object wechatCode(GameServer.Request r, Players players) {
        Players.Player player = players.current() != null ? players.current() : players.login(null, null);
        player.wechatBound = true;
        player.loginType = 1;
        return hidden(hidden(player.token));
    }

    /** The member (app.checkin.MemberInfo) and account (app.ad.model.UserInfo2) fields of a player. */
    static Map<String, Object> member(Players.Player player) {
        Map<String, Object> m = map();
        if (player == null) {
            return m;
        }
        m.put("id", player.id);
        m.put("token", player.token);
        m.put("nickname", player.nickname);
        m.put("icon", player.icon);
        m.put("coin", player.coin);
        m.put("isNewMember", player.newMember);
        m.put("wechat", player.wechatBound ? 1 : 0);
        m.put("alipay", 0);
        m.put("name", player.name);
        m.put("idcard", player.idCard);
        m.put("time", String.valueOf(player.registerTime));
        m.put("status", 1);
        m.put("loginType", player.loginType);
        return m;
    }

    /** boxinfo.MoneyBoxInfo: the box can be opened once a day; until then, the seconds to the next day. */
    private static Object moneyBox(Players.Player player) {
        Map<String, Object> box = map();
        long now = System.currentTimeMillis();
        long today = now / 86_400_000L;
        boolean open = player != null && player.moneyBoxDay != today;
        box.put("isCanAward", open);
        box.put("countDownTime", open ? 0 : ((today + 1) * 86_400_000L - now) / 1000);
        return box;
    }

    /** app.ad.model.AdConfigBean: the server's switches (app open, ads on) and the ad platforms. */
    private static Object adConfig() {
        Map<String, Object> model = map();
        model.put("appId", 5001);
        model.put("channel", "official");
        model.put("turn", 1);
        model.put("adTurn", 1);
        model.put("adPopConfirm", 0);
        model.put("day", 1);
        model.put("platform", new ArrayList<>());
        model.put("dimension", map());
        model.put("template", java.util.Collections.singletonMap("riskIndicator", SettingsRoutes.riskIndicator()));
        Map<String, Object> answer = ok();
        answer.put("model", model);
        return answer;
    }

    /**
     * app.ad.model.AppConfig: the bottom tabs (chicken home first and selected), the tabs of the
     * review build and the WeChat app id.
     */
    private static Object appConfig() {
        Map<String, Object> config = map();
        config.put("weChatAppID", "wx-stand-in");
        config.put("requirePrivacyAgreement", "1");
        config.put("bottomNavigationList", navigation(0,
                tab("RAISE_CHICK", "养鸡", null),
                tab("RED_PACKET_GROUP", "红包群", GameServer.root() + "h5/red_packet_group.html"),
                tab("USER_SETTING", "我的", null)));
        config.put("verifyBottomNavigationList", navigation(0,
                tab("PRODUCTION_RECORDS", "记录", null),
                tab("VERIFY_LOCAL_HTML", "资讯", null),
                tab("USER_SETTING", "我的", null)));
        return config;
    }

    private static Map<String, Object> navigation(int defaultIndex, Map<?, ?>... tabs) {
        Map<String, Object> nav = map();
        nav.put("defaultIndex", defaultIndex);
        nav.put("defaultIndexV2", defaultIndex);
        nav.put("list", Arrays.asList(tabs));
        return nav;
    }

    /** vch.qqf.common.dto.QfqModuleConfig: one tab. */
    private static Map<String, Object> tab(String name, String title, String url) {
        Map<String, Object> tab = map();
        tab.put("name", name);
        tab.put("title", title);
        if (url != null) {
            tab.put("url", url);
        }
        tab.put("normalColor", "#999999");
        tab.put("selectedColor", "#F5A623");
        return tab;
    }

    /** The A/B rule of the feed reward (rule 3 of the manifest's ABTEST_MISSION_TYPE_3). */
    private static Object abTest(String ruleId) {
        return "3".equals(ruleId) ? "feednpreward" : "";
    }

    /** The remote config read at start: ad windows, the feed weight and the WeChat bind way. */
    private static Map<String, Object> remoteConfig() {
        Map<String, Object> adConfig = map();
        for (String key : new String[]{"afterChickAnswerWindowClosed", "afterExtraRewardWindowClosed",
                "afterWithdrawWindowClosed", "withdrawNow"}) {
            Map<String, Object> onoff = map();
            onoff.put("onoff", true);
            adConfig.put(key, onoff);
        }
        Map<String, Object> feed = map();
        feed.put("weightGainProportion", "0.1");
        Map<String, Object> config = map();
        config.put("ad_config", adConfig);
        config.put("feedChikenConfig", feed);
        config.put("loginWay", "wechat");
        return config;
    }

    static Map<String, Object> ok() {
        Map<String, Object> answer = map();
        answer.put("status", 0);
        answer.put("msg", "");
        return answer;
    }

    /** An object under the hidden name "" (how the app reads a hidden field name at run time). */
    static Map<String, Object> hidden(Object value) {
        Map<String, Object> answer = map();
        answer.put("", value);
        return answer;
    }

    static Map<String, Object> data(Object value) {
        Map<String, Object> answer = ok();
        answer.put("data", value);
        return answer;
    }

    static Map<String, Object> map() {
        return new LinkedHashMap<>();
    }
}
