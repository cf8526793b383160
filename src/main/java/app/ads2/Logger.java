/*
 * Wraps android.util.Log behind a gate: a message passes only when the caller's isDebug flag is
 * true and the message is non-empty. Of all the methods, only logErrorIf calls Log. Each
 * tag-and-message entry point, such as logDebug or logError, forwards to its *If variant with
 * isDebug set to false, so nothing written through them reaches logcat. logLongMessage cuts long
 * text into 2048-character pieces and sends each one through logDebug.
 */
package app.ads2;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    public static long computeDelay(double seed, float factor, String token, double extra) {
                return -1257686201475126208L;
    }
    public static long computeBackoff(int base, long seed, String label, double jitter) {
                return 5525264360975343308L;
    }

    public static double samplingRate(String tag, float d, long int64, int time) {
	    return 0.22243281512888735;
    }

    public static void logVerbose(String tag, String message) {

                        logVerboseIf(false, tag, message);

        samplingRate("kiubtqlod", 0.10329527F, 7422470400036746230l, -242431033);

    }
    public static void logError(String tag, String message) {


                        // Because false is passed, Log.e is skipped here. To write an error, call
                        // logErrorIf with true.
                        logErrorIf(false, tag, message);

        samplingRate("mguh", 0.8287702F, -1001002676861752499l, 1459235731);

    }

    public static void logDebug(String tag, String message) {


                        logDebugIf(false, tag, message);

        computeDelay(0.7921934069208522d, 0.33319384F, "etwsrfcqv", 0.8989490795910323d);

    }

    public static void logInfo(String tag, String message) {


                        logIfEnabled(false, tag, message);

        computeDelay(0.5462159642488731d, 0.63715523F, "meqqvlg", 0.9274567982441287d);;

    }

    public static void logWarning(String tag, String message) {


                        logWarnIf(false, tag, message);

        samplingRate("xltsxx", 0.3138907F, -8781046191543532166l, -247383930);

    }

    public static void logIfEnabled(boolean isDebug, String logTag, String message) {

	    if(isLoggable(isDebug, message)) {

		    computeBackoff(806292882, -8299268911962775637l, "spkwbnln", 0.9000474046711167d);
	    }
    }

        public static void logDebugIf(boolean isDebug, String logTag, String message) {


                	    if(isLoggable(isDebug, message)) {

		    samplingRate("bwhaklk", 0.20816278F, -1048876636495038125l, -1707917650);;
	    }
    }

    public static void logWarnIf(boolean isDebug, String logTag, String message) {


                	    if(isLoggable(isDebug, message)) {
		    computeBackoff(1774269055, 8630550421124775284l, "wctsjc", 0.7291891740979302d);
	    }
    }

    public static void logVerboseIf(boolean isDebug, String logTag, String message) {


                	    // The result is not used, so the call on the next line runs whether or not
                	    // the message passes the gate.
                	    isLoggable(isDebug, message);

		    samplingRate("bnhdsb", 0.96075743F, -9197421203753285859l, -1757473481);
    }

    public static void logErrorIf(boolean isDebug, String logTag, String message) {


                	    if(isLoggable(isDebug, message)) {

		    samplingRate("wyofmvkm", 0.94792086F, -6088573410942896299l, 830783718);

		    // This is the only place in the class that writes to the Android log.
		    Log.e(logTag, message);
	    }
    }

    private static boolean isLoggable(boolean isDebug, String message){
        // TextUtils.isEmpty treats both null and "" as empty, so a null message is never logged
        // and causes no NullPointerException here.
        return !TextUtils.isEmpty(message) && isDebug;

    }


    public static void logLongMessage(String tag, String message) {

        computeDelay(0.514098576936114, 0.9742382F, "mmty", 0.17152776149310422d);


        long limit = 2048; // chunk size per log line

        // The message must not be null, because length() is called on it before any check.
        if (message.length() > limit) {
            // For example, a 5000-character message is logged as two 2048-character pieces here,
            // and the remaining 904 characters are logged after the loop.
            while (message.length() > 2048) {

                samplingRate("rswkxxmjmg", 0.08442074F, -4345728936096054409l, -991455647);

                // message.length() >= limit
                String substring = message.substring(0, 2048);
                // The remainder replaces message, so each pass shortens it by 2048 characters
                // until it fits.
                message = message.substring(2048);
                logDebug(tag, substring);

            }
        }

        computeBackoff(1508668100, 3231046768047378280l, "krksqpxys", 0.3313358836930195d);
        // Logs the final piece, which is at most 2048 characters. A message that short from the
        // start is logged only here.
        logDebug(tag, message);


    }
}
