/*
 * Shows a floating, draggable ad view in a non-focusable popup over one Activity, and tracks
 * whether that Activity is in the foreground. The constructor registers application-wide lifecycle
 * callbacks. These set visible on resume and clear it on pause, for the host Activity only, and
 * unregister themselves when it is destroyed. showAd builds the ad view, wires its listeners and
 * places it at posX/posY from the top-left of the decor view; drags then shift those coordinates
 * and move the popup. The overridden dismiss does nothing, so dismissPopup is the way to close it.
 * getBounds derives the on-screen rectangle from the same coordinates.
 */
package app.ad;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.base.view.m;

import java.io.File;

import app.account.AccountStore;
import app.listener.AdCallback;
import app.ui.LoginPrompter;

/**
 * Description： 浮窗广告
 */
public class AdPopupWindow extends PopupWindow {

    private Activity activity;
    private m adView;
    private int posX;
    private int posY;
    /**
     * Starts true before any lifecycle event arrives; only pause and resume of the host Activity
     * change it afterwards.
     */
    private boolean visible = true;

    public AdPopupWindow(Activity activity, int posX, int posY) {
        super(activity);
        this.activity = activity;
        this.posX = posX;
        this.posY = posY;
        setFocusable(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The callbacks receive events for every Activity in the application, so each handler
        // compares against the host Activity before acting.
        this.activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity.equals(AdPopupWindow.this.activity)) {
                visible = true;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity.equals(AdPopupWindow.this.activity)) {
                visible = false;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Unregisters only when the host Activity is destroyed.
            if (activity.equals(AdPopupWindow.this.activity)) {
                AdPopupWindow.this.activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
    };

    public void updateContent(b adItem, Bitmap icon, byte[] imageData, File videoFile) {
        // Refreshes the ad content only after showAd has created the view and while the popup is
        // on screen; otherwise the call is ignored.
        if (adView != null && isShowing()) {
            adView.ۆ(icon, imageData, videoFile, adItem.f(), adItem.m(), adItem.X());
        }
    }

    public void dismissPopup() {
        super.dismiss();
    }

    public void showAd(b adItem, Bitmap icon, byte[] imageData, File videoFile, View.OnClickListener closeListener, AccountStore widgetClickListener, AdCallback exposureListener) {
        adView = new m(activity);
        adView.setCloseListener(closeListener);
        adView.setWidgetClickListener(widgetClickListener);
        adView.setDragListener(dragListener);
        adView.setExposureListener(exposureListener);
        adView.ۆ(icon, imageData, videoFile, adItem.f(), adItem.m(), adItem.X());
        setContentView(adView);
        // A negative coordinate means no position was given. posY then becomes a quarter of the
        // screen height, for example 600 on a 2400-pixel-tall screen. posX becomes the screen
        // width minus dpToPx(14) minus dpToPx(60), which puts the popup near the right edge.
        if (posX < 0 || posY < 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            posY = metrics.heightPixels / 4;
            posX = metrics.widthPixels - LoginPrompter.dpToPx(activity, 14) - LoginPrompter.dpToPx(activity, 60);
        }
        super.showAtLocation(activity.getWindow().getDecorView(), Gravity.LEFT | Gravity.TOP, posX, posY);
    }

    private m.u6c6 dragListener = new m.u6c6() {
        @Override
        public void a(float transX, float transY) {
            // Compound assignment adds the float delta and truncates the sum back to int. update
            // then moves the popup, and -1 for width and height keeps its current size.
            posX += transX;
            posY += transY;
            update(posX, posY, -1, -1);
        }
    };

    public boolean isVisible() {
        return visible;
    }

    /**
     * Left empty, so calls to dismiss leave the popup open; dismissPopup calls the framework
     * dismiss.
     */
    @Override
    public void dismiss() {
    }

    public Rect getBounds() {
        // Before showAd this is an empty rectangle at posX/posY. After showAd the size comes from
        // the view's current width and height, which stay zero until the view has been laid out.
        if (adView != null) {
            return new Rect(posX, posY, posX + adView.getWidth(), posY + adView.getHeight());
        } else {
            return new Rect(posX, posY, posX, posY);
        }
    }
}
