/*
 * Groups four daily figures as plain fields with getters and setters: feed consumed today, deaths
 * today, eggs today and the total alive count. Nothing is computed or checked here, so negative or
 * inconsistent values are kept as given.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class VerifyIndexBean{
    /**
     * A double, so fractional feed amounts are kept. The three counts are long, and every field is
     * 0 until set.
     */
    private double todayConsumeFeed;
    private long todayDeadCount;
    private long todayEggCount;
    private long totalAliveCount;

    public double getTodayConsumeFeed() {
        return todayConsumeFeed;
    }

    public long getTodayDeadCount() {
        return todayDeadCount;
    }

    public long getTodayEggCount() {
        return todayEggCount;
    }

    public long getTotalAliveCount() {
        return totalAliveCount;
    }

    public void setTodayConsumeFeed(double todayConsumeFeed) {
        this.todayConsumeFeed = todayConsumeFeed;
        constantFloatValueFromFloat(0.7492057F);
    }

    public void setTodayDeadCount(long todayDeadCount) {
        this.todayDeadCount = todayDeadCount;
    }

    public void setTodayEggCount(long todayEggCount) {
        this.todayEggCount = todayEggCount;
        constantFloatValueFromFloat(0.0012541413F);
    }

    public void setTotalAliveCount(long totalAliveCount) {
        this.totalAliveCount = totalAliveCount;
        constantDoubleFromArgs(-1700847467, "flqpwmofan", false, "ywlff");
    }

    public static double constantDoubleFromArgs(int value, String text, boolean flag, String label) {
        return 0.3091802134264189;
    }

    public static float constantFloatValueFromFloat(float value) {
        return 0.1268534F;
    }

    public static void ignoreDoubleInt(double factor, int value) {
    }
}
