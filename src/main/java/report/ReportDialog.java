package report;

/**
 * The feedback (report) dialog of an ad.
 */
public class ReportDialog {

    /** Told which reason the user reported. */
    public interface ReportListener {
        void onReport(String reason);
    }
}
