/*
 * Creates one video rendering view, a TextureView when mode is 1 and a SurfaceView for any other
 * mode. It relays that view's surface creation and destruction to a single SurfaceEventListener.
 * Each relayed callback reads the listener when the event fires and skips the call if it is null,
 * so events before setListener are lost. Size changes, frame updates and format changes are not
 * relayed.
 */
package app.video.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

public class SurfaceHost {
    /**
     * Exactly one of these two fields is non-null, chosen by the constructor.
     */
    private SurfaceView surfaceView;
    private TextureView textureView;

    private SurfaceEventListener listener;

    public static SurfaceEventListener getListener(SurfaceHost host) {
        return host.listener;
    }

    public SurfaceHost(Context context, int mode) {
        if (mode == 1) {
            this.textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        } else {
            this.surfaceView = new SurfaceView(context);
            surfaceView.getHolder().addCallback(surfaceHolderCallback);
        }
    }

    public void setListener(SurfaceEventListener listener) {
        this.listener = listener;
    }

    /**
     * Surface callbacks fire only after the caller attaches the returned view to a window.
     */
    public View getView() {
        if (null != textureView) return textureView;
        return surfaceView;
    }

    /**
     * Instance field initializers run before the constructor body, so this listener already exists
     * when the constructor registers it, even though it is declared below.
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
            if (null != SurfaceHost.getListener(SurfaceHost.this)) {
                SurfaceHost.getListener(SurfaceHost.this).onSurfaceTextureAvailable(st, w, h);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
            if (null != SurfaceHost.getListener(SurfaceHost.this)) {
                SurfaceHost.getListener(SurfaceHost.this).onSurfaceTextureDestroyed(st);
            }
            // Returning false tells TextureView not to release the SurfaceTexture, so its owner
            // must call release on it.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture st) {

        }
    };

    /**
     * Like the texture listener, this is initialized before the constructor body and is registered
     * only in SurfaceView mode.
     */
    private SurfaceHolder.Callback surfaceHolderCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (null != SurfaceHost.getListener(SurfaceHost.this)) {
                SurfaceHost.getListener(SurfaceHost.this).surfaceCreated(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (null != getListener(SurfaceHost.this)) {
                getListener(SurfaceHost.this).surfaceDestroyed(holder);
            }
        }
    };

}
