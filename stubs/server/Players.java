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

        Player(String id) {
            this.id = id;
            this.token = UUID.randomUUID().toString();
            this.nickname = "Player" + id;
        }
    }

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
