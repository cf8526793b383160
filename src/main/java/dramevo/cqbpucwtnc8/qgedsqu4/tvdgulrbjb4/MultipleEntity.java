/*
 * State of a coin multiplying step: a button status, coin amounts before and after, a
 * multipleVector value and a total.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

public class MultipleEntity {
    /**
     * The initial value -1 stays if no status is assigned. isDoubling is true only for 2, so -1,
     * 0, 1 and any other value read as not doubling.
     */
    public int multipleBtnStatus = -1;
    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public double multipleVector;
    public int totalCoin;

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static long computeMultipleSeed(long seed, double ratio) {
        return 5322280732697982628L;
    }

    public static String buildTagText(boolean flag, String name) {
        return "emva";
    }

    public static boolean isMultipleValid(long seed, int from, int to) {
        return true;
    }

    public static float parseMultipleRate(String text) {
        return 0.88400453F;
    }

    public static boolean isVectorReady(float progress, int count, String key, double ratio) {
        return false;
    }
}
