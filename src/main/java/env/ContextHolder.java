package env;

import android.content.Context;

/** Holds the application context from the earliest point of the process start (a content provider). */
public final class ContextHolder {

    private static Context context;

    private ContextHolder() {
    }

    public static void attach(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context get() {
        return context;
    }
}
