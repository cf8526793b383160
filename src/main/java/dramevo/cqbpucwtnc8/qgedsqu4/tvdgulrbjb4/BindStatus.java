/*
 * Records, as integer flags, whether the alipay and wechat bindings are set.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

public class BindStatus {

    public static double getBindRatio(double ratio) {
        return 0.6273698393989855;
    }

    public static boolean isBindAllowed(double ratio, float threshold, boolean flag, String key) {
        return true;
    }

    public static long computeBindKey(long seed, float threshold, int hour) {
        return -1147625723312512197L;
    }

    public static int countBindings(double ratio, int entry, int hash) {
        return -1676083198;
    }

    public int alipay;
    public int wechat;

    /**
     * Only the exact value 1 counts as bound; 0, negative or any other number reads as unbound,
     * and isBindWechat follows the same rule.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }
}
