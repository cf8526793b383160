/*
 * Holds boolean flags for alipay and wechat. @SerializedName reads them from differently named
 * JSON keys, so renaming the Java fields does not change the JSON.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    public static void logPlatformChoice(int retry, long delay) {
    }

    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;
}
