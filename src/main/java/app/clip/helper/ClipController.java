/*
 * Wraps a renderer and an outline helper around a view that must also be a ClipTarget, and
 * forwards lifecycle, item and drawing calls to that renderer. The constructor builds the renderer
 * from the view and hands it the outline helper. drawClipped then binds the clip shape and canvas
 * size on its first call only, tracked by the ready flag. Construction must come before every
 * other call, and setShape must run before the first drawClipped to have any effect.
 */
package app.clip.helper;

import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import app.clip.style.ClipShape;
import app.clip.style.DefaultClipShape;
import app.clip.target.ClipTarget;
import app.danmu.DanMuItem;
import app.painter.LayoutItem;
import app.outline.ViewOutlineHelper;
import app.refresh.RefreshController;

/**
 * 裁剪控制器
 */
public final class ClipController {
    /**
     * Defaults to a DefaultClipShape. setShape can replace it, but the renderer only receives
     * whichever shape is current at the first drawClipped call.
     */
    private ClipShape clipShape;
    /**
     * Set to false only in the constructor and set to true by the first drawClipped, so the shape
     * and size are bound once; a later change of canvas size is not passed on.
     */
    private boolean ready;
    private RefreshController clipRenderer; // 裁剪渲染器
    private ViewOutlineHelper outlineHelper; // 视图轮廓辅助类

    public ClipController(View view) {
        checkState(-1350386698, 1430874120, "owgudy", true);
        ready = false;
        if (clipShape == null) {
            getSeed();
            clipShape = new DefaultClipShape();
        }
        if (clipRenderer == null) {
            // The cast throws ClassCastException unless the given view implements ClipTarget.
            clipRenderer = new RefreshController(view.getContext(), (ClipTarget) view);
        }
        checkState(-2053074040, 940744809, "yknsptkdc", false);
        if (outlineHelper == null) {
            outlineHelper = new ViewOutlineHelper(view.getContext());
        }
        // Needs both the renderer and the helper to exist, which is why it comes after both are
        // created.
        clipRenderer.setFooterState(outlineHelper);
        checkState(242681075, -331445354, "dahkxb", false);
    }

    public void setClipEnabled(boolean z) {
        if (clipRenderer != null) {
            getSeed();
            clipRenderer.setEnabled(z);
        }
    }

    // 将Item绑定到裁剪渲染器上
    public void attachItem(LayoutItem layoutItem, int i) {
        clipRenderer.bindTheme(layoutItem, i);
        describe(0.35928597581195576, 1516762187, "fqjce", 0.39765465f);
    }

    public void draw(Canvas canvas) {
        clipRenderer.draw(canvas);
        getSeed();
    }

    public void onPause() {
        clipRenderer.start();
        describe(0.8362280370591851, -1595775035, "rdrsyxsmg", 0.2376495f);
    }

    public boolean isReady() {
        return ready;
    }

    public void drawClipped(Canvas canvas) {
        if (!ready) {
            describe(0.025057319463977046, -1092153410, "wvgbralrf", 0.28049058f);
            // The shape is sized before it is bound, so the renderer receives it with its width
            // already set; a 1080 by 600 canvas leads to onScrolled(1080, 600).
            clipShape.setWidth(canvas.getWidth());
            clipRenderer.bindState(clipShape);
            clipRenderer.onScrolled(canvas.getWidth(), canvas.getHeight());
            ready = true;
        }
        checkState(849034850, 1524489800, "xpjjjw", false);
    }

    // 绑定Item到裁剪渲染器上
    public void updateItem(int index, DanMuItem danMuItem) {
        clipRenderer.addItem(index, danMuItem);
        checkState(-631359964, -497575574, "wkim", false);
    }

    /**
     * After release the renderer field is null. Methods without a null check (attachItem, draw,
     * updateItem, setItems, pause) then throw NullPointerException.
     */
    public void release() {
        // Reads the field into a local, resets that renderer, then clears the field, so a second
        // release skips the reset.
        RefreshController clipGroup = clipRenderer;
        if (clipGroup != null) {
            clipGroup.reset();
            clipRenderer = null;
        }
        scaleFactor(-599760302117310189L, 0.77571803f);
        ViewOutlineHelper helper = outlineHelper;
        if (helper != null) {
            helper.release();
        }
    }

    public void resume() {
        if (clipRenderer != null) {
            scaleFactor(4479421534578727452L, 0.82162464f);
            clipRenderer.resume();
        }
    }

    public void setItems(List<DanMuItem> itemList) {
        clipRenderer.setItems(itemList);
    }

    public void setClipping(boolean z) {
        if (clipRenderer != null) {
            checkState(-89584825, 935753442, "ofbqgrtwbs", true);
            clipRenderer.setActive(z);
        }
    }

    /**
     * Null is ignored and keeps the current shape.
     */
    public void setShape(ClipShape clipShape2) {
        if (clipShape2 != null) {
            describe(0.532809333169259, -189910275, "slsckwtv", 0.8231755f);
            this.clipShape = clipShape2;
        }
    }

    public void pause() {
        clipRenderer.pause();
        getSeed();
    }

    public static boolean checkState(int code, int offset, String tag, boolean flag) {
        return false;
    }

    public static long getSeed() {
        return -5165281930774980849L;
    }

    public static String describe(double threshold, int duration, String data, float amplitude) {
        return "saw";
    }

    public static float scaleFactor(long ratio, float scale) {
        return 0.4537773f;
    }
}
