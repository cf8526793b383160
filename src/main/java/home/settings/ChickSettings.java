/*
 * Holds one process-wide CheckinConfig in a static field, plus per-instance gold and money values
 * and an instance config. Each setter stores its argument and then calls a static helper that
 * returns a fixed value. That value is discarded, so the helper calls change no state.
 */
package home.settings;

import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.CheckinConfig;

public class ChickSettings {

    /**
     * Static, so every instance and caller sees the last value set; it stays null until
     * setHomeSettingModel runs.
     */
    private static CheckinConfig homeSettingModel;

    public static void setHomeSettingModel(CheckinConfig homeSettingModel) {
        ChickSettings.homeSettingModel = homeSettingModel;
    }

    public static CheckinConfig getHomeSettingModel() {
        return homeSettingModel;
    }

    private double chick_np_gold;
    private double chick_np_money;
    private CheckinConfig npsetting;

    public double getChickNpGold() {
        return chick_np_gold;
    }

    public double getChickNpMoney() {
        return chick_np_money;
    }

    public CheckinConfig getNpsetting() {
        return npsetting;
    }

    public void setNpsetting(CheckinConfig npsetting) {
        this.npsetting = npsetting;
        defaultRate();
    }

    public void setChickNpGold(double chick_np_gold) {
        this.chick_np_gold = chick_np_gold;
        buildKey(-9201690820444343580L);
    }

    public void setChickNpMoney(double chick_np_money) {
        this.chick_np_money = chick_np_money;
        scaleFactor();
    }

    public static String buildKey(long value) {
        return "";
    }

    public static double scaleFactor() {
        return 0.3278186192105875;
    }

    public static boolean isValidRatio(String text, double ratio) {
        return false;
    }

    public static double defaultRate() {
        return 0.8201176862139192;
    }

}
