/*
 * One task entry: its AdditionalInfo, a remaining count, a coin value, and a WithdrawPlatform that
 * Gson fills from the JSON key "drawtypesupport". message, status and isMeetViewCount are marked
 * deprecated; AdditionalInfo also has message and isMeetViewCount fields.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

import com.google.gson.annotations.SerializedName;

public class TaskItem {

    public static void updateProgress(long elapsed, float amount) {
    }

    public static double calculateBonus(long elapsed, float amount, double base, boolean flag) {
        return 0.5963008921408326;
    }

    public static void resetCounters() {
    }

    public AdditionalInfo additional;
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    @Deprecated
    public String message;

    @Deprecated
    public int status;
    public int remain;
    public int coin;
    @Deprecated
    public boolean isMeetViewCount;
}
