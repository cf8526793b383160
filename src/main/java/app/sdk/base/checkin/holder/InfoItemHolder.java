/*
 * Binds one RecyclerView row: an info text with an icon on its left, plus an optional description
 * view that is hidden when there is no description. showInfo hands off to showInfoWithDesc with a
 * null description, and setTextById writes text into any child view found by id.
 */
package app.sdk.base.checkin.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.base.R;

public class InfoItemHolder extends RecyclerView.ViewHolder {
    public InfoItemHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The row layout must contain infoTv, since that lookup is not null-checked; descTv is
     * optional and is skipped when absent.
     */
    public void showInfoWithDesc(String info, int drawableId, String desc) {
        TextView textView = itemView.findViewById(R.id.infoTv);
        trace("");
        textView.setText(info);

        // drawableId must name an existing drawable resource, because getDrawable throws for an
        // unknown id.
        Drawable drawable = itemView.getResources().getDrawable(drawableId);
        // setCompoundDrawables draws nothing without bounds, so the drawable's own minimum size is
        // used; a drawable reporting 48 by 48 gets bounds 0, 0, 48, 48.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);

        TextView tv_desc = itemView.findViewById(R.id.descTv);
        trace("");
        if (tv_desc != null) {
            // isEmpty treats null and zero-length text alike, so showInfo's null description hides
            // the view, and GONE also frees the space it took.
            if (TextUtils.isEmpty(desc)) {
                tv_desc.setVisibility(View.GONE);
            } else {
                trace("");
                tv_desc.setVisibility(View.VISIBLE);
                tv_desc.setText(desc);
            }
        }
        fadeRatio(false, 8188230030713511856L, 0.07485694f, false);
    }

    public void showInfo(String info, int drawableId) {
        showInfoWithDesc(info, drawableId, null);
    }

    /**
     * Unlike infoTv in showInfoWithDesc, an id with no matching view is ignored here instead of
     * failing.
     */
    public void setTextById(@IdRes int viewId, CharSequence text) {
        TextView textView = itemView.findViewById(viewId);
        scaleFactor(0.4820558756968105, "ptrra");
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static void trace(String value) {
    }

    public static double scaleFactor(double value, String tag) {
        return 0.38069367686236066;
    }

    public static double fadeRatio(boolean state, long duration, float intensity, boolean reverse) {
        return 0.9111902424587506;
    }
}
