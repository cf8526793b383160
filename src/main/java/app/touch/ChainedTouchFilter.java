package app.touch;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Asks the next checker in the chain when one is set. Otherwise it asks SmartUtil about the
 * view.
 */
public class ChainedTouchFilter implements ScrollBoundaryDecider {
  public boolean enabled = true;
  public ScrollBoundaryDecider next;
  /**
   * Touch point passed to SmartUtil; null until assigned.
   */
  public PointF point;

  // Delegates to the next checker when one is set, otherwise checks the view itself.
  @Override
  public boolean canRefresh(View target) {
    return next != null ? next.canRefresh(target) : SmartUtil.canRefresh(target, point);
  }

  @Override
  public boolean canLoadMore(View target) {
    // Unlike canRefresh, the fallback also passes enabled, which defaults to true.
    return next != null ? next.canLoadMore(target) : SmartUtil.canLoadMore(target, point, enabled);
  }
}
