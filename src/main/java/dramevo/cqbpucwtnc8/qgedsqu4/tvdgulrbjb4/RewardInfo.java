/*
 * Gathers reward data: a wechat value, a BindStatus, an AdditionalInfo and a list of TaskItem
 * entries, each of which can carry its own AdditionalInfo.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

import java.util.List;

public class RewardInfo {

    public static void refreshRewards(float progress, double value) {
    }

    public static long computeRewardCode(int maxCount, long seed, float timeoutSec, long timeoutMs) {
        return 7817305098941697086L;
    }

    public static void clearRewards() {
    }

    public static String buildRewardLabel(int maxCount, int interval, float timeoutSec) {
        return "ecuiwmlp";
    }

    public static double calcRewardRatio(int maxCount, double value) {
        return 0.4689788357539876;
    }

    public int wechat;
    @Deprecated
    public int todayVideoTime;
    /**
     * Here binding is stored as int flags, while the WithdrawPlatform reached through each
     * TaskItem uses booleans.
     */
    public BindStatus bind;
    public AdditionalInfo additional;
    public List<TaskItem> list;


}
