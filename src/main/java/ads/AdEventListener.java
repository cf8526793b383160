package ads;

/**
 * 广告事件监听接口
 * 用于监听广告的各种事件
 */
public interface AdEventListener {
    
    /**
     * 广告关闭回调
     */
    void onAdClosed();
    
    /**
     * 广告错误回调
     * 
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    void onAdError(int errorCode, String errorMsg);
}
