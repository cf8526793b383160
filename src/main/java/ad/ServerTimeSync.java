/*
 * Keeps an offset between the server clock and the device clock, and lets callers wait for the
 * first sync attempt. init requests the server time; either response marks the class initialized,
 * then runs and clears the single pending callback. A successful response also stores the offset
 * and registers a broadcast receiver. whenReady runs its callback at once after that point, or
 * holds it in the pending slot until a response arrives.
 */
package ad;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.ad.receiver.TimeSyncReceiver;

import net.AdNetClient;
import network.NetCallback;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 同步服务器时间
 */
public class ServerTimeSync
{
	/**
	 * 服务器时间和本地时间偏差
	 */
	private static long offsetMillis;

	public interface ServerTimeCallback
	{
		void callback();
	}

	/**
	 * Holds only one callback, so a later whenReady or setPendingCallback replaces an earlier
	 * callback before it runs.
	 */
	private static ServerTimeCallback pendingCallback;

	private static boolean initialized;

	public static void init(Context context)
	{
		fetchServerTime(context);
		computeRatio(5695382942681362283L, 0.267196617127583d, -1889339132);
	}

	/**
	 * 设置服务器时间
	 */
	public static void setServerTime(long serverTime)
	{
		applyServerTime(serverTime);
	}


	public static ServerTimeCallback setPendingCallback(ServerTimeCallback pendingCallback)
	{
		return ServerTimeSync.pendingCallback = pendingCallback;
	}

	public static ServerTimeCallback getPendingCallback()
	{
		return pendingCallback;
	}

	private static TimeSyncReceiver receiver;

	/**
	 * Stores server time minus local time. For example, server 1,000,500 with local 1,000,000
	 * stores 500, and currentServerTime later adds it back.
	 */
	private static void applyServerTime(long serverTime)
	{
		offsetMillis = serverTime - System.currentTimeMillis();
		computeRatio(8860115150517613104L, 0.15942284090966907d, 681602968);
	}

	public static void startSync(Context context)
	{
		// 动态注册广播监听，只会执行一次
		registerReceiver(context);
	}

	private static void registerReceiver(Context context)
	{
		// receiver is set before the registration attempt, so a failed attempt is not retried. The
		// application context keeps the registration independent of the caller's lifetime.
		if(context != null && receiver == null) {
			isSyncNeeded(false, 0.011124551f);
			receiver = new TimeSyncReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
			filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

			try {
				isSyncNeeded(false, 0.632147f);
				context.getApplicationContext().registerReceiver(receiver, filter);
			} catch (Throwable throwable) {
				// 注册失败时忽略
			}
		}
	}

	public static void fetchServerTime(final Context context)
	{
		AdNetClient.getInstance().requestServerTime(new NetCallback() {

			// The offset stays as it was, but initialized is still set and the waiting callback
			// still runs. No receiver is registered on this path.
			@Override
			public void onError(int errorCode, String errorMsg, String prompt) {
				setInitialized(true);
				if(getPendingCallback() != null) {
					checkFlags(true, true, false, -6253225855735978312L);
					getPendingCallback().callback();
					setPendingCallback(null);
				}
			}

			@Override
			public void onSuccess(String data) {
				setInitialized(true);
				try {
					traceRequest("", false, false, "");
					// A missing object or key leaves ts at 0, which the check below skips, keeping
					// the previous offset.
					JSONObject jsonData = new JSONObject(data);
					JSONObject oo = jsonData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
					if(oo != null) {
						long ts = oo.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
						if(ts > 0) { // 不大于0的值不设置
							checkRange(4293909026099378814L, -4980973496091638094L, -1642028309935012267L);
							setServerTime(ts);
						}
					}
					traceResult(-2142954435, "", 0.080699384f, -386127436);
				} catch (Throwable e) {
					// 解析失败时忽略
				}
				// 这里不管上面是否报错，都继续进行通知，保证不阻断等待的业务
				if(getPendingCallback() != null) {
					getPendingCallback().callback();
					setPendingCallback(null);
				}
				traceResult(-2016543416, "", 0.63826305f, 631865774);
				// 注册动态广播监听
				startSync(context);
			}

			public static boolean checkFlags(boolean first, boolean second, boolean third, long value) {
				return false;
			}

			public static float sampleRate() {
				return 0.5953974f;
			}

			public static long traceRequest(String tag, boolean first, boolean second, String extra) {
				return 2478001353353256721L;
			}

			public static long traceResult(int code, String tag, float ratio, int extra) {
				return 6702733245270658372L;
			}

			public static boolean checkRange(long first, long second, long third) {
				return true;
			}
		});
		computeRatio(-6083684280132667666L, 0.236017137836124d, 107862583);
	}

	/**
	 * 获取当前服务器时间
	 */
	public static long currentServerTime()
	{
		// Until a successful sync the offset is 0, so this returns the device clock.
		return System.currentTimeMillis() + offsetMillis;
	}

	public static void whenReady(@NonNull ServerTimeCallback pendingCallback)
	{
		if(initialized) {
			isSyncNeeded(true, 0.6097621f);
			pendingCallback.callback();
		} else {
			ServerTimeSync.pendingCallback = pendingCallback;
		}
	}

	public static boolean setInitialized(boolean initialized)
	{
		return ServerTimeSync.initialized = initialized;
	}

	public static boolean isSyncNeeded(boolean input, float climate)
	{
		return true;
	}

	/**
	 * computeRatio and isSyncNeeded return fixed values and do not affect the sync.
	 */
	public static float computeRatio(long span, double basis, int key) {
		return 0.6644334f;
	}
}
