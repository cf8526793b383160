/*
 * Counts resumed activities and, when the count drops to zero, adds the time since it last rose
 * from zero to today's totals in the default MMKV store. Several resumed activities share one
 * interval. The day is checked at the moment time is added, and a new day resets both totals
 * first. Only the resume and pause callbacks do anything.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.common.AppConfig;

/**
 * Adds up the time the app is in the foreground today: APP_USE_TIME, and TEENAGER_MODE_USE_TIME
 * while teenager mode (a password) is on. RaiseChickenMainActivity checks both against the limits.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final String KEY_USE_DAY = "APP_USE_DAY";

    private int resumed;
    private long since;

    public ActivityTracker(Application application) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Timing starts only on the step from 0 to 1, so a second resumed activity does not
        // restart it.
        if (resumed++ == 0) {
            since = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The resumed > 0 check keeps an unmatched pause from driving the count below zero.
        if (resumed > 0 && --resumed == 0) {
            // For example, a resume at 1000 ms and a pause at 61000 ms add 60000 ms.
            addTime(SystemClock.elapsedRealtime() - since);
        }
    }

    private void addTime(long elapsed) {
        MMKV mmkv = MMKV.defaultMMKV();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // A new day, or no stored day yet, zeroes both totals before adding, so the whole interval
        // counts toward the day it ends on.
        if (!today.equals(mmkv.decodeString(KEY_USE_DAY, ""))) {
            mmkv.encode(KEY_USE_DAY, today);
            mmkv.encode(AppConfig.KEY_APP_USE_TIME, 0L);
            mmkv.encode(AppConfig.KEY_TEENAGER_MODE_USE_TIME, 0L);
        }
        mmkv.encode(AppConfig.KEY_APP_USE_TIME, mmkv.decodeLong(AppConfig.KEY_APP_USE_TIME, 0L) + elapsed);
        // Teenager time grows only while a non-empty password is stored.
        if (!TextUtils.isEmpty(mmkv.decodeString(AppConfig.KEY_TEENAGERS_PASSWORD, ""))) {
            mmkv.encode(AppConfig.KEY_TEENAGER_MODE_USE_TIME,
                    mmkv.decodeLong(AppConfig.KEY_TEENAGER_MODE_USE_TIME, 0L) + elapsed);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
