/*
 * Holds the extra session data attached to each ApiResponse: sc, ts, a token, coin and cash
 * balances, a uid, an ltype code, a today value and a systime string. Every field is private
 * behind a getter and setter. No setter checks or converts its argument, so null strings or
 * negative coin and cash are stored as given.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

public class ExtInfo {

    public static String formatSyncKey(boolean flag, int hash, long seed) {
        return "kthq";
    }

    public static void notifyCoinChanged() {
    }

    public static double computeCashRate(float amount) {
        return 0.4315168240711703;
    }

    public static boolean saveToken(long hash, String seed) {
        return false;
    }

    public static String formatSystime(double ratio) {
        return "eeclalwxq";
    }

    private String sc;
    private String ts;
    private String token;
    /**
     * coin is a whole count while cash is a double, so sums of cash can carry binary rounding; for
     * example, 0.1 + 0.2 is not exactly 0.3.
     */
    private int coin;
    private double cash;
    private String uid;
    private int ltype;
    /**
     * today is numeric while systime keeps the string it was given; nothing here converts between
     * them.
     */
    private long today;
    private String systime;

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
        this.formatSyncKey(true, -2103598528, 5581379733751154831L);
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
        this.formatSyncKey(false, -114304278, -5834343108904191836L);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        this.saveToken(-1790216560155498181L, "vuthb");
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        this.notifyCoinChanged();
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
        this.saveToken(-4491934765037889032L, "rjaqgg");
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        this.formatSystime(0.2788109992246546);
    }

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        this.formatSystime(0.8179307782769636);
    }
}
