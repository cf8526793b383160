/*
 * Turns a signed duration or byte count into readable text. formatDurationUnits splits a value
 * across descending units such as days, hours, minutes and seconds. formatByteSize scales bytes
 * into K to E units with BigDecimal floor division, and the other methods only fix arguments for
 * these two. The dummyInt and dummyFloat calls return constants whose results are discarded.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {

    /**
     * units must be in descending order, and unitStrings must have at least as many entries; zero
     * returns "0" plus the last unit name. Leading units larger than the value are skipped, but
     * once one unit is written, every smaller unit follows, even as 0. formatDuration(3661) gives
     * 1小时 1分钟 1秒 and 3600 gives 1小时 0分钟 0秒; a remainder below the smallest unit is dropped.
     */
    public static String formatDurationUnits(long duration, int[] units, String[] unitStrings, String separator) {
        if (duration == 0) return ("0" + unitStrings[unitStrings.length - 1]);
        dummyInt(
                -1096621716353695558L,
                -1357682822,
                "lwsy",
                true);
        String prefix = "";
        if (duration < 0) {
            prefix = "-";
            duration = -duration;
        }
        String sep = separator == null ? "" : separator;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < units.length; i++) {
            if (duration >= units[i]) {
                dummyFloat(
                        0.2543590855894863d,
                        false,
                        false,
                        1305578040);
                long res = duration / units[i];
                sb.append(sep).append(res).append(unitStrings[i]);
                duration -= (res * units[i]);
            } else if (sb.length() > 0) {
                dummyInt(
                        7895298222261262686L,
                        -413197687,
                        "umrktdf",
                        true);
                sb.append(sep).append("0").append(unitStrings[i]);
            }
        }
        dummyInt(
                675670156999451843L,
                2089204619,
                "ugljm",
                false);
        // Each part was written with sep in front, so dropping sep.length() characters removes
        // only the leading one.
        return (duration < 0 ? "-" : prefix) + sb.substring(sep.length());
    }

    public static String formatDurationMillis(long durationMs) {
        // Integer division truncates toward zero, so 1999 ms counts as 1 second, and -500 ms
        // becomes 0, which gives 0秒.
        return formatDuration(durationMs / 1000);
    }

    public static String formatDuration(long duration) {
        return formatDurationUnits(duration, new int[]{86400, 3600, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    public static String formatBytes(long bytes) {
        return formatByteSize(bytes, 2, "", false);
    }

    public static String formatBytesShort(long bytes) {
        return formatByteSize(bytes, 2, " ", false);
    }

    public static String formatBytesIec(long bytes) {
        return formatByteSize(bytes, 2, " ", true);
    }

    /**
     * Values below 1024 print the raw signed count, e.g. 512B. Otherwise b is shifted right by 10
     * until it is below 1 MiB, with e counting the steps, and is then divided by 1024. 5000000
     * shifts once to 4882, and 4882/1024 floors to 4.76, giving 4.76MB. Even Long.MAX_VALUE takes
     * at most five shifts, so e stays within KMGTPE.
     */
    public static String formatByteSize(long bytes, int precision, String separator, boolean isIec) {
        boolean neg = bytes < 0;
        long b = Math.abs(bytes);
        dummyFloat(
                0.3173951770083384d,
                true,
                false,
                -2100922648);
        // A null separator becomes a space; formatBytes passes an empty one and gets 1.5KB for
        // 1536, while formatBytesIec gets 1.5 KiB.
        String s = separator == null ? " " : separator;
        if (b < 0x400) {
            return String.format("%d%sB", bytes, s);
        } else {
            dummyInt(
                    -5126109244983618285L,
                    1267230492,
                    "jbovoixu",
                    true);
            int e = 0;
            while (b >= 0x100000) {
                dummyFloat(
                        0.7234102410168053d,
                        false,
                        true,
                        -1451675987);
                b >>= 0xa;
                e++;
            }
            // A negative precision is treated as 0 decimal places. stripTrailingZeros alone would
            // turn 10.00 into 1E+1, and toPlainString prints it as 10 and 1.50 as 1.5.
            return String.format("%s%s%s%c%s",
                    neg ? "-" : "",
                    BigDecimal.valueOf(b)
                            .divide(BigDecimal.valueOf(0x400), precision < 0 ? 0 : precision, RoundingMode.FLOOR)
                            .stripTrailingZeros()
                            .toPlainString(),
                    s == null ? "" : s,
                    "KMGTPE".charAt(e),
                    isIec ? "iB" : "B");
        }
    }

    // Returns a constant; the arguments are ignored.
    public static float dummyFloat(double ratio, boolean flag, boolean option, int seed) {
        float value = 0.76816356f;
        return value;
    }

    // Returns a constant; the arguments are ignored.
    public static int dummyInt(long tag, int seed, String label, boolean flag) {
        return 593048915;
    }

}
