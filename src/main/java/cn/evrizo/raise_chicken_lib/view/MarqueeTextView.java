package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import annotations.AttributeSetAnnotation;
import annotations.NonNull2;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(@NonNull @NonNull2 Context context) {
        this(context, null);
    }

    public MarqueeTextView(@NonNull @NonNull2 Context context, @Nullable @AttributeSetAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(@NonNull @NonNull2 Context context, @Nullable @AttributeSetAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always reporting focus lets a marquee ellipsize keep scrolling, since TextView only runs the
     * marquee while focused or selected.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
