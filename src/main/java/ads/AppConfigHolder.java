/*
 * Keeps one process-wide list of launch callbacks and the application context from the latest
 * registration.
 */
package ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Keeps the launch callbacks the application registers. */
public class AppConfigHolder {

    private static final AppConfigHolder INSTANCE = new AppConfigHolder();

    private final List<AdCallback> callbacks = new ArrayList<>();
    private Context context;

    public static AppConfigHolder instance() {
        return INSTANCE;
    }

    /**
     * The context must be non-null because its application context is taken first. A null
     * callback, or one already in the list by equals(), only updates the stored context.
     */
    public synchronized void registerCallback(Context context, AdCallback callback) {
        this.context = context.getApplicationContext();
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }
}
