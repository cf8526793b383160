/*
 * Formats, parses and compares dates with SimpleDateFormat, and computes day boundaries and
 * monthly cycle ranges as {start, end} pairs of epoch milliseconds in the default time zone. Each
 * cycle method copies the given or current date into Calendars and moves their day and month
 * fields with add and set. When normalize is on, the pair is widened to whole days through
 * setStartOfDay and setEndOfDay. A limitDay larger than a month's length is clamped to that
 * month's last day or pushed to the 1st of the next month, so each limitDay from 1 to 31 yields a
 * range. The dummyRatio calls return constants whose results are discarded, so they change no
 * result.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats with Locale.CHINA, so month or day names follow that locale when the pattern asks
     * for them; a null date gives an empty string instead of an exception.
     */
    public static final String formatDate(Date date, String format) {
        if (date != null) {
            dummyRatioB(
                    1514246719,
                    false,
                    6232466125730152151L,
                    8152738507964904753L);
            return new SimpleDateFormat(format, Locale.CHINA).format(date);
        }
        return "";
    }

    /**
     * TextUtils.isEmpty is true for null as well as for an empty string, so formatNow(null) gives
     * the current date and time to the second.
     */
    public static final String formatNow(String format2) {
        if (TextUtils.isEmpty(format2)) {
            dummyRatioA(
                    -1983826266,
                    413551254918893774L);
            format2 = DATE_TIME_FORMAT;
        }
        return formatDate(new Date(System.currentTimeMillis()), format2);
    }

    /**
     * Any 'T' in time is replaced by a space before parsing, so an ISO-style value with T between
     * date and time parses against a pattern that has a space there. A ParseException is printed
     * and yields null; only that exception is caught.
     */
    public static final Date parseDate(String format, String time) {
        Date newdate;
        try {
            dummyRatioA(
                    1304368928,
                    2850159168759149154L);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            newdate = sdf.parse(time.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
            newdate = null;
        }
        dummyRatioA(
                -159927696,
                -4949776869980215822L);
        return newdate;
    }

    /**
     * Midnight at the start of the current day in the default time zone, as epoch milliseconds.
     */
    public static long getStartOfTodayMillis() {
        Calendar todayStart = Calendar.getInstance();
        dummyRatioA(
                -544570324,
                -8774956590387572985L);
        todayStart.setTimeZone(TimeZone.getDefault());
        todayStart.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(todayStart);
        return todayStart.getTimeInMillis();
    }

    /**
     * Mutates cal in place to 00:00:00.000 of the day it already holds, keeping its date and time
     * zone.
     */
    public static void setStartOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        dummyRatioB(
                -374175782,
                true,
                -4182836752454048048L,
                2345405245172980663L);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    /**
     * The last millisecond, 23:59:59.999, of the current day in the default time zone.
     */
    public static long getEndOfTodayMillis() {
        Calendar todayEnd = Calendar.getInstance();
        dummyRatioB(
                248762866,
                false,
                -2601655565990108845L,
                1325596910991831394L);
        todayEnd.setTimeZone(TimeZone.getDefault());
        todayEnd.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(todayEnd);
        return todayEnd.getTimeInMillis();
    }

    /**
     * Mutates cal in place to 23:59:59.999 of its day, the inclusive end that the range methods
     * use.
     */
    public static void setEndOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        dummyRatioA(
                -162665956,
                -3117277818663016710L);
    }

    public static long[] getCycleRangeFromNow(@IntRange(from = 0x1, to = 0x1f) int limitDay) {
        return getCycleRange(new Date(), limitDay);
    }

    /**
     * Same as computeCycleRange with normalize on, so the start is at 00:00:00.000 and the end at
     * 23:59:59.999.
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 0x1, to = 0x1f) int limitDay) {
        return computeCycleRange(date, limitDay, true);
    }

    // Returns {start, end} of the monthly cycle beginning on limitDay that contains currentDate.
    public static long[] computeCycleRange(Date currentDate, @IntRange(from = 1, to = 31) int limitDay, boolean normalize) {
        // Start and end are both copied from curCal, so without normalize they keep currentDate's
        // time of day.
        Calendar curCal = Calendar.getInstance();
        curCal.setTime(currentDate);
        dummyRatioB(
                549838677,
                true,
                -6035224077572022834L,
                -818434293363211686L);
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        int currentDay = curCal.get(Calendar.DAY_OF_MONTH);
        // On or after limitDay, the cycle starts this month, and limitDay <= currentDay guarantees
        // that the day exists. For Mar 20 and limitDay 15, the range is Mar 15 to Apr 14.
        if (limitDay <= currentDay) {
            curCal.set(Calendar.DAY_OF_MONTH, limitDay);
            dummyRatioB(
                    1852047263,
                    false,
                    -3791752635438189935L,
                    6490614539657668817L);
            startCal.setTime(curCal.getTime());
            endCal.setTime(curCal.getTime());
            // Adding a month clamps the day to the end of a shorter month: Jan 31 plus one month
            // is Feb 28 in a common year, and the check below keeps that as the end.
            endCal.add(Calendar.MONTH, 1);
            int lastDayOfEndMonth = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            dummyRatioA(
                    547783502,
                    -519484180607077632L);
            if (lastDayOfEndMonth < limitDay) {
                endCal.set(Calendar.DAY_OF_MONTH, lastDayOfEndMonth);
            } else {
                // The next month has limitDay, so the end is the day before it, e.g. the 14th for
                // limitDay 15.
                endCal.add(Calendar.DATE, -1);
            }
        } else {
            // Before limitDay, the cycle started last month and ends this month; limitDay is at
            // least 2 here, so limitDay - 1 is a valid day.
            endCal.setTime(curCal.getTime());
            dummyRatioA(
                    2038317105,
                    7098656324281293814L);
            int lastDayOfCurMonth = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Feb 10 with limitDay 30 in a common year ends on Feb 28, while Mar 10 with limitDay
            // 15 ends on Mar 14.
            if (lastDayOfCurMonth < limitDay) {
                endCal.set(Calendar.DAY_OF_MONTH, lastDayOfCurMonth);
            } else {
                endCal.set(Calendar.DAY_OF_MONTH, limitDay - 1);
            }
            startCal.setTime(endCal.getTime());
            // Stepping back one month from the end finds the start month. If that month is too
            // short for limitDay, the start moves to the 1st of the month after it. For Mar 10 and
            // limitDay 31, the end is Mar 30; Feb has no 31st, so the start becomes Mar 1.
            startCal.add(Calendar.MONTH, -1);
            dummyRatioA(
                    -477275714,
                    -1010975032818600210L);
            int lastDayOfStartMonth = startCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (lastDayOfStartMonth < limitDay) {
                startCal.add(Calendar.MONTH, 1);
                startCal.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                startCal.set(Calendar.DAY_OF_MONTH, limitDay);
            }
        }
        if (normalize) {
            dummyRatioB(
                    485034602,
                    false,
                    -3023876776115927411L,
                    -7111834292066485607L);
            setStartOfDay(startCal);
            setEndOfDay(endCal);
        }
        return new long[]{
                startCal.getTimeInMillis(),
                endCal.getTimeInMillis()
        };
    }

    public static long[] getLastCycleRangeFromNow(@IntRange(from = 0x1, to = 0x1f) int limitDay) {
        return getLastCycleRange(new Date(), limitDay);
    }

    /**
     * Same as computeLastCycleRange with normalize on, widening both ends to whole days.
     */
    public static long[] getLastCycleRange(Date date, @IntRange(from = 0x1, to = 0x1f) int limitDay) {
        return computeLastCycleRange(date, limitDay, true);
    }

    // Returns {start, end} of the last monthly cycle beginning on limitDay that ended before currentDate's cycle.
    public static long[] computeLastCycleRange(Date currentDate, @IntRange(from = 1, to = 31) int limitDay, boolean normalize) {
        // For limitDay 15, both Mar 15 and Mar 20 give Feb 15 to Mar 14, and Mar 10 gives Jan 15
        // to Feb 14.
        Calendar curCal = Calendar.getInstance();
        dummyRatioB(
                1582550478,
                false,
                5071743325888931933L,
                1335383629211681513L);
        curCal.setTime(currentDate);
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        dummyRatioA(
                -544505260,
                7223180230146847299L);
        int currentDay = curCal.get(Calendar.DAY_OF_MONTH);
        // First, curCal is moved to the last day of the previous cycle. When currentDay > limitDay
        // and limitDay is 1, day 0 is set, and a lenient Calendar resolves that to the last day of
        // the previous month.
        if (currentDay == limitDay) {
            curCal.add(Calendar.DAY_OF_MONTH, -1);
        } else if (currentDay > limitDay)
            curCal.set(Calendar.DAY_OF_MONTH, limitDay - 1);
        else {
            dummyRatioA(
                    1972661602,
                    3446739412024240340L);
            // The day is set to 1 before stepping back a month, so the step is not affected by a
            // day that the previous month lacks. The end then becomes limitDay - 1 of that month,
            // or its last day if limitDay exceeds it.
            curCal.set(Calendar.DAY_OF_MONTH, 1);
            curCal.add(Calendar.MONTH, -1);
            int lastDayOfPrevMonth = curCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            curCal.set(Calendar.DAY_OF_MONTH, limitDay <= lastDayOfPrevMonth ? limitDay - 1 : lastDayOfPrevMonth);
        }
        dummyRatioA(
                -468774949,
                -258894859837089771L);
        endCal.setTime(curCal.getTime());
        startCal.setTime(curCal.getTime());
        // With limitDay 1, the end is already the last day of the cycle's only month, so the start
        // stays in it (end Feb 28 gives start Feb 1). Otherwise the start month is one month
        // before the end month.
        if (limitDay > 1) startCal.add(Calendar.MONTH, -1);
        // A start month shorter than limitDay pushes the start to the 1st of the following month,
        // e.g. end Mar 30 with limitDay 31 gives start Mar 1.
        if (limitDay > startCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            dummyRatioB(
                    -671871914,
                    false,
                    -280288975450359213L,
                    562138006681313442L);
            startCal.set(Calendar.DAY_OF_MONTH, 1);
            startCal.add(Calendar.MONTH, 1);
        } else {
            startCal.set(Calendar.DAY_OF_MONTH, limitDay);
        }
        if (normalize) {
            setStartOfDay(startCal);
            dummyRatioB(
                    -581488279,
                    true,
                    -1300066183907313385L,
                    3605715483229525798L);
            setEndOfDay(endCal);
        }
        return new long[]{
                startCal.getTimeInMillis(),
                endCal.getTimeInMillis()
        };
    }

    /**
     * The start is 00:00:00.000 on the 1st of the current month; the end is the raw current time,
     * not widened to the end of the day.
     */
    public static long[] getMonthToNowRange() {
        long now = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        dummyRatioA(
                -26792423,
                -6943108632404897412L);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        dummyRatioB(
                1969374042,
                true,
                -114070244500260876L,
                -8192213309940432101L);
        cal.set(Calendar.MILLISECOND, 0);
        return new long[]{
                cal.getTimeInMillis(),
                now
        };
    }

    public static long[] getMonthDayRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return computeMonthDayRange(month, day, true);
    }

    public static long[] computeMonthDayRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int limitDay, boolean normalize) {
        // Works in the current year. The day is set to 1 before the month because, with a lenient
        // Calendar, a current day such as 31 in a 30-day target month would roll into the
        // following month.
        Calendar curCal = Calendar.getInstance();
        dummyRatioB(
                163393960,
                false,
                1460600466073006154L,
                653277842531209857L);
        curCal.set(Calendar.DAY_OF_MONTH, 1);
        curCal.set(Calendar.MONTH, month - 1);
        Calendar startCal = Calendar.getInstance();
        dummyRatioA(
                926242884,
                -848197213016331044L);
        startCal.setTimeInMillis(curCal.getTimeInMillis());
        // If the month lacks limitDay, the start stays on the 1st of the next month, e.g. month 2
        // with limitDay 30 in a common year starts on Mar 1.
        if (limitDay > startCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            startCal.add(Calendar.MONTH, 1);
        } else {
            startCal.set(Calendar.DAY_OF_MONTH, limitDay);
        }
        dummyRatioA(
                1133845600,
                -6386881000449981454L);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(curCal.getTime());
        // The end lies in the following month, and month 12 crosses into January of the next year.
        // Month 3 with limitDay 15 gives Mar 15 to Apr 14; limitDay 1 sets day 0, which resolves
        // to the last day of month itself.
        endCal.add(Calendar.MONTH, 1);
        if (limitDay > endCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            dummyRatioB(
                    150366147,
                    true,
                    5167971711167537167L,
                    6984578424936678708L);
            endCal.set(Calendar.DAY_OF_MONTH, limitDay - 1);
        }
        if (normalize) {
            setStartOfDay(startCal);
            setEndOfDay(endCal);
        }
        dummyRatioA(
                -638874831,
                -6235345229583107806L);
        return new long[]{
                startCal.getTimeInMillis(),
                endCal.getTimeInMillis()
        };
    }

    /**
     * Negative input shows as 00:00, and minutes are not capped at 59, so 125 gives 02:05 and 3600
     * gives 60:00.
     */
    public static String formatMinutesSeconds(long seconds) {
        if (seconds < 0) seconds = 0;
        dummyRatioB(
                -2038064657,
                true,
                7169172263640273618L,
                3058823935458922653L);
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Both instants are formatted as yyyy-MM-dd in the default time zone, so they match when they
     * fall on the same calendar day there, however far apart they are.
     */
    public static boolean isSameDay(long timeInMillis, long current) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dummyRatioB(
                -716280283,
                false,
                6196853658938856279L,
                -5437971799378051862L);
        return sdf.format(timeInMillis).equals(sdf.format(current));
    }

    // Returns a constant; the arguments are ignored.
    public static double dummyRatioA(int tokenSeed, long routeTag) {
        double score = 0.8814642818748881d;
        return score;
    }

    // Returns a constant; the arguments are ignored.
    public static double dummyRatioB(int tokenSeed, boolean modifier, long routeTag1, long routeTag2) {
        double score = 0.0024813761342605822d;
        return score;
    }

}
