package app.touch;

import android.graphics.PointF;
import android.view.View;

import listener.BoundaryChecker;
import scroll.ScrollHelper;

/**
 * Asks the next checker in the chain when one is set. Otherwise it asks ScrollHelper about the
 * view.
 */
public class ChainedTouchFilter implements BoundaryChecker {
  public boolean enabled = true;
  public BoundaryChecker next;
  /**
   * Touch point passed to ScrollHelper; null until assigned.
   */
  public PointF point;

  // Delegates to the next checker when one is set, otherwise checks the view itself.
  @Override
  public boolean canPullDown(View target) {
    return next != null ? next.canPullDown(target) : ScrollHelper.canPullDown(target, point);
  }

  @Override
  public boolean canPullUp(View target) {
    // Unlike canPullDown, the fallback also passes enabled, which defaults to true.
    return next != null ? next.canPullUp(target) : ScrollHelper.canPullUp(target, point, enabled);
  }
}
