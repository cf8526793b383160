package app.render;

import android.graphics.Canvas;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import app.clip.target.ClipTarget;

/**
 * Render Thread drives the frame callback while the renderer has items and is not paused
 */
public class RenderThread extends Thread {

  private static final int FRAME_DELAY_MS = 100;

  private volatile boolean paused = false;

  /**
   * The weak reference keeps this thread from holding the target alive; once the target is
   * collected, onFrame is no longer called.
   */
  private volatile WeakReference<ClipTarget> callbackRef;

  // Each frame handler
  private FrameRenderer renderer;

  private volatile boolean running;

  private ReentrantLock lock = new ReentrantLock();

  public RenderThread(FrameRenderer renderer, ClipTarget clipTarget) {
    this.renderer = renderer;
    this.callbackRef = new WeakReference<>(clipTarget);
    this.running = true;
  }

  @Override
  public void run() {
    super.run();
    // The thread sleeps FRAME_DELAY_MS (100 ms) only while idle or paused. Otherwise it calls
    // onFrame again right away.
    while (running) {

      FrameRenderer current = renderer;
      if ((current != null && current.isIdle()) || paused) {
        // Nothing to do while the renderer is idle or paused
        try {
          Thread.sleep(FRAME_DELAY_MS);
        } catch (InterruptedException e) {
          // An interrupt from shutdown lands here. It is only logged, and the loop re-checks
          // running.
          e.printStackTrace();
        }
        continue;
      }

      lock.lock();
      try {
        if (callbackRef != null && callbackRef.get() != null) callbackRef.get().drawLoop();
      } finally {
        lock.unlock();
      }
    }
  }

  /**
   * Let's do rendering
   */
  public void render(Canvas canvas) {
    if (renderer != null) renderer.draw(canvas);
  }

  public void pauseRendering() {
    this.paused = true;
  }

  /**
   * Shutdown render thread
   */
  public void shutdown() {
    // running is cleared before the interrupt, so a thread woken from sleep leaves the loop.
    running = false;
    this.callbackRef.clear();
    interrupt();
    renderer = null;
  }

  public void resumeRendering() {
    this.paused = false;
  }

}
