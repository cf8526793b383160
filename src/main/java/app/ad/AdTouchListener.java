/*
 * Turns a swipe on an ad view into a click report. A down event resets the tracker and records the
 * start point, move events append points, and an up event appends the last point. The up event
 * then applies three gates: at least 200 pixels of travel, the ad data's k() flag, and the
 * tracker's validity check on the ratio it computes. Only when all three pass is the callback
 * given a type plus the raw and view-local coordinates of the up event. Every event is consumed,
 * and the callback field is used without a null check, so setCallback must come before a
 * qualifying swipe.
 */
package app.ad;

import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d;

import app.track.ApiCallback;
import app.track.StringDecoder;

public class AdTouchListener implements View.OnTouchListener {

    private android.content.Context context;
    private b adItem;
    private StringDecoder tracker;
    private float downX = 0f;
    private float downY = 0f;

    public AdTouchListener(Context context, b adItem, StringDecoder tracker) {
        this.context = context;
        this.adItem = adItem;
        this.tracker = tracker;
    }

    private ApiCallback callback;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A missing context, tracker, item or ad data consumes the event without recording
        // anything.
        if (context == null) {
            return true;
        }
        if (tracker == null) {
            return true;
        }

        if (adItem == null) {
            return true;
        }
        d adData = adItem.b();
        if (adData == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {// 仅更新位置，不处理点击
            downX = event.getRawX();
            downY = event.getRawY();
            // 更新轨迹数据，包括起始点
            tracker.reset();
            tracker.updatePosition(new Pair<Float, Float>(downX, downY));
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float currentX = event.getRawX();
            float currentY = event.getRawY();

            // 更新轨迹数据
            tracker.updatePosition(new Pair<Float, Float>(currentX, currentY));
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 获取触摸点坐标
            float currentX = event.getRawX();
            float currentY = event.getRawY();

            // 更新最后的轨迹数据
            tracker.updatePosition(new Pair<Float, Float>(currentX, currentY));

            // 计算移动距离，只有移动距离达到200时才处理点击
            double moveDistance = Math.sqrt(Math.pow(currentX - downX, 2) + Math.pow(currentY - downY, 2));
            // Distance is the straight line from the down point to the up point in raw screen
            // pixels. For example, (100,500) to (100,250) gives 250 and passes; the length of the
            // path in between is not counted.
            if (moveDistance < 200.0) {
                // 移动距离不足，不处理点击
                return true;
            }

            if (!adData.k()) {
                return true;
            }
            double totalTime = tracker.getRatio(adData);
            if (!tracker.isValid(totalTime)) {
                return true;
            }
            int type = 0;
            // A g() value of 1 or 2 reports type 1; any other value reports -1.
            if (adData.g() == 1 || adData.g() == 2) {
                type = 1;
            } else {
                type = -1;
            }
            callback.onClick(type, totalTime, v, (int) event.getRawX(), (int) event.getRawY(), (int) event.getX(),
                    (int) event.getY());
            return true;
        }

        return true;
    }


    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }
}
