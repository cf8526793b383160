/*
 * Resets a set of counters stored in MMKV once per day. refreshAdConfig compares a stored expiry
 * time with the clock. When the expiry has passed, it writes a new expiry 24 hours after the
 * parsed start of the current formatted date, then zeroes four integer entries and sets one
 * boolean entry to false. readInt and writeInt give direct access to integer entries in the
 * default MMKV instance.
 */
package app.ads2;

import static codec.StringDecoder.decode;

import com.tencent.mmkv.MMKV;

import app.ad.model.AdConfigBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CacheExpiry {
    /**
     * The MMKV key under which the expiry time, in epoch milliseconds, is stored.
     */
    private static final String expiryKey = decode(new byte[]{}, new byte[]{});


    private static boolean isExpired() {
        // MMKV reads an absent key as 0, so on first use the expiry counts as passed and the
        // counters are reset.
        long expiry = MMKV.defaultMMKV().decodeLong(expiryKey);
        long now = System.currentTimeMillis();
        return (expiry - now) <= 0L;
    }

    /**
     * A null config returns early, and neither the expiry nor the counters are touched.
     */
    public static void refreshAdConfig(AdConfigBean.AdConfigModel adConfig) {
        if(adConfig == null){
            logTrace(true, "");
            return;
        }
        // once the stored expiry has passed, move it to the next day and reset the counters
        if (isExpired()) {
            saveExpiry();
            MMKV.defaultMMKV().encode(decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(decode(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(decode(new byte[]{}, new byte[]{}), 0);
        }
        logTrace(true, "");
    }

    private static String formatCurrentDate() {
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(decode(new byte[]{}, new byte[]{}));
        logTrace(true, "");
        return dateFormat.format(currentDate);
    }

    private static long getNextDayMillis() {
        // The current time is formatted and then parsed back with a pattern, so any fields the
        // pattern leaves out are dropped from the parsed time.
        String currentDate = formatCurrentDate();
        SimpleDateFormat dateFormat = new SimpleDateFormat(decode(new byte[]{}, new byte[]{}));
        String milli = null;
        try{
            logTrace(true, "imppx");
            milli = String.valueOf(dateFormat.parse(currentDate).getTime());
        }catch (ParseException e){
            e.printStackTrace();
            // If parsing fails, the current time is used instead, so the new expiry falls exactly
            // 24 hours from now.
            milli = String.valueOf(System.currentTimeMillis());
        }
        // 86,400,000 ms is 24 × 60 × 60 × 1000, which is one day added to the parsed time.
        return (Long.parseLong(milli))+86400000;
    }

    private static void saveExpiry() {
        long nextDayMillis = getNextDayMillis();
        MMKV.defaultMMKV().encode(expiryKey, nextDayMillis);
    }

    /**
     * Returns 0 when the key is absent from the default MMKV instance.
     */
    public static int readInt(String cacheKey) {
        return MMKV.defaultMMKV().decodeInt(cacheKey);
    }


    /**
     * Returns MMKV's report of whether the write succeeded.
     */
    public static boolean writeInt(String cacheKey, int write) {
        boolean encode = MMKV.defaultMMKV().encode(cacheKey, write);
        return encode;
    }
    public static void logTrace(boolean setImpLimit, String key) {
    }

    /**
     * Returns a fixed constant.
     */
    public static long getDefaultExpiry() {
        return 4772910164627034070L;
    }
}
