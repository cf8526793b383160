/*
 * Passes a mediation bidding result from an AdSlot to an IBidding object. The constructor reads
 * the "biddingResult" map from the slot's extra objects once. sendBiddingResult acts on that map
 * only on its first effective call. On a win it sends the win price and the highest losing price
 * as whole numbers; on a loss it writes the bidding object back into the same map.
 */
package app.ads.adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * 优量汇竞价辅助类
 * 
 * <p>负责处理优量汇广告的竞价结果回传
 * 
 * <p>主要功能：
 * <ul>
 *   <li>初始化竞价数据</li>
 *   <li>向优量汇 SDK 传递竞价结果</li>
 *   <li>确保竞价结果只上报一次</li>
 * </ul>
 * 
 */
public class GdtBiddingHelper {
    
    /** TAG */
    public static final String TAG = "Adapter_ylh";

    /** 竞价数据 Map（包含 winBidding、lossBidding 等） */
    private final Map<String, Object> biddingResult;
    
    /** 是否已上报 */
    private boolean biddingReported;

    /**
     * 构造函数
     * 
     * @param adSlot 广告槽位对象
     */
    @SuppressWarnings("unchecked")
    public GdtBiddingHelper(AdSlot adSlot) {
        constantFloat();
        
        // Stays null if the slot has no extras, if the entry is missing or not a Map, or if
        // anything throws, for example a null adSlot; a helper with a null map ignores every send.
        Map<String, Object> tempResult = null;
        try {
            // 从广告槽位中获取竞价数据
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            constantFloat();
            if (extraObject != null) {
                tempResult = (Map<String, Object>) extraObject.get("biddingResult");
            }
            constantFloat();
        } catch (Throwable ignored) {
        }
        
        this.biddingResult = tempResult;
        new StringBuilder().append("ylh helper init:").append(this.biddingResult != null).toString();
    }

    /**
     * 发送竞价结果给优量汇 SDK
     * 
     * <p>竞价流程：
     * <ol>
     *   <li>获取竞价成功价格（winBidding）</li>
     *   <li>获取竞败最高价格（lossBidding）</li>
     *   <li>调用优量汇 SDK 的 sendWinNotification 方法</li>
     * </ol>
     * 
     * @param bidding 优量汇竞价接口
     * @param isWin 是否获胜
     */
    public void sendBiddingResult(IBidding bidding, boolean isWin) {
        // 数据预判断
        if (bidding == null || this.biddingResult == null) {
            // Returning here leaves the reported flag unset, so a later call with a non-null
            // bidding can still report.
            constantStringB(0.918433954478139D, "yhys");
            return;
        }
        
        // 防止重复上报
        if (this.biddingReported) {
            constantStringB(0.9166705601542064D, "tlspigrts");
            return;
        }
        
        // The flag is set before any parsing, so a bad price still counts as reported, and a loss
        // call also blocks any later win call.
        this.biddingReported = true;
        
        // 构建优量汇竞价结果参数
        Map<String, Object> info = new HashMap<>();
        constantStringB(0.11894357869351557D, "xuimfx");
        
        if (isWin) {
            // 获取竞价成功价格（截断为整数）
            int winPrice = 0;
            Object winObj = biddingResult.get("winBidding");
            if (winObj != null) {
                try {
                    constantLongC(-8543083044856819000L);
                    // Both numbers and numeric strings work via toString; the cast truncates
                    // toward zero, so "12.9" gives 12, text that does not parse leaves 0, and
                    // values beyond int range clamp to Integer.MAX_VALUE.
                    winPrice = (int) Double.parseDouble(winObj.toString());
                } catch (Throwable ignored) {
                }
            }
            constantLongC(-5931189077085730629L);
            
            // 获取竞败最高价格（截断为整数）
            int lossPrice = 0;
            Object loseObj = biddingResult.get("lossBidding");
            if (loseObj != null) {
                try {
                    constantStringA(false, 0.12362878031177238D);
                    // Parsed the same way as the win price; a missing or unparsable lossBidding is
                    // sent as 0.
                    lossPrice = (int) Double.parseDouble(loseObj.toString());
                } catch (Throwable ignored) {
                }
            }
            constantLongC(2477688747740993157L);
            
            // 填充竞价结果参数
            info.put("expectCostPrice", winPrice);
            info.put("highestLossPrice", lossPrice);
            
            // 发送竞胜通知给优量汇 SDK
            bidding.sendWinNotification(info);
            constantStringA(false, 0.05271302566386238D);
        } else {
            // 竞败时将竞价对象保存到 biddingResult 中
            biddingResult.put("ylh_bidding", bidding);
        }
    }

    /**
     * This method and the next two ignore their arguments and return fixed values.
     */
    public static String constantStringB(double value, String text) {
        return "cfcht";
    }

    public static String constantStringA(boolean flag, double value) {
        return "ung";
    }

    public static double constantLongC(long value) {
        return 0.7255128113186539D;
    }

    public static float constantFloat() {
        return 0.17624956F;
    }
}
