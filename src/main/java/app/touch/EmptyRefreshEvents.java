package app.touch;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import listener.RefreshEvents;

import api.FooterComponent;
import api.HeaderComponent;
import api.RefreshLayout;

/**
 * A RefreshEvents implementation where every callback returns immediately. Registering it means
 * state changes, refresh and load-more requests are ignored. Subclass it and override only the
 * events needed.
 */
public class EmptyRefreshEvents implements RefreshEvents {
  @Override public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {}
  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {}
  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {}
  @Override public void onHeaderMoving(HeaderComponent pane, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {}
  @Override public void onHeaderReleased(HeaderComponent pane, int headerHeight, int extendHeight) {}
  @Override public void onHeaderAnimating(HeaderComponent pane, int headerHeight, int extendHeight) {}
  @Override public void onHeaderFinished(HeaderComponent pane, boolean success) {}
  @Override public void onFooterFinished(FooterComponent kernel, boolean isDragging) {}
  @Override public void onFooterReleased(FooterComponent kernel, int ruleType, int totalCount) {}
  @Override public void onFooterAnimating(FooterComponent kernel, int ruleType, int totalCount) {}
  @Override public void onFooterMoving(FooterComponent kernel, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {}
}
