/*
 * A transparent View that draws DanMuItem objects through a ClipController and implements
 * ClipTarget so the controller can drive it. Items live in two lists: danMuList, the live set used
 * for hit tests and existence checks and pruned of dead items on every draw, and danMuItems, every
 * item passed through addDanMu, kept so release can free them. drawLoop posts an invalidate and
 * waits on lock until onDraw, on the UI thread, sets drawn and notifies. While items exist,
 * touches are claimed from the parent; on ACTION_UP the first hit item with a listener gets the
 * click, otherwise the ParentTouchListener hears an inside or outside touch.
 */
package cn.evrizo.raise_chicken_lib.view.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.clip.helper.ClipController;
import app.clip.style.ClipShape;

import app.danmu.DanMuItem;
import app.danmu.BaseDanMu;
import app.clip.target.ClipTarget;
import app.danmu.ParentTouchListener;

public class DanMuView extends View implements ClipTarget{
    /**
     * volatile covers only the list reference; its contents are changed by the add and remove
     * methods and read in onDraw and onTouchEvent.
     */
    private volatile ArrayList<BaseDanMu> danMuList;
    private ClipController renderer;
    /**
     * Set by notifyDrawn and cleared by drawLoop, both under lock; a frame drawn since the last
     * drawLoop, even from another invalidation, lets the next drawLoop return without waiting.
     */
    private boolean drawn = false;
    private boolean addEnabled = false;

    public List<DanMuItem> danMuItems = new ArrayList<>();

    private Object lock = new Object();
    public ExistListener existListener;
    public void setOnDanMuExistListener(ExistListener listener){
        existListener = listener;
    }
    private ParentTouchListener parentTouchListener;
    public void setOnDanMuParentViewTouchCallBackListener(ParentTouchListener listener){
        parentTouchListener = listener;
    }

    public interface ExistListener{
        void onExistChanged(boolean isExist);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void  init(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        danMuList = new ArrayList<>();
        if(renderer == null){
            renderer = new ClipController(this);
        }
    }

    /**
     * Items join danMuList only when isAddable, but always join danMuItems and reach the renderer
     * at position -1; after release nulls the renderer, nothing is recorded.
     */
    private void addToList(DanMuItem item) {
        if (item == null) {
            return;
        }
        if (renderer != null) {
            if(item.isAddable()){
                danMuList.add(item);
            }
            danMuItems.add(item);
            renderer.updateItem(-1, item);
        }
    }

    @Override
    public void clear() {
        danMuList.clear();
    }

    @Override
    public void setShowing(boolean showing) {
        renderer.setClipping(showing);
    }

    @Override
    public void setSuspended(boolean suspended) {
        renderer.setClipEnabled(suspended);
    }

    @Override
    public void replaceDanMu(List<DanMuItem> newDanMuList) {
        renderer.setItems(newDanMuList);
    }

    @Override
    public void addDanMu(final DanMuItem danMuItem) {
        danMuItem.setAdded(true);
        addToList(danMuItem);
        setAddDanMu(true);
    }

    @Override
    public void addDanMuList(List<DanMuItem> danMuItemList) {
        // Bulk additions only join danMuList; they skip danMuItems and the renderer.
        danMuList.addAll(danMuItemList);
    }

    @Override
    public void removeDanMu(final DanMuItem danMuItem) {
        danMuList.remove(danMuItem);
    }

    @Override
    public void insertDanMu(int position, final DanMuItem danMuItem) {
        // Goes only to the renderer, so the item is in neither list and is not hit-tested here.
        renderer.updateItem(position, danMuItem);
    }

    @Override
    public boolean hasDanMu() {
        return danMuList.size() > 0;
    }

    public void reset() {
        setConfig(null);
    }

    public void setConfig(ClipShape clipShape) {
        if (renderer != null) {
            renderer.setShape(clipShape);
            // Any shape change, including the null one from reset, also pauses the renderer.
            renderer.onPause();
        }
    }

    public void updateExistState(){
        // Removing at i shifts later items left, so i is decremented to recheck that slot; with
        // [alive, dead, dead], index 1 is removed, i returns to 1 and the second dead item is
        // removed too.
        for(int i = 0 ; i < danMuList.size(); i++){
            if(!((DanMuItem) danMuList.get(i)).isAlive()){
                danMuList.remove(i);
                i--;
            }
        }
        // The listener fires on every call, hence every frame, not only when the state changes.
        if(danMuList.size() == 0){
            if(existListener != null) {
                existListener.onExistChanged(false);
            }
        } else if(existListener != null){
            existListener.onExistChanged(true);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pruning first means dead items are neither drawn nor hit-tested afterwards.
        updateExistState();
        if (renderer != null) {
            renderer.drawClipped(canvas);
            renderer.draw(canvas);
        }
        // Signalled last, so a waiting drawLoop resumes only after the renderer has drawn.
        notifyDrawn();
    }

    // Requests a redraw and blocks until onDraw has run.
    @Override
    public void drawLoop() {
        if (!renderer.isReady()) {
            return;
        }
        // The lock is held while posting, so onDraw's notifyDrawn cannot set drawn until wait
        // below releases the lock.
        synchronized (lock) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.postInvalidateOnAnimation();
            } else {
                this.postInvalidate();
            }
            if (!drawn) {
                try {
                    // wait releases lock, letting notifyDrawn enter and wake this thread.
                    lock.wait();
                } catch (InterruptedException e) {
                    // On interrupt the flag is cleared and the call returns without a confirmed
                    // frame.
                    drawn = false;
                    return;
                }
            }
            // Cleared so the next drawLoop waits for a fresh frame.
            drawn = false;
        }
    }

    private void notifyDrawn() {
        synchronized (lock) {
            drawn = true;
            lock.notifyAll();
        }
    }

    @Override
    public void release() {
        existListener = null;
        parentTouchListener = null;
        clear();
        // After this, addToList and setConfig do nothing because they check renderer for null.
        if(renderer != null){
            renderer.release();
        }
        renderer = null;
        for(DanMuItem item : danMuItems){
            item.release();
        }
    }

    public void setAddDanMu(boolean addDanMu){
        addEnabled = addDanMu;
    }

    public boolean getAddEnabled(){
        return addEnabled;
    }

    @Override
    public void pause() {
        renderer.pause();
    }

    @Override
    public void resume() {
        renderer.resume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if(hasDanMu()){
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Masking drops the pointer-index bits so the action type alone is compared.
        int actionCode = motionEvent.getAction()&MotionEvent.ACTION_MASK;
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Scans in list order and stops at the first hit item that has a listener; hit
                // items without a listener are passed over.
                int size = danMuList.size();
                for (int i = 0; i < size; i++) {
                    BaseDanMu baseDanMu = danMuList.get(i);
                    boolean touched = baseDanMu.hit(motionEvent.getX(), motionEvent.getY());

                    DanMuItem item = (DanMuItem) baseDanMu;
                    if(item.getListener()!=null&&touched){
                        item.getListener().onItemClick(item);
                        return true;
                    }
                }
                // Inside or outside depends only on whether any item exists, not on where the
                // touch landed.
                if(!hasDanMu()){
                    if(parentTouchListener!=null){
                        parentTouchListener.onTouchOutside();
                    }
                }else {
                    if(parentTouchListener!=null){
                        parentTouchListener.onTouchInside();
                    }
                }
                break;
        }
        // Every event is consumed, even when nothing was hit.
        return true;
    }

}
