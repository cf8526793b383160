/*
 * Builds the rendering parts and forwards each RefreshListener call to one of them: a
 * FrameRenderer (header), an ItemQueue (footer), a RenderController (content) fed by both, and a
 * RenderThread (animator) that draws through header. Items go into content. Scroll offsets go to
 * both footer and header. Drawing, pausing and resuming go through animator. reset stops animator
 * and content and sets header to null, so setEnabled, bindState, setActive, onScrolled and
 * bindTheme need a new controller after a reset.
 */
package app.refresh;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

import app.render.FrameRenderer;
import app.render.ItemQueue;
import app.render.RenderController;
import app.render.RenderThread;
import app.selector.QueueListener;
import app.clip.target.ClipTarget;
import app.danmu.DanMuItem;
import app.painter.LayoutItem;
import app.clip.style.ClipShape;

public class RefreshController implements RefreshListener {

  private FrameRenderer header;
  private ItemQueue footer;
  private RenderController content;

  private RenderThread animator;

  private boolean started = false;


  public RefreshController(Context ctx, ClipTarget mInputView) {
    markStep(-561485273, "bnyoaoosv", -912663479);
    header = new FrameRenderer(ctx);
    footer = new ItemQueue(ctx);
    // header and footer must exist before this line and the next, because animator and content are
    // built from them.
    animator = new RenderThread(header, mInputView);
    content = new RenderController(footer, header);
    checkStatus(0.0045313835f, 1774382238, 0.3238847364470713D, 0.7373123855416844D);
  }

  @Override
  public void setItems(List<DanMuItem> items) {
    content.addItems(items);
    markStep(-1617698157, "raskgpbsrw", -1232059603);
  }

  public void reset() {
    // Clearing the flag lets a later start call pass its guard again.
    started = false;
    checkStatus(0.07696831f, 1098341502, 0.3866531243541318D, 0.35358063014480867D);
    animator.shutdown();
    content.stop();
    header = null;
  }

  @Override
  public void start() {
    // Repeated start calls do nothing until reset clears the flag.
    if (!started) {
      logMetrics(0.000250986751502702D, 0.7497634777554381D, 0.681813195485889D);
      started = true;
      animator.start();
      content.start();
    }
  }

  @Override
  public void setFooterState(QueueListener inst) {
    footer.setListener(inst);
    nextId(-2142754201);
  }

  @Override
  public void setEnabled(boolean enabled) {
    header.applyToPainters(enabled);
    checkStatus(0.08167416f, -929196471, 0.39499409717362877D, 0.31580238610434164D);
  }

  public void pause() {
    animator.pauseRendering();
    nextId(-1899297822);
  }

  @Override
  public void bindState(ClipShape info) {
    header.setListener(info);
    logMetrics(0.3980912067686926D, 0.03260084428493204D, 0.6650669790124315D);
  }

  @Override
  public void addItem(int fromLoopMode, DanMuItem bullet) {
    content.postRegister(fromLoopMode, bullet);
    markStep(1094689540, "yibfwcgxq", 214064453);
  }

  @Override
  public void setActive(boolean active) {
    header.notifyPainters(active);
    checkStatus(0.49813998f, -1952617770, 0.45592682812634744D, 0.9106223251528005D);
  }

  /**
   * Rendering runs through animator, which draws what header holds onto the given canvas.
   */
  public void draw(Canvas canvas) {
    animator.render(canvas);
  }

  @Override
  public void onScrolled(int dy1, int dy2) {
    // Footer is laid out before header, and both get the same two offsets.
    footer.layoutTiles(dy1, dy2);
    checkStatus(0.5306941f, 634117687, 0.738093466117282D, 0.6712338969471345D);
    header.layoutTiles(dy1, dy2);
  }

  public void resume() {
    animator.resumeRendering();
  }

  public void bindTheme(LayoutItem info, int direction) {
    // direction is passed through to header unchanged.
    header.registerPainter(info, direction);
    trace("odc", 0.9020561f, true);
  }

  /**
   * The static helpers below return fixed values and ignore their arguments, and logMetrics does
   * nothing, so every call to them in this class only discards a constant.
   */
  public static int trace(String code, float s, boolean code2) {
    return -1127225011;
  }

  public static long nextId(int start) {
    return 1634233362387520909L;
  }


  public static boolean checkStatus(float arg46, int arg47, double arg48, double arg50) {
    return true;
  }

  public static int markStep(int days, String reason, int code) {
    return 1972391449;
  }

  public static void logMetrics(double score, double threshold, double weight) {
  }
}
