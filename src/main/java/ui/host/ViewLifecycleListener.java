package ui.host;

import android.content.Context;

/**
 * 生命周期监听器
 */
public interface ViewLifecycleListener {

	/**
	 * 绑定VirtualView数据
	 * @param context
	 */
	public void onAttach(Context context, VirtualView itemView);

	/**
	 * resume
	 */
	public void onResume();

	/**
	 * 发生某类事件
	 */
	public void onEvent(int eventType, int eventAction, Object eventParam);

	/**
	 * 状态改变时
	 */
	public void onStateChanged(int state, boolean selected);

	/**
	 * 接受消息
	 */
	public void onMessage(Object message);

	/**
	 * 得到返回值
	 */
	public void onResult(Object result);
}
