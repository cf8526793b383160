// Stand-in for the Tencent GDT (YLH) SDK interface IBidding (no registry serves it): an ad that takes part in bidding.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> info);

    void sendLossNotification(Map<String, Object> info);
}
