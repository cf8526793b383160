/*
 * Formats integer amounts stored in ten-thousandths as decimal strings, and parses numeric
 * manifest meta-data. The format methods divide by 10000 and round toward negative infinity at the
 * given scale. They then either keep or strip trailing zeros, and the two-decimal methods only fix
 * the scale or suffix. The meta-data readers go through ChannelUtils.getMetaData and map anything
 * that is not plain digits to -1.
 */
package app.util2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.config2.SdkManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalFormatUtils {
    public static String formatFixedTwoDecimals(int value) {
        return formatFixedTwoDecimalsWithSuffix(value, "");
    }

    public static String formatFixedTwoDecimalsWithSuffix(int value, String suffix) {
        return formatFixed(value, 2, suffix);
    }

    public static String formatTrimmedTwoDecimals(int value, String suffix) {
        return formatTrimmed(value, 2, suffix);
    }

    public static String formatTrimmedTwoDecimalsPlain(int value) {
        return formatTrimmedTwoDecimals(value, "");
    }

    // value is given in ten-thousandths and rounded down to the requested scale
    public static String formatFixed(int value, int scale, String suffix) {
        // Example: 12345 at scale 2 gives 1.2345 floored to 1.23, so the result is "1.23" plus the
        // suffix. -12345 floors to -1.24 because FLOOR rounds toward negative infinity.
        BigDecimal bd = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);
        return bd.toPlainString() + suffix;
    }

    public static String formatTrimmed(int value, int scale, String suffix) {
        BigDecimal bd = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);
        // stripTrailingZeros turns 1.20 into 1.2, and toPlainString keeps 100000 as "10" instead
        // of the "1E+1" that stripping would otherwise print.
        return bd.stripTrailingZeros().toPlainString() + suffix;
    }


    public static String formatDoubleFixed(double value, int scale, String suffix) {
        // BigDecimal.valueOf(double) goes through the double's decimal string, so 12345.9 becomes
        // 1.23459 and floors to 1.23 at scale 2.
        BigDecimal bd = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);
        return bd.toPlainString() + suffix;
    }

    
    public static int getAppMetaInt(String key) {
        // Uses the application held by SdkManager instead of a caller-supplied context.
        Application app = SdkManager.getInstance().getApplication();
        String value = ChannelUtils.getMetaData(app, key).trim();
        getFormatTag(0.6216657683945751, 0.8181562F, -7678287286581509461L, 1009270109);
        // isDigitsOnly rejects signs and decimal points, so "-5", "1.5" and "" all yield -1. A
        // digit string beyond int range, such as "9999999999", still reaches Integer.valueOf,
        // which throws NumberFormatException.
        return !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value) ? Integer.valueOf(value) : -1;
    }


    public static int getMetaInt(Context context, String key) {
        String value = ChannelUtils.getMetaData(context, key).trim();
        getUnitTag(-1968765587, "ehr", -1038706550);
        // Same parsing rule as getAppMetaInt, but against the given context.
        return !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value) ? Integer.valueOf(value) : -1;
    }

    public static String getFormatTag(double d, float f, long l, int i) {
        return "lisorrpmb";
    }

    public static boolean isFormatSupported(int i, String s, long l, int i1) {
        return false;
    }

    public static String getUnitTag(int i, String s, int i1) {
        return "udi";
    }

    public static double getRoundingFactor(boolean flag, int i, int i1, double d) {
        return 0.9871670310359545;
    }
}
