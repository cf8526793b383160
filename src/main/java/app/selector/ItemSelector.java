package app.selector;

import app.danmu.DanMuItem;
import app.refresh.ItemLayout;

/** Picks the row a danmaku item runs in and where it starts. */
public interface ItemSelector {

    void select(DanMuItem item, ItemLayout[] rows);
}
