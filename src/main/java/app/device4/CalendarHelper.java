/*
 * addEvent checks both calendar permissions, finds or creates a local calendar for the account
 * name, inserts the event, then inserts a reminder that points at the new event id. Nothing is
 * cached, so each addEvent queries the calendar provider again. Failure paths end in false, and
 * exceptions are logged under TAG.
 */
package app.device4;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

/**
 * 系统日历提醒：在应用自己的本地日历账户里写入带提醒的事件。
 */
public final class CalendarHelper {

    /**
     * Log tag used when addEvent catches an exception.
     */
    private static final String TAG = "CalendarHelper";
    /**
     * Reminder minutes before the event starts.
     */
    private static final int REMINDER_MINUTES = 10;

    private CalendarHelper() {
    }

    public static boolean hasCalendarPermission(Context context) {
        // Both permissions are required because findOrCreateCalendar queries calendars and
        // addEvent inserts rows.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Adds one event with a reminder to the local calendar named after accountName, creating that
     * calendar first if needed. Returns false when permission is missing or the provider refuses.
     */
    public static boolean addEvent(Context context, String title, String description,
                                   long startMillis, long endMillis, String accountName) {
        // A missing permission returns false without asking; requesting the permissions is left to
        // the caller.
        if (context == null || !hasCalendarPermission(context)) {
            return false;
        }
        try {
            // Any provider failure inside, including an id that does not parse, is caught below
            // and gives false.
            long calendarId = findOrCreateCalendar(context, accountName);
            if (calendarId < 0) {
                return false;
            }
            ContentResolver resolver = context.getContentResolver();
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            event.put(CalendarContract.Events.DTEND, endMillis);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The event timezone is the device default, so startMillis and endMillis, epoch
            // milliseconds, appear in local time.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // The insert returns the new row URI, whose last path segment is the event id used for
            // the reminder.
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // A URI ending in /events/42 gives event id 42.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, REMINDER_MINUTES);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // The reminder insert result is not checked, so true means the event was created
            // regardless of the reminder.
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "addEvent failed", e);
            return false;
        }
    }

    private static long findOrCreateCalendar(Context context, String accountName) {
        ContentResolver resolver = context.getContentResolver();
        // Matches on account name and local account type together, so a calendar of another
        // account type with the same name is not reused.
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND "
                        + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{accountName, CalendarContract.ACCOUNT_TYPE_LOCAL}, null);
        if (cursor != null) {
            try {
                // If several calendars match, the first row wins.
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                // The cursor is closed in finally, including when the id is returned early.
                cursor.close();
            }
        }
        // Reached when the query gave a null cursor or no row.
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, accountName);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, accountName);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Creating a calendar requires CALLER_IS_SYNCADAPTER plus the matching account name and
        // type on the URI; the provider refuses the insert otherwise.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri created = resolver.insert(uri, values);
        // A null URI gives -1, which addEvent treats as failure.
        return created == null ? -1 : Long.parseLong(created.getLastPathSegment());
    }
}
