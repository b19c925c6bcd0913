/*
 * Robolectric tests of the data layer. They cover DatabaseHelper's clock configs and styles;
 * AppHelper's month arithmetic, calendar grid and same-day checks; the trigger times
 * AppHelper.scheduleAlarm gives each alarm type; and the rows BackgroundLoader builds for the
 * shape and photo pickers. The database is a singleton reached through DatabaseHelper.getInstance,
 * and tests close it and null the static instance to force a reopen. The isPro flag and the schema
 * version live in the custom_status_bar preferences.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import com.valvotra.countday.controller.broadcastReceiver.AlarmReceiver;
import com.valvotra.countday.model.BitmapModel;
import com.valvotra.countday.model.CalendarDto;
import com.valvotra.countday.model.CommonModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import com.valvotra.countday.TestHost;

/** The database reads and updates, the date helpers, the alarm times and the photo-shape rows. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    private Context context;
    private DatabaseHelper db;

    @Before
    public void setUp() {
        context = TestHost.start(50);
        db = DatabaseHelper.getInstance(context);
    }

    /**
     * commit() writes synchronously, so the very next database read already sees the pro flag.
     */
    private void setPro() {
        context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit().putBoolean("isPro", true).commit();
    }

    private static List<Integer> ids(List<CommonModel> rows) {
        List<Integer> ids = new ArrayList<>();
        for (CommonModel row : rows) {
            ids.add(row.id);
        }
        return ids;
    }

    // The columns are read by position; a saved row survives a new start of the same schema
    // version, and another version brings back the bundled rows.
    @Test
    public void clockConfigIsSavedKeptAndResetByVersion() {
        CommonModel ring = db.getClockConfig(8);
        assertEquals("Ring clock", ring.name);
        // These are the bundled values for config 8; matching them checks that each column lands
        // in the right field.
        assertEquals(-18611, ring.needle_color);
        assertEquals(-1, ring.needle_hour_color);
        assertEquals(-2033670, ring.text_value_color);
        assertEquals(-16742021, ring.color_background);
        assertEquals(8, ring.font);
        // An id with no row, such as 10, gives null.
        assertNull(db.getClockConfig(10));

        ring.needle_color = 1;
        ring.needle_hour_color = 2;
        ring.text_value_color = 3;
        ring.color_background = 4;
        ring.backgroundWallpaper = 5;
        ring.font = 6;
        ring.name = "Mine";
        ring.photo_uri = "/sdcard/photo.jpg";
        db.saveClockConfig(ring);
        // Closing and nulling the singleton makes getInstance open the database afresh. The read
        // below therefore proves the values reached storage and were not merely held in memory.
        db.close();
        DatabaseHelper.instance = null;

        CommonModel read = DatabaseHelper.getInstance(context).getClockConfig(8);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), Arrays.asList(read.needle_color, read.needle_hour_color,
                read.text_value_color, read.color_background, read.backgroundWallpaper, read.font));
        assertEquals("Mine", read.name);
        assertEquals("/sdcard/photo.jpg", read.photo_uri);
        // Saving config 8 leaves the other rows alone.
        assertEquals(-1, DatabaseHelper.getInstance(context).getClockConfig(7).needle_color);

        DatabaseHelper.instance.close();
        DatabaseHelper.instance = null;
        // The version is changed only after the helper is closed and cleared, so the reopen in the
        // next line is the first to see it.
        context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit().putInt("version", 5).commit();
        assertEquals("Ring clock", DatabaseHelper.getInstance(context).getClockConfig(8).name);
    }

    // display 0 lists every style, -1 the displayed ones, any other value the style of that id;
    // isPro unlocks every style.
    @Test
    public void styleListByDisplayAndProUnlock() {
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), ids(db.getStyleList(0)));
        assertEquals(Arrays.asList(1, 2), ids(db.getStyleList(-1)));
        List<CommonModel> one = db.getStyleList(4);
        assertEquals(Arrays.asList(4), ids(one));
        CommonModel style = one.get(0);
        // Style 4 is one of the locked ones while isPro is unset.
        assertEquals(7, style.font);
        assertEquals(4, style.style_number);
        assertEquals(-14606047, style.color_background);
        assertEquals(-8331542, style.text_value_color);
        assertTrue(style.isLock);

        style.display = 1;
        db.updateStyle(style);
        // Setting display to 1 and saving puts style 4 among the displayed ones, listed in id
        // order.
        assertEquals(Arrays.asList(1, 2, 4), ids(db.getStyleList(-1)));

        setPro();
        assertFalse(db.getStyleList(4).get(0).isLock);
    }

    @Test
    public void calendarAndDateHelpers() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Calendar march = new GregorianCalendar(year, Calendar.MARCH, 15);
        // Months since January, 100 years back.
        assertEquals(100 * 12 + 2, AppHelper.getMonthPosition(march));
        Calendar back = AppHelper.getCalendarForPosition(100 * 12 + 2);
        assertEquals(year, back.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, back.get(Calendar.MONTH));
        // The calendar for a position is the 1st of that month.
        assertEquals(1, back.get(Calendar.DAY_OF_MONTH));
        // A null calendar maps to position 0, while a negative position is rejected with
        // IllegalArgumentException.
        assertEquals(0, AppHelper.getMonthPosition(null));
        assertThrows(IllegalArgumentException.class, () -> AppHelper.getCalendarForPosition(-1));

        // The grid starts on the Sunday before the 1st: a whole week before a Sunday 1st (June
        // 2025), three days before a Wednesday 1st (October 2025).
        List<CalendarDto> june = AppHelper.getCalendarDays(new GregorianCalendar(2025, Calendar.JUNE, 10).getTimeInMillis(), 42);
        assertEquals(42, june.size());
        assertEquals("2025-05-25", AppHelper.formatDate(june.get(0).timeInMillis, "yyyy-MM-dd"));
        assertEquals("2025-06-01", AppHelper.formatDate(june.get(7).timeInMillis, "yyyy-MM-dd"));
        // The count sets the list length, 5 here. The day passed in, the 31st, does not move the
        // grid off its month's 1st.
        List<CalendarDto> october = AppHelper.getCalendarDays(new GregorianCalendar(2025, Calendar.OCTOBER, 31).getTimeInMillis(), 5);
        assertEquals(5, october.size());
        assertEquals("2025-09-28", AppHelper.formatDate(october.get(0).timeInMillis, "yyyy-MM-dd"));
        assertEquals("2025-10-01", AppHelper.formatDate(october.get(3).timeInMillis, "yyyy-MM-dd"));

        long morning = new GregorianCalendar(2025, Calendar.JUNE, 10, 0, 30).getTimeInMillis();
        // Same day means the same calendar date, not within 24 hours. 00:30 and 23:30 match, while
        // 00:10 on the 11th, only 23 h 40 min after 00:30, does not.
        assertTrue(AppHelper.isSameDay(morning, new GregorianCalendar(2025, Calendar.JUNE, 10, 23, 30).getTimeInMillis()));
        assertFalse(AppHelper.isSameDay(morning, new GregorianCalendar(2025, Calendar.JUNE, 11, 0, 10).getTimeInMillis()));
        // Months work the same way: the 30th is in June, the 1st of July is not.
        assertTrue(AppHelper.isSameMonth(morning, new GregorianCalendar(2025, Calendar.JUNE, 30).getTimeInMillis()));
        assertFalse(AppHelper.isSameMonth(morning, new GregorianCalendar(2025, Calendar.JULY, 1).getTimeInMillis()));
    }

    /** The time at second 1 (milliseconds cleared) of the minute, or day, after now; or 48 h on. */
    private static long expected(long now, int type) {
        // For now = 10:15:42.300, a minute type gives 10:16:01.000 and TYPE_MIDNIGHT_2 gives
        // 00:00:01.000 the next day. TYPE_TWO_DAYS gives 10:15:01.000 two days on, since that
        // branch keeps the current minute.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.SECOND, 1);
        c.set(Calendar.MILLISECOND, 0);
        if (type == AppHelper.TYPE_TWO_DAYS) {
            return c.getTimeInMillis() + 2 * AlarmManager.INTERVAL_DAY;
        }
        if (type == AppHelper.TYPE_MIDNIGHT_2) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.add(Calendar.DATE, 1);
        } else {
            c.add(Calendar.MINUTE, 1);
        }
        return c.getTimeInMillis();
    }

    // Minute types fire at second 1 of the next minute, midnight types at 00:00:01 of the next
    // day, TYPE_TWO_DAYS 48 hours on; each is an RTC broadcast to AlarmReceiver carrying its type.
    @Test
    public void scheduleAlarmTriggerTimesByType() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int[] types = {AppHelper.TYPE_MINUTE_3, AppHelper.TYPE_MIDNIGHT_2, AppHelper.TYPE_TWO_DAYS};
        for (int type : types) {
            // scheduleAlarm reads the clock itself, so the call is bracketed. If a minute boundary
            // falls between before and after, either expectation is accepted.
            long before = System.currentTimeMillis();
            AppHelper.scheduleAlarm(context, type);
            long after = System.currentTimeMillis();
            ScheduledAlarm alarm = null;
            for (ScheduledAlarm scheduled : shadowOf(alarmManager).getScheduledAlarms()) {
                // Each alarm's PendingIntent uses the type as its request code, which is how the
                // alarm for this type is picked out.
                if (shadowOf(scheduled.operation).getRequestCode() == type) {
                    alarm = scheduled;
                }
            }
            assertNotNull(alarm);
            assertEquals(AlarmManager.RTC, alarm.type);
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra(AppHelper.typeExtraKey, -1));
            // floorMod drops the milliseconds, leaving the whole second to compare with
            // expected(), which clears them too.
            long second = alarm.triggerAtTime - Math.floorMod(alarm.triggerAtTime, 1000L);
            assertTrue("type " + type, second == expected(before, type) || second == expected(after, type));
        }
        // Distinct request codes keep the three alarms from replacing one another, so all three
        // are still scheduled.
        assertEquals(3, shadowOf(alarmManager).getScheduledAlarms().size());
    }

    // Config 5 lists the kind-4 shapes, every other config the kind-6 ones; only the row of the
    // stored backgroundWallpaper is focused, and isPro unlocks every row.
    @Test
    @SuppressWarnings("unchecked")
    public void backgroundRowsPerKindAndFocusedRow() {
        // call() runs directly on the test thread. Config 4 yields 11 rows whose index equals
        // their backgroundWallpaper value, each a BitmapModel carrying a bitmap.
        List<CommonModel> photo = (List<CommonModel>) new BackgroundLoader<Object>(context, 4).call();
        assertEquals(11, photo.size());
        List<Integer> focused = new ArrayList<>();
        List<Integer> locked = new ArrayList<>();
        for (int i = 0; i < photo.size(); i++) {
            assertEquals(i, photo.get(i).backgroundWallpaper);
            assertNotNull(((BitmapModel) photo.get(i)).bitmap);
            if (photo.get(i).isFocus) focused.add(i);
            if (photo.get(i).isLock) locked.add(i);
        }
        assertEquals(Arrays.asList(db.getClockConfig(4).backgroundWallpaper), focused);
        // Without pro, rows 5, 6, 8, 9 and 10 are locked.
        assertEquals(Arrays.asList(5, 6, 8, 9, 10), locked);

        CommonModel quadrilateral = db.getClockConfig(5);
        // Storing 3 for config 5 and turning pro on lets one load check both the focus and the
        // unlock.
        quadrilateral.backgroundWallpaper = 3;
        db.saveClockConfig(quadrilateral);
        setPro();
        List<CommonModel> shapes = (List<CommonModel>) new BackgroundLoader<Object>(context, 5).call();
        // Ten rows, the first named Quadrilateral 0.
        assertEquals(10, shapes.size());
        assertEquals("Quadrilateral 0", shapes.get(0).name);
        for (int i = 0; i < shapes.size(); i++) {
            assertEquals(i == 3, shapes.get(i).isFocus);
            assertFalse(shapes.get(i).isLock);
        }
    }
}
