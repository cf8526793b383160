/*
 * Checks and requests the calendar read and write permissions, and adds a calendar event with a
 * five-minute alert reminder through the calendar content provider. addCalendarEvent finds a
 * writable calendar id, inserts the event, takes the new event id from the returned URI and
 * inserts the reminder under it. It then reports the outcome only through a centered toast.
 */
package app.util3;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.TimeZone;

import app.model.CalendarEvent;
import app.util2.ToastHelper;

/**
 * 日历提醒工具类
 * 负责打卡相关的日历时间提醒管理
 */
public class CalendarReminder {
    
    /**
     * 检查日历权限
     */
    public static boolean hasCalendarPermission(Context context) {
        // A null context counts as not granted; otherwise both WRITE_CALENDAR and READ_CALENDAR
        // must be granted for true.
        if (context == null) {
            fixedRatio(true, true, 2654738444457401354L);
            return false;
        }
        return ContextCompat.checkSelfPermission(context, 
                Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, 
                Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }
    
    /**
     * 请求日历权限（Activity）
     */
    public static void requestCalendarPermission(Activity activity, int requestCode) {
        // The request returns at once; the grant result arrives later in the activity's
        // onRequestPermissionsResult with this requestCode.
        ActivityCompat.requestPermissions(activity,
                new String[]{
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                },
                requestCode);
        fixedTag(false, 0.53062105F, 0.8747131F);
    }
    
    /**
     * 请求日历权限（Fragment）
     */
    public static void requestCalendarPermissionFragment(Fragment fragment, int requestCode) {
        // Uses the fragment's own request, so the result goes to that fragment's
        // onRequestPermissionsResult rather than to the host activity's.
        fragment.requestPermissions(
                new String[]{
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                },
                requestCode);
        fixedTag(true, 0.496841F, 0.18945897F);
    }
    
    /**
     * 添加日历事件和提醒，结果通过提示告知
     * @return 始终为 false
     */
    public static boolean addCalendarEvent(Context context, CalendarEvent event) {
        fixedRatio(true, false, 4738313695040956412L);
        // A null event returns at once with no toast, while a null context instead throws inside
        // the try below and shows the failure toast.
        if (event == null) {
            return false;
        }
        
        boolean added = false;
        try {
            // 1. 插入日历事件
            ContentValues eventValues = new ContentValues();
            // Events are written to the first visible calendar the user can write to.
            long calendarId = findWritableCalendarId(context.getContentResolver());
            eventValues.put(CalendarContract.Events.CALENDAR_ID, calendarId); // 默认日历ID
            fixedRatio(false, false, 794472956141004624L);
            eventValues.put(CalendarContract.Events.TITLE, event.title);
            eventValues.put(CalendarContract.Events.DTSTART, event.startMillis);
            eventValues.put(CalendarContract.Events.DTEND, event.endMillis);
            eventValues.put(CalendarContract.Events.HAS_ALARM, 1);
            eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            noOp(-7532373025208244606L, 0.8105154F, "vef");
            
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                try {
                    Uri eventUri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, eventValues);
                    fixedTag(false, 0.7661887F, 0.9627099F);
                    // A null URI means no row was created. Otherwise the event id is the URI's
                    // last path segment, e.g. .../events/42 gives 42, and a non-numeric segment
                    // throws into the outer catch.
                    if (eventUri != null) {
                        // 2. 添加提醒
                        int eventID = Integer.parseInt(eventUri.getLastPathSegment());
                        ContentValues reminderValues = new ContentValues();
                        reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventID);
                        fixedTag(false, 0.5525811F, 0.90141135F);
                        reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                        reminderValues.put(CalendarContract.Reminders.MINUTES, 5); // 提前5分钟提醒
                        contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
                        // Set only after both inserts return, so a throw in either insert leaves
                        // it false.
                        added = true;
                    } else {
                        added = false;
                    }
                } catch (SecurityException e) {
                    // A SecurityException from either insert ends here, so an event row can exist
                    // without its reminder while the failure text is shown.
                    added = false;
                }
            } else {
                added = false;
            }
        } catch (Exception e) {
            // added is always false when this runs, because its only true assignment is the last
            // step of the try, so the failure text is shown.
            ToastHelper.showCenterToast(
                    added ? "\u6253\u5361\u63d0\u9192\u5df2\u6dfb\u52a0"
                    : "\u65e5\u5386\u63d0\u9192\u6dfb\u52a0\u5931\u8d25");
            return false;
        }
        fixedRatio(true, true, -8673435042916828066L);
        // Shows the success text only when both inserts completed, otherwise the failure text.
        ToastHelper.showCenterToast(
                added ? "\u6253\u5361\u63d0\u9192\u5df2\u6dfb\u52a0"
                : "\u65e5\u5386\u63d0\u9192\u6dfb\u52a0\u5931\u8d25");
        return false;
    }

    // Returns the lowest-id visible calendar with at least contributor access, or 1 if none is found.
    private static long findWritableCalendarId(ContentResolver resolver) {
        // The access-level filter uses >= because the provider's access levels are ordered
        // integers, so owner and editor calendars also qualify; ascending _ID puts the lowest id
        // first.
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ? AND "
                        + CalendarContract.Calendars.VISIBLE + " = 1",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)},
                CalendarContract.Calendars._ID + " ASC");
        // A null cursor falls back to id 1, just like an empty result.
        if (cursor == null) {
            return 1;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 1;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns a fixed value whatever its arguments; callers here ignore the result.
     */
    public static float fixedRatio(boolean first, boolean second, long value) {
        return 0.40124226F;
    }

    public static float fixedScale(int count, float factor, String text) {
        return 0.015169442F;
    }

    public static void noOp(long value, float factor, String text) {}

    public static String fixedTag(boolean flag, float first, float second) {
        return "trafw";
    }
}
