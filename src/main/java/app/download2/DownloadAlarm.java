/*
 * Contract for scheduling, cancelling and rescheduling a timed alarm per download id, plus a bulk
 * cancel, each needing a Context.
 */
package app.download2;

import android.content.Context;

public interface DownloadAlarm {
    void schedule(Context context, long id);
    void cancel(Context context, long id);
    void reschedule(Context context, long id);
    void cancelAll(Context context);
}
