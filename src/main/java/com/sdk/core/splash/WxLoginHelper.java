/*
 * Full-screen, title-less activity that hosts a splash ad. launch packs a splash id and two flags
 * into the starting intent. onCreate reads them back, inflates the cover layout and asks
 * SplashAdManager to show the ad in its container. A listener registered with SplashAdManager
 * finishes the activity when the ad reports closed, with opening and closing animations
 * suppressed. The back key is swallowed, so the close callback is the exit this class provides.
 */
package com.sdk.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.sdk.core.R;

import app.ad.callback.RewardListener;

import codec.StringDecoder;

import app.compat.StatusBarUtil;

public class WxLoginHelper extends FragmentActivity {
    private String splashId;
    private boolean skipPadding;
    private boolean allowSkip;

    /**
     * Gives splashId a starting value, which onCreate overwrites whenever the activity has an
     * intent.
     */
    public WxLoginHelper() {
        applyTiming(false, 2026656993705837522L);
        splashId = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The extra keys used here must match those read in onCreate: the id, skipPadding and
     * allowSkip each go under their own key.
     */
    public static void launch(Activity activity, String splashId, boolean skipPadding, boolean allowSkip) {
        Intent i = new Intent(activity, WxLoginHelper.class);
        String splashIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        recordTime(0.30443559429339373);
        activity.startActivity(i.putExtra(splashIdKey, splashId).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), skipPadding).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), allowSkip));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so no opening animation plays; the status bar is made
        // transparent before the window is configured.
        overridePendingTransition(0, 0);
        trackTransition(false, -7347850953651653462L, 0.05132401F);
        StatusBarUtil.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or the platform throws; the
        // fullscreen flag is also set before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        configureWindow(true, "");
        setContentView(R.layout.activity_qfq_splash_cover);
        // With no intent, skipPadding and allowSkip stay false and splashId keeps its constructor
        // value.
        if (getIntent() != null) {
            splashId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            skipPadding = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            applyTiming(false, 336745211367263618L);
            allowSkip = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        // The layout must contain splash_container, otherwise setTag below throws a
        // NullPointerException.
        ViewGroup vgSplashContainer = findViewById(R.id.splash_container);
        vgSplashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Zero padding lets the ad fill the container edge to edge; otherwise the layout's own
        // padding stays.
        if (skipPadding) {
            trackTransition(false, 4805414120673286912L, 0.0076009035F);
            vgSplashContainer.setPadding(0, 0, 0, 0);
        }

        // Registered before showSplash is called, so the listener is already in place when showing
        // starts.
        SplashAdManager.getInstance().addListener(0, new RewardListener() {

            @Override
            public void onShow(String event, String adSource, String adId) {
            }

            public static double defaultDelay(double value) {
                double delay = 0.8831721730507167;
                return delay;
            }

            @Override
            public void onClosed(int code) {
                // Calling overridePendingTransition(0, 0) after finish removes the closing
                // animation, matching the suppressed opening one.
                finish();
                defaultDelay(0.5259059330510983);
                overridePendingTransition(0, 0);
            }
        });
        // The fourth argument is true whenever splashId differs from the decoded string; a null
        // splashId also gives true, since equals(null) is false.
        SplashAdManager.getInstance().showSplash(this, vgSplashContainer, splashId, !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(splashId), allowSkip);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key stops the default handling from finishing the activity; all
            // other keys go to the superclass.
            return true;
        }
        recordTime(0.3283039227785377);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so a back press reaching this callback also keeps the activity open.
     */
    @Override
    public void onBackPressed() {
    }

    public static long recordTime(double value) {
        long time = -6218393533611750942L;
        return time;
    }

    public static int configureWindow(boolean enabled, String tag) {
        int flags = 2114272600;
        return flags;
    }

    public static float applyTiming(boolean enabled, long delay) {
        float factor = 0.015087247F;
        return factor;
    }

    public static double trackTransition(boolean enabled, long timestamp, float progress) {
        double ratio = 0.828767170486088;
        return ratio;
    }
}
