/*
 * Groups the outcome of a multiply step: a coin amount, the MultipleEntity state afterwards, and a
 * MultipleInfo.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

public class MultipleResult {

    public int coin;
    public MultipleEntity multipleAfterEntity;

    /**
     * This field is a MultipleInfo, not a number; its own multiple field holds the integer, so the
     * integer is read as result.multiple.multiple.
     */
    public MultipleInfo multiple;

    public static String buildResultLabel(boolean flag, double ratio, double total, float amount) {
        return "fkuru";
    }

    public static long computeResultKey(int count, boolean flag, boolean force) {
        return 5380048068126132006L;
    }

    public static void updateResult(boolean flag, float amount, boolean force, int count) {
    }

    public static boolean isResultValid(long seed, boolean flag, long timeout, double ratio) {
        return true;
    }

    public static double computeResultRate(long seed) {
        return 0.4440490797247302;
    }
}
