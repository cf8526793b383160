/*
 * Builds and shows an ad-feedback confirmation dialog. ActionBuilder gathers the activity, a
 * source label, listeners and a default report flag. send shows an OK/Cancel dialog whose buttons
 * pass the source to the report listener and to the AccountStore callback. Every setter is
 * optional, and unset listeners are skipped.
 */
package bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.vivo.ad.model.b;

import report.ReportDialog;

/**
 * The feedback dialog of an ad view: it asks whether to report the ad and tells the callback.
 */
public class JsInterface {

    /** Told the source of the feedback and whether it is to be reported. */
    public interface AccountStore {
        /**
         * Called once per button press: reportEnabled is true after OK, and the builder's flag
         * after Cancel.
         */
        void onResult(String source, boolean reportEnabled);
    }

    public static class ActionBuilder {
        private final Activity activity;
        private String source;
        private b model;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnShowListener showListener;
        private AccountStore callback;
        private ReportDialog.ReportListener reportListener;
        /**
         * The value passed to the callback when the user cancels; false unless set.
         */
        private boolean reportEnabled;

        public ActionBuilder(Activity activity) {
            this.activity = activity;
        }

        public ActionBuilder source(String source) { this.source = source; return this; }

        public ActionBuilder model(b model) { this.model = model; return this; }

        public ActionBuilder onDismiss(DialogInterface.OnDismissListener listener) { dismissListener = listener; return this; }

        public ActionBuilder onShow(DialogInterface.OnShowListener listener) { showListener = listener; return this; }

        public ActionBuilder callback(AccountStore callback) { this.callback = callback; return this; }

        public ActionBuilder report(ReportDialog.ReportListener listener) { reportListener = listener; return this; }

        public ActionBuilder reportEnabled(boolean enabled) { reportEnabled = enabled; return this; }

        /** Shows the dialog; OK reports the ad, Cancel closes. */
        public void send() {
            // Without a live activity there is no window to host the dialog, so nothing is shown
            // and neither listener nor callback runs.
            if (activity == null || activity.isFinishing()) return;
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        // OK reports first, then tells the callback a fixed true whatever
                        // reportEnabled holds.
                        if (reportListener != null) reportListener.onReport(source);
                        if (callback != null) callback.onResult(source, true);
                    })
                    .setNegativeButton(android.R.string.cancel, (d, which) -> {
                        if (callback != null) callback.onResult(source, reportEnabled);
                    })
                    .create();
            // Null listeners are accepted and leave the dialog without show or dismiss hooks.
            dialog.setOnShowListener(showListener);
            dialog.setOnDismissListener(dismissListener);
            dialog.show();
        }
    }
}
