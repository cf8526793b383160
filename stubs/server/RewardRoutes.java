// Part of the game-server stand-in (see GameServer): the answers of the rewards area - the reward
// pop-up config (model.AdInfo), the 7-day check-in (sign-in) with its refusal of a second check-in
// on the same day, the doubled check-in reward and the day's extra coins. The check-in day and days in a row
// are the player's (Players.Player), the doubled and extra claims are kept here; coins go to the player's coin count.
// The app's paths and parameter names are hidden strings ("" at run time), so every request below
// goes to the server root with at most one parameter named ""; a kind is told by its method and
// that parameter's value. Answers through the JSON requester (app.reward.core.net.JsonHttpRequester)
// are {"status", "msg", "data"}; answers read through HttpRequest carry the model under "".
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RewardRoutes {

    /** The coins of check-in days 1 to 7. */
    static final List<Integer> DAY_REWARDS = Arrays.asList(100, 200, 300, 400, 500, 600, 1000);

    /** One player's check-in extras; the day and the days in a row are the player's (checkinDay, checkinStreak). */
    static final class CheckIn {
        long doubledDay = -1;
        long extraDay = -1;
        int times;
    }

    private static final Map<String, CheckIn> STATES = new HashMap<>();

    private RewardRoutes() {
    }

    /** Register before StartRoutes: its root routes take any POST and any one-parameter GET. */
    public static void register(GameServer server) {
        server.routeWhen("reward popup config", r -> root(r, "POST") && r.params.isEmpty(),
                        (r, p) -> data(popupConfig(p)))
                .routeWhen("sign-in", r -> root(r, "GET") && oneParam(r, "0", "1"),
                        (r, p) -> signIn(p))
                .routeWhen("double check-in reward", r -> root(r, "GET") && oneParam(r, ""),
                        (r, p) -> doubleReward(p))
                .routeWhen("check-in (game)", r -> root(r, "POST") && oneParam(r, "0"),
                        (r, p) -> gameCheckIn(p))
                .routeWhen("check-in extra coins (game)", r -> root(r, "POST") && oneParam(r, "1"),
                        (r, p) -> extraCoins(p));
    }

    private static boolean root(GameServer.Request r, String method) {
        return r.path.equals("/") && r.method.equals(method);
    }

    private static boolean oneParam(GameServer.Request r, String... values) {
        if (r.params.size() != 1 || !r.params.containsKey("")) {
            return false;
        }
        return Arrays.asList(values).contains(r.params.get(""));
    }

    static long today() {
        return Math.floorDiv(System.currentTimeMillis() + java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()), 86_400_000L);
    }

    private static long secondsToTomorrow() {
        long now = System.currentTimeMillis();
        long offset = java.util.TimeZone.getDefault().getOffset(now);
        return ((today() + 1) * 86_400_000L - offset - now) / 1000;
    }

    private static Players.Player player(Players players) {
        return players.current() != null ? players.current() : players.login(null, null);
    }

    static CheckIn state(Players.Player player) {
        return STATES.computeIfAbsent(player.id, id -> new CheckIn());
    }

    /** The streak the next check-in reaches: it goes on from yesterday's, else starts at day 1 (again after day 7). */
    private static int nextStreak(Players.Player p) {
        return p.checkinDay == today() - 1 && p.checkinStreak < 7 ? p.checkinStreak + 1 : 1;
    }

    /** Checks in for today; the day's coins, or -1 when today is already checked in. */
    private static int checkIn(Players.Player player) {
        if (player.checkinDay == today()) {
            return -1;
        }
        player.checkinStreak = nextStreak(player);
        player.checkinDay = today();
        state(player).times++;
        int coins = DAY_REWARDS.get(player.checkinStreak - 1);
        player.coin += coins;
        return coins;
    }

    /** Today's coins again, once, after today's check-in; -1 otherwise. */
    private static int claimOnce(Players.Player player, boolean extra) {
        CheckIn s = state(player);
        long day = extra ? s.extraDay : s.doubledDay;
        if (player.checkinDay != today() || day == today()) {
            return -1;
        }
        if (extra) {
            s.extraDay = today();
        } else {
            s.doubledDay = today();
        }
        int coins = DAY_REWARDS.get(player.checkinStreak - 1);
        player.coin += coins;
        return coins;
    }

    private static Object signIn(Players players) {
        int coins = checkIn(player(players));
        return coins < 0 ? refused("今日已签到") : data(StartRoutes.hidden(coins));
    }

    private static Object doubleReward(Players players) {
        int coins = claimOnce(player(players), false);
        return coins < 0 ? refused("今日奖励已翻倍或尚未签到") : data(StartRoutes.hidden(coins));
    }

    /** HttpRequest reads status and model under "": a refusal is a non-zero number there. */
    private static Object gameCheckIn(Players players) {
        int coins = checkIn(player(players));
        return coins < 0 ? StartRoutes.hidden(1) : StartRoutes.hidden(StartRoutes.hidden(StartRoutes.hidden(coins)));
    }

    private static Object extraCoins(Players players) {
        int coins = claimOnce(player(players), true);
        return coins < 0 ? StartRoutes.hidden(1) : StartRoutes.hidden(StartRoutes.hidden(coins));
    }

    /** model.AdInfo: when to show the pop-ups and the 7-day check-in state of the player. */
    static Map<String, Object> popupConfig(Players players) {
        Players.Player player = player(players);
        boolean done = player.checkinDay == today();
        int shownDay = done ? player.checkinStreak : nextStreak(player);
        Map<String, Object> m = StartRoutes.map();
        m.put("valid", true);
        m.put("showable", !done);
        m.put("enabled", false);
        m.put("permissionRequired", false);
        m.put("retryable", false);
        m.put("delaySeconds", 60);
        m.put("pendingCount", done ? 0 : 1);
        m.put("failCount", 0);
        m.put("adType", 3);
        m.put("text", "");
        m.put("dayRewards", new ArrayList<>(DAY_REWARDS));
        m.put("currentDay", shownDay);
        m.put("day", shownDay);
        m.put("completed", done);
        m.put("available", !done);
        m.put("remainingCount", done ? 0 : 1);
        m.put("autoCountdown", false);
        m.put("showFeed", false);
        m.put("adId", "");
        m.put("remainSeconds", done ? secondsToTomorrow() : 0);
        m.put("hasVideo", !done);
        m.put("countdownEnabled", true);
        m.put("closeIcon", true);
        m.put("amount", DAY_REWARDS.get(0));
        m.put("canShow", true);
        m.put("showVideo", false);
        m.put("hasCountdown", true);
        m.put("shouldAnimateTransition", true);
        m.put("countdownSeconds", 3);
        m.put("streak", player.checkinStreak);
        m.put("position", 0);
        m.put("adSceneId", "checkin");
        return m;
    }

    /**
     * dramevo...CheckinConfig: the game's check-in state of the player, for the answers that carry
     * it (the game settings' npsetting, the check-in info).
     */
    public static Map<String, Object> checkinConfig(Players.Player player) {
        boolean done = player.checkinDay == today();
        Map<String, Object> m = StartRoutes.map();
        m.put("checkinIsOpen", true);
        m.put("ischeckin", true);
        int keepDays = done ? player.checkinStreak : nextStreak(player) - 1;
        m.put("checkinKeepDays", keepDays);
        m.put("checkinTimes", state(player).times);
        m.put("checkinRemain", 7 - keepDays);
        m.put("checkinCountdown", done ? secondsToTomorrow() : 0);
        m.put("checkinCoinList", new ArrayList<>(DAY_REWARDS));
        m.put("checkinCloseAble", 1);
        m.put("isDisplayRPBtn", true);
        m.put("isAutoEjectWindow", !done);
        m.put("isautocheckin", false);
        m.put("firstStatus", 0);
        return m;
    }

    private static Map<String, Object> data(Object value) {
        Map<String, Object> answer = StartRoutes.ok();
        answer.put("data", value);
        return answer;
    }

    private static Map<String, Object> refused(String msg) {
        Map<String, Object> answer = StartRoutes.map();
        answer.put("status", 1);
        answer.put("msg", msg);
        return answer;
    }
}
