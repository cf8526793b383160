/*
 * Declares sizing, measuring and layout calls a component answers, taking measure specs and
 * reporting its measured width and height.
 */
package ui.host;

/**
 * 测量控制
 */
public interface MeasurableLayout {
	
	// 设置大小
	public void setSize(int w, int h);

	// 控制布局
	public void onLayout(boolean changed, int left, int top, int right, int bottom);

	public void measure(int widthMeasureSpec, int heightMeasureSpec);

	public int getComMeasuredWidth();

	public int getComMeasuredHeight();
	
	public void layout(int l, int t, int r, int b);
}
