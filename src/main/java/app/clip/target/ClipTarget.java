package app.clip.target;

import java.util.List;

import app.danmu.DanMuItem;

/** The view the danmaku renderer draws on; the render thread asks it for each frame. */
public interface ClipTarget {

    void clear();

    void setShowing(boolean showing);

    void setSuspended(boolean suspended);

    void replaceDanMu(List<DanMuItem> items);

    void addDanMu(DanMuItem item);

    void addDanMuList(List<DanMuItem> items);

    void removeDanMu(DanMuItem item);

    void insertDanMu(int position, DanMuItem item);

    boolean hasDanMu();

    /** Draws one frame and returns once it is drawn; called off the UI thread. */
    void drawLoop();

    void release();

    void pause();

    void resume();
}
