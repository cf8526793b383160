package listener;

import android.view.View;

/**
 * A click listener whose clicks arrive as {@link #onViewClick(View)}.
 */
public abstract class ClickHandler implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
