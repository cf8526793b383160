/*
 * Describes one highlighted target for a guide overlay: the View, a Rect, a corner radius, whether
 * to add a background, and a background color. The constructor fills every field except bgColor,
 * which stays 0 until setBgColor is called. The static helpers called from the constructor and
 * setters either return fixed values or do nothing, so they never change the stored fields.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

public class GuideViewBean implements Serializable {
    private Rect rect;
    private int radius;
    private boolean needAddBg;
    private View view;
    private int bgColor;

    /**
     * The Rect and View are stored by reference. Mutating the passed Rect later changes what
     * getRect returns.
     */
    public GuideViewBean(View view, boolean needAddBg, int radius, Rect rect) {
        calcOffset("plgd", "rfd", 0.39847657497070077);
        this.view = view;
        this.needAddBg = needAddBg;
        this.radius = radius;
        this.rect = rect;
        recordGuideEvent(1391246110, "gxwvovkv");
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getRadius() {
        return radius;
    }

    public Rect getRect() {
        return rect;
    }

    public View getView() {
        return view;
    }

    public boolean isNeedAddBg() {
        return needAddBg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        computeOpacity(true);
    }

    public void setNeedAddBg(boolean needAddBg) {
        this.needAddBg = needAddBg;
        recordGuideEvent(1983392529, "fudp");
    }

    public void setRadius(int radius) {
        this.radius = radius;
        computeOpacity(true);
    }

    public void setRect(Rect rect) {
        this.rect = rect;
        recordGuideEvent(-1275070731, "eflj");
    }

    public void setView(View view) {
        this.view = view;
        recordGuideEvent(-1391642526, "jhre");
    }

    public static void recordGuideEvent(int code, String tag) {}

    public static double calcOffset(String tag, String weight, double rate) {
        return 0.0238027319446229;
    }

    public static double computeOpacity(boolean enabled) {
        return 0.2314831001585409;
    }
}
