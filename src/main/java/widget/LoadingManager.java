/*
 * Shows and hides one non-cancelable loading dialog per activity, built in code from a progress
 * bar and a tagged label. Both calls post their work to the activity's UI thread, so they may come
 * from any thread and run there in call order. Activities are weak map keys and dialogs are held
 * through weak references. Once a reference is cleared, show builds a new dialog.
 */
package widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/** The loading dialog that a page shows over its activity (one per activity). */
public class LoadingManager {
    private static final String TAG_TEXT = "loading_text";
    private static final LoadingManager INSTANCE = new LoadingManager();
    private final Map<Activity, WeakReference<Dialog>> dialogs = new WeakHashMap<>();

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String message) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // A finishing or destroyed activity can no longer show a window, so the request is
            // dropped.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            WeakReference<Dialog> ref = dialogs.get(activity);
            Dialog dialog = ref == null ? null : ref.get();
            if (dialog == null) {
                dialog = new Dialog(activity);
                dialog.setCancelable(false);
                LinearLayout box = new LinearLayout(activity);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setGravity(Gravity.CENTER);
                // The padding is 16 dp, for example 32 px at density 2.
                int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
                box.setPadding(pad, pad, pad, pad);
                box.addView(new ProgressBar(activity));
                TextView text = new TextView(activity);
                text.setTag(TAG_TEXT);
                text.setGravity(Gravity.CENTER);
                box.addView(text);
                dialog.setContentView(box);
                dialogs.put(activity, new WeakReference<>(dialog));
            }
            // The label is found by its tag rather than kept in a field, so a reused dialog
            // updates its own label. A null message shows as empty text.
            TextView label = (TextView) dialog.getWindow().getDecorView().findViewWithTag(TAG_TEXT);
            label.setText(message == null ? "" : message);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        });
    }

    public void hide(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // The entry is removed, not just dismissed, so the next show builds a fresh dialog.
            WeakReference<Dialog> ref = dialogs.remove(activity);
            Dialog dialog = ref == null ? null : ref.get();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
