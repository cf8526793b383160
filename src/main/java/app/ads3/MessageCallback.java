/*
 * Single-method callback that receives a text message, so it can be written as a lambda.
 */
package app.ads3;

/**
 * 消息回调接口
 */
public interface MessageCallback {
    void onMessage(String message);
}
