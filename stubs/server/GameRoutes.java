// Part of the game-server stand-in (see GameServer): the answers of the chicken game, the paths that
// feed.FeedManager sends to (chicken/...). The player's feed stock and the chick's weight are kept
// in Players.Player (feed, weight), the coin balance in its coin; the day's missions, check-in,
// quiz and withdraw counts per player here. Feeding uses up the stock and adds 10 g a portion;
// awards add coins; a withdraw larger than the balance, or one past the day's count, is refused.
// Answers are {"code", "msg", "data"} (feed.FeedManager's keys); a successful one also carries the
// player's coins as the app's ext object, whose hidden key reads "" at run time (HttpRequest reads
// its hidden status key, also "", as success when that value is no number).
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GameRoutes {

    /** Weight the chick gains from one portion of feed, in grams. */
    static final int GRAMS_PER_FEED = 10;
    /** The weight at which the chick can be withdrawn (shown as money: weight / 10). */
    public static final int AWARD_WEIGHT = 300;
    /** Feed of check-in days 1 to 7. */
    static final List<Integer> CHECKIN_FEED = Arrays.asList(1, 2, 2, 3, 3, 4, 5);
    /** Coins of one extra red packet (type 1) and one right answer (type 2). */
    static final int EXTRA_COINS = 300;
    static final int ANSWER_COINS = 200;
    /** Newcomer red packet, in yuan; 10000 coins are one yuan. */
    static final double NEWCOMER_MONEY = 0.3;
    /** The refusal of a withdraw the server does not pay (the text the app's fail screen is for). */
    static final String WITHDRAW_REFUSED = "今日提现已达上限";
    static final int WITHDRAW_COINS = 3000;
    static final int TIMED_WITHDRAW_COINS = 1000;

    /** One player's game state for today. */
    static final class Game {
        long day = -1;
        int checkinDay = 1;
        long lastCheckin = -1;
        /** Claims left today by mission type (1, 2 red-packet groups, 3 video, 4 free, 5 after feeding, 6 timed). */
        final Map<Integer, Integer> remain = new HashMap<>();
        /** When (ms) each mission type is ready again. */
        final Map<Integer, Long> readyAt = new HashMap<>();
        /** Portions fed today, for mission 5. */
        int fedToday;
        boolean type5Claimed;
        int extraRemain = 3;
        int answerRemain = 5;
        long answerReadyAt;
        int question;
        int withdrawRemain = 1;
        int timedRemain = 1;
        boolean chickWithdrawn;
        boolean newcomerTaken = !newcomerPacket;
    }

    private static final Map<String, Game> GAMES = new HashMap<>();
    /** Whether the remote config asks for a video before each withdraw (StartRoutes answers it on). */
    private static boolean withdrawVideo = true;
    /** The withdraw weight of this game; a new game starts at AWARD_WEIGHT. */
    private static int awardWeight = AWARD_WEIGHT;
    /** Whether a new game starts with the newcomer red packet unopened. */
    private static boolean newcomerPacket = true;

    /** Quiz questions after the five local ones: question, answers, index of the right one. */
    private static final Object[][] QUESTIONS = {
            {"鸡蛋的蛋黄是什么颜色？", Arrays.asList("黄色", "蓝色"), 0},
            {"小鸡出壳大约需要孵化多少天？", Arrays.asList("60天", "21天"), 1},
            {"母鸡一天通常下几个蛋？", Arrays.asList("1个", "10个"), 0},
    };

    private GameRoutes() {
    }

    /**
     * Starts the game afresh, as for a new run of the app: the current player's stock, chick and
     * coins at 0, every player's day counts full; newcomer says whether the newcomer red packet waits.
     */
    public static void restart(Players players, boolean newcomer) {
        synchronized (players) {
            GAMES.clear();
            newcomerPacket = newcomer;
            awardWeight = AWARD_WEIGHT;
            Players.Player p = players.current();
            if (p != null) {
                p.feed = 0;
                p.weight = 0;
                p.coin = 0;
            }
        }
    }

    /** Whether the remote config, from the app's next start on, asks for a video before a withdraw. */
    public static void videoBeforeWithdraw(boolean on) {
        withdrawVideo = on;
    }

    /** The weight at which this game's chick can be withdrawn, in grams. */
    public static void awardWeight(int grams) {
        awardWeight = grams;
    }

    public static void register(GameServer server) {
        server.routeWhen("remote config, withdraw without video",
                r -> !withdrawVideo && r.method.equals("GET") && r.path.equals("/api/config/withdraw"), (r, p) -> remoteConfig());
        route(server, "GET", "index", (r, p, g) -> ok(index(p, g), p));
        route(server, "POST", "resetcoin", (r, p, g) -> ok(null, p));
        route(server, "GET", "missions", (r, p, g) -> ok(missions(g), p));
        route(server, "POST", "getfeed", GameRoutes::getFeed);
        route(server, "POST", "adrecord", (r, p, g) -> ok(null, p));
        route(server, "POST", "feed", GameRoutes::feed);
        route(server, "GET", "settings", (r, p, g) -> ok(settings(g), p));
        route(server, "POST", "award", GameRoutes::award);
        route(server, "GET", "answer", (r, p, g) -> ok(question(g), p));
        route(server, "POST", "checkin", GameRoutes::checkIn);
        route(server, "GET", "withdrawlist", (r, p, g) -> ok(withdrawList(p, g), p));
        route(server, "POST", "withdraw", GameRoutes::withdraw);
        route(server, "POST", "withdraw/timed", GameRoutes::withdrawTimed);
        route(server, "POST", "newcomer/reward", GameRoutes::newcomerReward);
        route(server, "POST", "newcomer/video", (r, p, g) -> ok(null, p));
        route(server, "POST", "ecpm", (r, p, g) -> ok(null, p));
    }

    interface GameHandler {
        Object handle(GameServer.Request r, Players.Player p, Game g);
    }

    private static void route(GameServer server, String method, String path, GameHandler handler) {
        server.route(method, "/chicken/" + path, (r, players) -> {
            Players.Player p = players.current() != null ? players.current() : players.login(null, null);
            return handler.handle(r, p, game(p));
        });
    }

    /** The player's game state, started afresh each day (the stock, weight and coins stay). */
    static Game game(Players.Player p) {
        Game g = GAMES.computeIfAbsent(p.id, id -> new Game());
        long today = RewardRoutes.today();
        if (g.day != today) {
            if (g.lastCheckin >= 0 && g.lastCheckin == g.day) {
                // the week goes on after yesterday's check-in, and starts again after a missed day or day 7
                g.checkinDay = g.day == today - 1 ? g.checkinDay % CHECKIN_FEED.size() + 1 : 1;
            } else if (g.lastCheckin >= 0) {
                g.checkinDay = 1;
            }
            g.day = today;
            g.remain.put(1, 1);
            g.remain.put(2, 3);
            g.remain.put(3, 5);
            g.remain.put(4, 1);
            g.remain.put(5, 1);
            g.remain.put(6, 1);
            g.readyAt.clear();
            g.readyAt.put(6, System.currentTimeMillis() + 10 * 60_000L);
            g.fedToday = 0;
            g.type5Claimed = false;
            g.extraRemain = 3;
            g.answerRemain = 5;
            g.withdrawRemain = 1;
        }
        return g;
    }

    private static Map<String, Object> index(Players.Player p, Game g) {
        Map<String, Object> minidraw = map("remain", g.withdrawRemain, "coin", WITHDRAW_COINS, "locked", 0);
        Map<String, Object> chick = map("weight", p.weight, "isaward", !g.chickWithdrawn, "awardweight", awardWeight,
                "feed", p.feed,
                "addtiondraw", map("remain", g.extraRemain, "minidraw", minidraw),
                "answer", map("remain", g.answerRemain, "freezeseconds", secondsTo(g.answerReadyAt)));
        return map("chick", chick);
    }

    private static Map<String, Object> missions(Game g) {
        List<Object> days = new ArrayList<>();
        boolean checkedToday = g.lastCheckin == g.day;
        for (int i = 0; i < CHECKIN_FEED.size(); i++) {
            days.add(map("feed", CHECKIN_FEED.get(i), "ischeckin", i + 1 < g.checkinDay || (checkedToday && i + 1 == g.checkinDay)));
        }
        List<Object> list = new ArrayList<>();
        list.add(redPacketMission(g, 1, "进群领饲料", "每天可领1次", 1));
        list.add(redPacketMission(g, 2, "群内抢饲料", "每天可领3次", 3));
        list.add(mission(g, 3, "看视频领饲料", "每次领1份", 5, 0));
        list.add(mission(g, 4, "免费领饲料", "每天1次", 1, 0));
        Map<String, Object> five = mission(g, 5, "再喂5份领3份", "喂食越多奖励越多", 5, 3);
        five.put("status", g.type5Claimed ? 3 : g.fedToday >= 5 ? 2 : 1);
        list.add(five);
        list.add(mission(g, 6, "定时领饲料", "倒计时结束可领", 1, 2));
        return map("checkin", map("day", g.checkinDay, "list", days), "daymissionlist", list);
    }

    private static Map<String, Object> mission(Game g, int type, String title, String tips, int total, int award) {
        int remain = g.remain.getOrDefault(type, 0);
        long freeze = secondsTo(g.readyAt.getOrDefault(type, 0L));
        Map<String, Object> data = map("totalcount", total, "compeletcount", type == 5 ? Math.min(g.fedToday, total) : total - remain,
                "awardcount", award, "receivedcount", total - remain);
        return map("type", type, "status", remain > 0 ? 1 : 3, "freezeseconds", remain > 0 ? freeze : 0,
                "title", title, "tips", tips, "button", remain > 0 ? "领取" : "今日已领完", "data", data);
    }

    /** A red-packet group mission (types 1, 2): ready to claim while any is left today. */
    private static Map<String, Object> redPacketMission(Game g, int type, String title, String tips, int total) {
        Map<String, Object> m = mission(g, type, title, tips, total, 1);
        m.put("status", g.remain.getOrDefault(type, 0) > 0 ? 2 : 3);
        return m;
    }

    /** One mission's feed: refused when none is left today, while frozen, or without the ad proof a video mission needs. */
    private static Object getFeed(GameServer.Request r, Players.Player p, Game g) {
        int type = toInt(r.param("type"), 0);
        int remain = g.remain.getOrDefault(type, 0);
        if (remain <= 0 || (type == 5 && (g.type5Claimed || g.fedToday < 5))) {
            return fail(1, "今日已领完");
        }
        if (secondsTo(g.readyAt.getOrDefault(type, 0L)) > 0) {
            return fail(2, "还没到领取时间");
        }
        if (type > 2 && type != 4 && r.param("bid") == null) {
            return fail(3, "请先观看视频");
        }
        int feed = type == 5 ? 3 : type == 6 ? 2 : 1;
        g.remain.put(type, remain - 1);
        if (type == 5) {
            g.type5Claimed = true;
        }
        if (type == 3 && remain > 1) {
            g.readyAt.put(3, System.currentTimeMillis() + 60_000L);
        }
        p.feed += feed;
        long freeze = secondsTo(g.readyAt.getOrDefault(type, 0L));
        return ok(map("result", true, "status", remain - 1 > 0 ? 1 : 3, "freezeseconds", freeze, "feed", feed), p);
    }

    /** Feeds the chick all the stock. */
    private static Object feed(GameServer.Request r, Players.Player p, Game g) {
        if (p.feed <= 0) {
            return fail(1, "没有饲料了");
        }
        double add = p.feed * GRAMS_PER_FEED;
        g.fedToday += p.feed;
        p.feed = 0;
        p.weight += add;
        return ok(map("weight", p.weight, "addweight", add), p);
    }

    private static Object checkIn(GameServer.Request r, Players.Player p, Game g) {
        if (g.lastCheckin == g.day) {
            return fail(1, "今天已经签到过了");
        }
        p.feed += CHECKIN_FEED.get(g.checkinDay - 1);
        g.lastCheckin = g.day;
        return ok(null, p);
    }

    /** Award of a watched ad: type 1 extra red packet (or its double), type 2 right answer. */
    private static Object award(GameServer.Request r, Players.Player p, Game g) {
        int type = toInt(r.param("type"), 0);
        if (r.param("bid") == null) {
            return fail(3, "请先观看视频");
        }
        int coins;
        if (type == 2) {
            if (g.answerRemain <= 0) {
                return fail(1, "今日答题次数已用完");
            }
            g.answerRemain--;
            g.answerReadyAt = System.currentTimeMillis() + 10 * 60_000L;
            g.question++;
            coins = ANSWER_COINS;
        } else {
            if (g.extraRemain <= 0) {
                return fail(1, "今日红包已领完");
            }
            g.extraRemain--;
            coins = EXTRA_COINS;
        }
        p.coin += coins;
        return ok(map("coin", coins, "feed", map("addweight", 0, "weight", p.weight)), p);
    }

    private static Map<String, Object> question(Game g) {
        Object[] q = QUESTIONS[g.question % QUESTIONS.length];
        Map<String, Object> item = map("question", q[0], "answerlist", new ArrayList<>((List<?>) q[1]), "answercode", q[2]);
        return map("answerList", map("list", Arrays.asList(item)));
    }

    private static Map<String, Object> withdrawList(Players.Player p, Game g) {
        Map<String, Object> perwithdraw = map("remain", g.timedRemain, "coin", TIMED_WITHDRAW_COINS, "locked", 0,
                "additional", map("endseconds", 600, "flag", "perwithdraw"));
        Map<String, Object> additional = map("weight", p.weight, "coin", awardWeight * 1000, "isaward", !g.chickWithdrawn,
                "awardweight", awardWeight, "feed", p.feed, "isnewmember", p.newMember, "perwithdraw", perwithdraw);
        List<Object> list = new ArrayList<>();
        list.add(map("remain", g.withdrawRemain, "coin", WITHDRAW_COINS, "locked", 0, "text", "", "additional", map("flag", "coindraw")));
        return map("additional", additional, "list", list, "first", 0,
                "bind", map("wechat", p.wechatBound ? 1 : 0, "alipay", 0),
                "memberinfomation", map("nickname", p.nickname, "img", p.icon));
    }

    /** Withdraws an item of the list (flag "coindraw") or the chick (flag "chickdraw"). */
    private static Object withdraw(GameServer.Request r, Players.Player p, Game g) {
        int coin = toInt(r.param("coin"), 0);
        if ("chickdraw".equals(r.param("flag"))) {
            if (g.chickWithdrawn || p.weight < awardWeight) {
                return fail(1, WITHDRAW_REFUSED);
            }
            g.chickWithdrawn = true;
            return ok(null, p);
        }
        if (g.withdrawRemain <= 0 || coin <= 0 || coin > p.coin) {
            return fail(1, WITHDRAW_REFUSED);
        }
        g.withdrawRemain--;
        p.coin -= coin;
        return ok(null, p);
    }

    /** Withdraws the timed newcomer item. */
    private static Object withdrawTimed(GameServer.Request r, Players.Player p, Game g) {
        if (g.timedRemain <= 0 || TIMED_WITHDRAW_COINS > p.coin) {
            return fail(1, WITHDRAW_REFUSED);
        }
        g.timedRemain--;
        p.coin -= TIMED_WITHDRAW_COINS;
        return ok(null, p);
    }

    private static Map<String, Object> settings(Game g) {
        Map<String, Object> np = map("firstStatus", g.newcomerTaken ? 0 : 1, "isAutoEjectWindow", false, "checkinIsOpen", false,
                "checkinCountdown", 0, "checkinRemain", 0, "showFullScreenVideo", false);
        return map("chick_np_money", NEWCOMER_MONEY, "chick_np_gold", NEWCOMER_MONEY * 10000, "npsetting", np);
    }

    /** The newcomer red packet, once: the base sum, or twice it with the proof of a watched video. */
    private static Object newcomerReward(GameServer.Request r, Players.Player p, Game g) {
        if (g.newcomerTaken) {
            return fail(1, "新人红包已领取");
        }
        g.newcomerTaken = true;
        double money = r.param("bid") != null ? NEWCOMER_MONEY * 2 : NEWCOMER_MONEY;
        int coins = (int) Math.round(money * 10000);
        p.coin += coins;
        return ok(map("npMoney", money, "npGold", coins), p);
    }

    private static Map<String, Object> remoteConfig() {
        Map<String, Object> on = map("onoff", true);
        Map<String, Object> ads = map("afterChickAnswerWindowClosed", on, "afterExtraRewardWindowClosed", on,
                "afterWithdrawWindowClosed", on, "withdrawNow", map("onoff", false));
        Map<String, Object> config = map("ad_config", ads, "feedChikenConfig", map("weightGainProportion", "0.1"));
        return StartRoutes.data(config);
    }

    private static long secondsTo(long millis) {
        return Math.max(0, (millis - System.currentTimeMillis() + 999) / 1000);
    }

    private static int toInt(String value, int otherwise) {
        try {
            return value == null ? otherwise : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static Map<String, Object> ok(Object data, Players.Player p) {
        Map<String, Object> answer = map("code", 0, "msg", "ok");
        if (data != null) {
            answer.put("data", data);
        }
        answer.put("", map("coin", p.coin));
        return answer;
    }

    private static Map<String, Object> fail(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }
}
