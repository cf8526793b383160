/*
 * Connects an ItemQueue to a FrameRenderer through an Android Handler. start() creates the
 * MessageHandler, and its constructor sends the first pop message. Each pop moves one drained
 * batch from the queue into the renderer, then schedules the next pop 100 ms later while the
 * controller and renderer are still set. postRegister routes insert requests through the same
 * handler, and it does nothing before start(). stop() drops the renderer, removes queued pops, and
 * detaches the handler, which clears the queue.
 */
package app.render;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.danmu.DanMuItem;

public class RenderController{

  // Render module
  private ItemQueue queue;
  private FrameRenderer renderer;

  // Moves items from the queue to the renderer
  private MessageHandler messageHandler;

  public RenderController(ItemQueue itemQueue, FrameRenderer renderer) {
    this.renderer = renderer;
    this.queue = itemQueue;
  }

  /**
   * Request danmu register(send to handler)
   * @param tilesCount index in the pending queue, or negative to append
   * @param item item to insert
   */
  public void postRegister(int tilesCount, DanMuItem item) {
    if (messageHandler != null) {
      RenderMessage message = new RenderMessage();
      // painterKey carries the pending-queue index, not a painter key; a negative value makes
      // ItemQueue append the item.
      message.painterKey = tilesCount;
      message.item = item;
      Message msg = messageHandler.obtainMessage();
      msg.obj = message;
      msg.what = MessageHandler.ACTION_INSERT;
      messageHandler.sendMessage(msg);
    }
  }

  /**
   * Push danmu items into queue
   * @param items items to enqueue
   */
  public void addItems(final List<DanMuItem> items) {
    queue.enqueueAll(items);
  }

  public void start() {
    // The Handler binds to the Looper of the thread that calls start(), so pops and inserts run on
    // that thread.
    this.messageHandler = new MessageHandler(this);
  }

  public void stop() {
    // Clearing the renderer first means any pop still being handled will not schedule another.
    this.renderer = null;
    if (messageHandler != null) {
      messageHandler.removeMessages(MessageHandler.ACTION_POP);
      // detach clears both queues and drops the controller, so insert messages that arrive later
      // are ignored.
      messageHandler.detach();
    }
  }


  /*********************************** static internal classes *****************************************/

  public static class RenderMessage {
    public DanMuItem item;
    public int painterKey;
  }

  public static class MessageHandler extends Handler {

    final static int ACTION_POP = 1;
    final static int ACTION_INSERT = 2;

    private final int intervalMs = 100;
    private RenderController controller;

    public MessageHandler(RenderController controller) {
      this.controller = controller;
      // Start the polling loop
      obtainMessage(ACTION_POP).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      switch (msg.what) {
        case ACTION_POP:
          // The polling loop ends as soon as the controller or renderer is null, because no next
          // pop is sent.
          if (controller != null && controller.renderer != null) {
            if (controller.queue != null) {
              ArrayList<DanMuItem> items = controller.queue.drainBatch();
              // About to draw next frame, pop to next queue
              if (items != null) {
                controller.renderer.addItems(items);
              }
            }

            Message msg1 = obtainMessage();
            msg1.what = ACTION_POP;
            sendMessageDelayed(msg1, intervalMs);
          }
          break;
        case ACTION_INSERT:
          if (controller != null) {
            if (msg.obj instanceof RenderMessage) {
              RenderMessage message = (RenderMessage) msg.obj;
              // insert takes the queue's lock itself, so it cannot interleave with drainBatch.
              controller.queue.insert(message.painterKey, message.item);
            }
          }
          break;
      }
    }

    public void detach() {
      if (controller != null) {
        if (controller.queue != null) {
          controller.queue.clear();
        }
        controller = null;
      }
    }
  }

}
