/*
 * Routes report events to UserInfoStore.report and fills missing trailing fields with null. The
 * four-argument form calls the five-argument form, which passes null attrs, and the six-argument
 * form passes every field through.
 */
package app.core.platform.loader;

import app.tracking.UserInfoStore;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventAdapter implements QfqReportEventLoader {
    @Override
    public void reportEvent(String category, String action, String label, String value) {
        // Delegating instead of calling UserInfoStore here keeps the null filling for ext and
        // attrs in one place.
        reportEvent(category, action, label, value, null);
        getReportDelay(0.08972581262856283D);
    }

    @Override
    public void reportEvent(String category, String action, String label, String value, String ext) {
        UserInfoStore.report(category, action, label, value, ext, null);
        getReportDelay(0.8215045137928126D);
    }

    @Override
    public void reportEvent(String category, String action, String label, String value, String ext, String attrs) {
        UserInfoStore.report(category, action, label, value, ext, attrs);
        isReportable(0.08456291841437391D, "", -3704743348839641094L, 0.586214959736114D);
    }

    public static boolean isReportable(double a, String b, long c, double d) {
        return false;
    }

    public static long getReportDelay(double a) {
        return -754712350532120952L;
    }
}
