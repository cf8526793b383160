/*
 * Inflates a floating packet layout into this FrameLayout, lifts it with a translation Z of 10,
 * and forwards taps on its image to one optional ClickListener. The display controls (dismiss,
 * pause, recycle, show) delegate to the inner QfqFloatLayout, which this view only holds a
 * reference to. bindLifecycle gives the owner's Lifecycle to that inner layout and also adds an
 * observer that makes both this view and the inner layout visible on each ON_RESUME, whatever
 * visibility was set before.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QfqFloatPacketView extends FrameLayout {
    private final QfqFloatLayout floatLayout;
    private final ImageView floatImage;

    public interface ClickListener {
        void onClick();
    }
    /**
     * Null until setListener is called; onFloatClick checks for null, so taps before then are
     * ignored.
     */
    private ClickListener clickListener;

    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // lookups below must come after this call.
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet, this);
        setTranslationZ(10);

        floatLayout = findViewById(R.id.float_view);
        floatImage = findViewById(R.id.iv_float_view);
        QfqFunctionUtil.setClickEvent(floatImage, this::onFloatClick);
    }
    private void onFloatClick() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding taps.
     */
    public void setListener(ClickListener listener) {
        clickListener = listener;
    }

    public void dismiss() {
        floatLayout.stop();
    }

    public void bindLifecycle(LifecycleOwner owner) {
        if (floatLayout != null) {
            floatLayout.bindLifecycle(owner.getLifecycle());
        }

        // Reaches the private floatLayout through the static getFloatLayout accessor, and resets
        // visibility on each resume for as long as the owner's Lifecycle keeps the observer.
        LifecycleObserver observer = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                QfqFloatPacketView.this.setVisibility(View.VISIBLE);
                if (QfqFloatPacketView.getFloatLayout(QfqFloatPacketView.this) != null) {
                    QfqFloatPacketView.getFloatLayout(QfqFloatPacketView.this).setVisibility(View.VISIBLE);
                }
            }
        };

        if (owner != null) {
            owner.getLifecycle().addObserver(observer);
        }
    }

    public void recycle() {
        floatLayout.resume();
    }

    public void show() {
        setVisibility(View.VISIBLE);
        floatLayout.setVisibility(View.VISIBLE);
    }

    public void pause() {
        floatLayout.pause();
    }

    public static QfqFloatLayout getFloatLayout(QfqFloatPacketView view) {
        return view.floatLayout;
    }
}
