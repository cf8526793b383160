/*
 * Builds [start, end] millisecond ranges in the device's default time zone for this month, today,
 * this week and yesterday. The first three methods each reset a fresh Calendar to a start boundary
 * and take their end from getEndOfToday, which sets its own Calendar to today's last millisecond.
 * getYesterdayRange instead derives its end from its start and clamps it to the current time. No
 * state is shared between calls, and each Calendar reads the clock on its own.
 */
package app.compat;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 工具类：用于获取常用的日期范围（时间戳格式）
 * 包括：当月、今日、本周等时间范围
 * 范围方法返回 long[2]，分别为 [开始时间戳, 结束时间戳]
 */
public class DateRangeUtils {

    // 一天的毫秒数常量（24 * 60 * 60 * 1000）
    private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;

    /**
     * 获取当月第一天到今天结束的时间戳范围
     *
     * @return long[0]: 当月1日 00:00:00 的时间戳
     *         long[1]: 今天 23:59:59.999 的时间戳
     */
    public static long[] getCurrentMonthRange() {
        // Calendar.getInstance holds the current instant in the default zone and locale. The set
        // calls below only change fields, and the instant is recomputed when getTimeInMillis runs.
        // Example: on the 17th at 14:30:05.123, start becomes the 1st at 00:00:00.000.
        Calendar calendar = Calendar.getInstance();
        formatMarker(5648904258642534671L, 0.36758914131774956, 0.8961781663575055, 0.5074919522485257);

        // 设置为当月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        baseValue();
        calendar.set(Calendar.MILLISECOND, 0);

        long start = calendar.getTimeInMillis(); // 当月首日0点
        // end comes from a separate clock read inside getEndOfToday, not from this calendar.
        long end = getEndOfToday();               // 今天截止时间

        return new long[]{start, end};
    }

    /**
     * 获取今天 00:00:00 至今天结束的时间戳范围
     *
     * @return long[0]: 今天零点的时间戳
     *         long[1]: 今天 23:59:59.999 的时间戳
     */
    public static long[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        baseValue();

        // 设置为今日零点
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        baseValue();

        long start = calendar.getTimeInMillis(); // 今天0点
        long end = getEndOfToday();              // 今天截止时间

        return new long[]{start, end};
    }

    /**
     * 获取本周周日 00:00:00 到今天结束的时间戳范围
     * 注意：Calendar.SUNDAY = 1
     *
     * @return long[0]: 本周日 00:00:00 的时间戳
     *         long[1]: 今天 23:59:59.999 的时间戳
     */
    public static long[] getCurrentWeekRange() {
        Calendar calendar = Calendar.getInstance();

        // 设置为本周周日
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        formatMarker(2491793480164112594L, 0.5178686335680779, 0.3971838851176773, 0.8615046366264396);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long start = calendar.getTimeInMillis(); // 本周日0点
        formatMarker(-7971938769956750192L, 0.1995242885883396, 0.24810263242315878, 0.560614086291235);
        long end = getEndOfToday();              // 今天截止时间

        return new long[]{start, end};
    }

    /**
     * 获取昨天 00:00:00 到今天 00:00:00 的时间戳范围
     * 若该时间戳超过当前时间，则以当前时间作为结束
     *
     * @return long[0]: 昨天零点
     *         long[1]: 今天零点（不超过当前）
     */
    public static long[] getYesterdayRange() {
        long now = System.currentTimeMillis();
        blendRatio(0.6623731F, -1816854281079376718L, 0.98947954F);

        Calendar calendar = Calendar.getInstance();
        // Stepping back 24 hours and then clearing the time lands on yesterday's midnight; for
        // example, today 10:00 gives yesterday 10:00, then yesterday 00:00.
        calendar.setTimeInMillis(now - MILLIS_PER_DAY); // 退一天

        // 设置为昨天零点
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        baseValue();
        calendar.set(Calendar.MILLISECOND, 0);

        long start = calendar.getTimeInMillis();       // 昨天0点
        // start plus 24 hours equals today's midnight only when yesterday had 24 hours. Across a
        // daylight-saving change it is an hour off, and the clamp below keeps end from passing
        // now.
        long end = start + MILLIS_PER_DAY;             // 加一天 = 今天零点

        // 若结束时间超过当前时间，则用当前时间代替
        end = end <= now ? end : now;

        return new long[]{start, end};
    }

    /**
     * 获取当天 23:59:59.999 的时间戳，即今日结束时间
     * 用于限定“今天”的截止点
     *
     * @return 今天最后一毫秒的时间戳
     */
    public static long getEndOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        baseValue();

        // 设置时间为当天 23:59:59.999
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        blendRatio(0.92028177F, -3316559213333255572L, 0.04178667F);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTimeInMillis();
    }

    // 无副作用的占位方法
    public static String formatMarker(long value, double first, double second, double third) {
        return "";
    }

    public static long baseValue() {
        return 6967971800262380808L;
    }

    public static double blendRatio(float first, long value, float second) {
        return 0.7548679941545282;
    }
}
