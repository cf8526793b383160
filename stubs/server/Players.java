// Part of the game-server stand-in (see GameServer): the players it knows, kept in memory.
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Players {

    /** One player's state on the server. */
    public static final class Player {
        public final String id;
        public final String token;
        public String nickname;
        public String icon = "";
        public int coin;
        public boolean newMember = true;
        public boolean wechatBound;
        public String idCard = "";
        public String name = "";
        public int loginType;
        public final long registerTime = System.currentTimeMillis();
        public int logins;
        /** The day (since the epoch) the money box was last opened. */
        public long moneyBoxDay = -1;
        /** The 7-day check-in (RewardRoutes): the day of the last check-in (-1 before the first), the days in a row. */
        public long checkinDay = -1;
        public int checkinStreak;
        /** Risk control (SettingsRoutes): the device is blocked; its risk reports counted so far. */
        public boolean riskBlocked;
        public int riskReports;
        /** The chicken game (GameRoutes): feed in stock, the chick's weight in grams. */
        public int feed;
        public double weight;

        Player(String id) {
            this.id = id;
            this.token = UUID.randomUUID().toString();
            this.nickname = "Player" + id;
        }
    }

    /** The server is in its review state: the app switch is off, so the app shows its review tabs. */
    public boolean review;
    /** The file (under /files/) that the device report's download guide lists; null: no guide. */
    public String guideFile;
    /** The analytics and action reports received, each as its path and body. */
    public final java.util.List<String> reports = new java.util.ArrayList<>();

    private final Map<String, Player> byToken = new LinkedHashMap<>();
    private final Map<String, Player> byDevice = new LinkedHashMap<>();
    private Player current;
    private int nextId = 10001;

    /**
     * The player of a device login: the one the token names, else the device's player (created on
     * its first login). A device that sends no id is this machine's one device.
     */
    public Player login(String token, String deviceId) {
        Player player = token == null ? null : byToken.get(token);
        String device = deviceId == null || deviceId.isEmpty() ? "local" : deviceId;
        if (player == null) {
            player = byDevice.get(device);
        }
        if (player == null) {
            player = new Player(String.valueOf(nextId++));
            byToken.put(player.token, player);
            byDevice.put(device, player);
        } else if (player.logins > 0) {
            player.newMember = false;
        }
        player.logins++;
        current = player;
        return player;
    }

    public Player byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** The player signed in last: requests that name no player are this player's. */
    public Player current() {
        return current;
    }
}
