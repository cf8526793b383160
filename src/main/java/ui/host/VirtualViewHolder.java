/*
 * Holds a VirtualView bound with an ApiCallback, exposing its type and host View, with recycle and
 * destroy hooks.
 */
package ui.host;

import android.view.View;

import callback.ApiCallback;

/**
 * 虚拟控件处理器
 */
public interface VirtualViewHolder {

	public VirtualView getVirtualView();

	public void setVirtualView(VirtualView VirtualView, ApiCallback callback);

	public int getType();

	public View getHolderView();

	public void onRecycle();

	public void destroy();
}
