// Stand-in for the maker's SDK class vch.qqf.common.report.QfqReportEvent (the SDK is not to be had).
// Keeps the QfqReportEventLoader the app registers; the app calls nothing else on it.
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

public class QfqReportEvent {
    private static volatile QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }
}
