package app.danmu;

/** Something on the danmaku screen that can be hit by a touch. */
public interface BaseDanMu {

    boolean hit(float x, float y);
}
