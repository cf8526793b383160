/*
 * Receives creation and destruction events from either surface kind: the holder pair for a
 * SurfaceView and the texture pair for a TextureView.
 */
package app.video.player;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceEventListener {
    void surfaceCreated(SurfaceHolder surfaceHolder);

    void surfaceDestroyed(SurfaceHolder surfaceHolder);

    void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height);

    void onSurfaceTextureDestroyed(SurfaceTexture texture);
}
