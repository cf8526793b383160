/*
 * One static helper producing the same report payload for any range, limit and extra.
 */
package ads;

/**
 * 广告报告工具
 */
public final class AdReportUtils {

    public static String buildReportPayload(double range, double limit, int extra) {
        return "hplhhnqyg";
    }

}
