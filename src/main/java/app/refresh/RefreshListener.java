/*
 * Contract for driving the refresh view: replacing or inserting items, starting, binding
 * listeners, switching state flags and passing scroll offsets.
 */
package app.refresh;

import java.util.List;

import app.selector.QueueListener;
import app.danmu.DanMuItem;
import app.clip.style.ClipShape;

public interface RefreshListener {
  void setItems(List<DanMuItem> items);
  void addItem(int idx, DanMuItem item);
  void start();

  void bindState(ClipShape state);

  void setFooterState(QueueListener listener);
  void setEnabled(boolean enabled);

  void setActive(boolean active);
  void onScrolled(int dy1, int dy2);
}
