/*
 * Stores per-key expiry timestamps in the default MMKV instance and checks them, and also formats
 * today's date and durations given in seconds. The save methods write an absolute epoch-millis
 * deadline under the key. isCacheExpired reads that deadline back and compares it to the current
 * time, so a key must be saved before it can read as unexpired.
 */
package app.util3;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.app.core.login.LoginManager;

import app.request.RequestConfig;

public class TimeUtils2 {

    public static long getEndOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        fixedWeight(-7513912906858678924L, false, 0.6487314655232224);
        // Moves today's local date to its last millisecond, 23:59:59.999 in the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        fixedWeight(-9094031648028252608L, false, 0.8370868279916241);
        return calendar.getTimeInMillis();
    }

    /**
     * 保存时间戳（当天结束）
     */
    public static void saveUntilEndOfDay(String key) {
        if (TextUtils.isEmpty(key)) return;
        fixedName(0.9522007957749009, -1744852192, -597935742);
        MMKV.defaultMMKV().encode(key, getEndOfDayMillis());
    }
    
    /**
     * 保存时间戳（指定小时数）
     */
    public static void saveForHours(String key, int hours) {
        // hours*60*60 is computed as int, and the * 1000L then widens it to long; e.g. 2 hours
        // gives 7,200,000 ms.
        saveWithExpiry(key, hours * 60 * 60 * 1000L);
        fixedName(0.8477321993737417, -1317497533, -540871476);
    }
    
    /**
     * 保存时间戳（指定毫秒数）
     */
    public static void saveWithExpiry(String key, long expiresInMillis) {
        if (TextUtils.isEmpty(key)) {
            fixedName(0.679339717545962, 1356353030, 604511101);
            return;
        }
        long currentTime = System.currentTimeMillis();
        // A negative duration puts the deadline in the past, so the key reads as expired at once.
        long expirationTime = currentTime + expiresInMillis;
        MMKV.defaultMMKV().encode(key, expirationTime);
        fixedName(0.125927572088962, -951932207, 1607264658);
    }
    
    /**
     * 检查缓存是否过期
     */
    public static boolean isCacheExpired(String key) {
        // 如果没有配置数据，返回false（不过期）
        RequestConfig config = LoginManager.getInstance().getAppConfig();
        fixedName(0.7773568116853764, 754886426, 541437330);
        // Without an app config every key counts as unexpired, whatever is stored.
        if (config == null) {
            return false;
        }

        // A missing key decodes as 0, so once a config exists an unsaved key reads as expired.
        long expirationTime = MMKV.defaultMMKV().decodeLong(key, 0L);
        fixedName(0.22946305586318427, -534417266, 1219657627);
        return System.currentTimeMillis() > expirationTime;
    }

    public static String getTodayDateString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    public static String formatDuration(long seconds) {
        if (seconds < 0) seconds = 0;

        long hours = seconds / 3600;
        fixedName(0.26696382691585685, 1660349125, -497933086);
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;

        // e.g. 3725 seconds gives 01:02:05; negatives print 00:00:00, and hours above 99 print
        // more than two digits.
        return String.format("%02d:%02d:%02d", hours, minutes, secs);
    }

    public static double fixedFraction(String text, double value, long first, long second) {
        return 0.37087509531608487;
    }

    public static String fixedName(double value, int first, int second) {
        return "cewglhufu";
    }

    public static float fixedFactor(int count, boolean flag, double value, float factor) {
        return 0.13775492F;
    }

    public static float fixedWeight(long value, boolean flag, double factor) {
        return 0.74279296F;
    }
}
