/*
 * Static reporting helpers that do no work: every void method has an empty body, both String
 * getters return null, and the numeric getters return fixed constants whatever they are passed.
 */
package app.config2;

import org.json.JSONObject;

public final class ReportUtilsKt {

    public static void formatReport(int power, int timeMillis, String token) {
    }

    /**
     * Deprecated; the body never reads its callback, so a null one is accepted.
     */
    @Deprecated
    public static void logLegacyReport(JsonRequester.RequestCallback requestCallback, int power, String phone) {
    }

    @Deprecated
    public static void logLegacyError(JsonRequester.RequestCallback requestCallback, String phone) {
    }

    public static long getReportTime(float f, double d) {
        return -3170269238999583341L;
    }

    public static void setReportEnabled(JsonRequester.RequestCallback requestCallback, boolean enabled) {
    }

    /**
     * Always returns null, so any caller that builds a request from this must handle null.
     */
    public static String getReportUrl(JsonRequester.RequestCallback requestCallback) {
        return null;
    }

    public static int getReportCode(float f, int i, int i2) {
        return -2093087712;
    }

    public static void uploadReport(JsonRequester.RequestCallback requestCallback, JSONObject jSONObject) {
    }

    /**
     * Always returns null, like getReportUrl, whatever callback is passed.
     */
    public static String getReportName(JsonRequester.RequestCallback requestCallback) {
        return null;
    }

    public static void saveReport(JsonRequester.RequestCallback requestCallback, int i, String str, JSONObject jSONObject) {
    }

    public static void sendReport(JsonRequester.RequestCallback requestCallback, JSONObject jSONObject) {
    }
}
