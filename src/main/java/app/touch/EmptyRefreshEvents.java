/*
 * Implements every OnMultiListener callback with an empty body, so refresh state changes, header
 * and footer movement, and animation events are all ignored. The class is not final, so a subclass
 * can override only the callbacks it needs and inherit no-op behaviour for the rest.
 */
package app.touch;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class EmptyRefreshEvents implements OnMultiListener {
  /**
   * State transitions are ignored, so no work follows a refresh starting or finishing.
   */
  @Override public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {}
  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {}
  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {}
  /**
   * Drag progress values such as percent and offset are received and dropped without use.
   */
  @Override public void onHeaderMoving(RefreshHeader pane, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {}
  @Override public void onHeaderReleased(RefreshHeader pane, int headerHeight, int extendHeight) {}
  @Override public void onHeaderStartAnimator(RefreshHeader pane, int headerHeight, int extendHeight) {}
  @Override public void onHeaderFinish(RefreshHeader pane, boolean success) {}
  @Override public void onFooterFinish(RefreshFooter kernel, boolean isDragging) {}
  /**
   * Footer release and animation callbacks also do nothing with their counts.
   */
  @Override public void onFooterReleased(RefreshFooter kernel, int ruleType, int totalCount) {}
  @Override public void onFooterStartAnimator(RefreshFooter kernel, int ruleType, int totalCount) {}
  @Override public void onFooterMoving(RefreshFooter kernel, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {}
}
