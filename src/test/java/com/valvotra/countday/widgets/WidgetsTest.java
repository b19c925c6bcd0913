/*
 * Places widgets through ShadowAppWidgetManager and checks what they draw by reading single pixels
 * from their bitmaps, which the native graphics mode really renders. Each test records a pixel,
 * changes a saved config in DatabaseHelper and triggers a redraw. The trigger is a config save, a
 * fired alarm or a battery broadcast, after which the pixel is read again. Alarms are told apart
 * by the type extra of their PendingIntent.
 */
package com.valvotra.countday.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.ImageView;
import app.config.ConfigViewModel;
import app.data.AppHelper;
import app.data.DatabaseHelper;
import com.valvotra.countday.MainActivity;
import com.valvotra.countday.R;
import com.valvotra.countday.TestHost;
import com.valvotra.countday.controller.BarService;
import com.valvotra.countday.model.CommonModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;

/** The home-screen widgets, their alarms and the battery service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    /**
     * Opaque ARGB, because getPixel returns the alpha byte too and the drawn colour is compared as
     * a whole int.
     */
    private static final int GREEN = 0xFF00C853;

    private Context context;
    private ShadowAppWidgetManager widgets;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        // Battery at 50 and discharging; the charging test keeps the level and changes only the
        // status.
        context = TestHost.start(50);
        // Robolectric also hands an explicit broadcast to every receiver whose filter takes its
        // action (robolectric issue 3084), so each provider would draw over the others' widgets. On
        // a device an explicit broadcast reaches only its component; emptying the providers'
        // filters makes it so here.
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Only widget providers lose their filters; every other registered receiver keeps its
            // own.
            if (receiver.broadcastReceiver instanceof AppWidgetProvider) {
                receiver.intentFilter = new IntentFilter();
            }
        }
        widgets = shadowOf(AppWidgetManager.getInstance(context));
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour the widget shows at (x, y) of its 1000-pixel bitmap. */
    private int widgetPixel(int widgetId, int x, int y) {
        ImageView image = widgets.getViewFor(widgetId).findViewById(R.id.widget_image);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(x, y);
    }

    /** The one scheduled alarm of the type, or null. */
    private ScheduledAlarm alarmOf(int type) {
        ScheduledAlarm found = null;
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // A default of -1 keeps alarms without the type extra from matching any type.
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra(AppHelper.typeExtraKey, -1) == type) {
                assertNull("one alarm per type", found);
                found = alarm;
            }
        }
        return found;
    }

    private void saveBackground(int configId, int color) {
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        // Only the background changes; the rest of the saved config is written back as it was
        // read.
        CommonModel config = db.getClockConfig(configId);
        config.color_background = color;
        db.saveClockConfig(config);
    }

    // (500, 60) is on the face of config 1, above the "12" and beyond the hands.
    @Test
    public void placedWidgetShowsItsConfigAndSavingTheConfigRedrawsIt() {
        // createWidget runs the provider's update, so the widget is drawn before the first pixel
        // is read.
        int id = widgets.createWidget(ClockFaceProvider4.class, R.layout.widget_image);
        CommonModel config = DatabaseHelper.getInstance(context).getClockConfig(1);
        assertEquals(config.color_background, widgetPixel(id, 500, 60));

        ConfigViewModel viewModel = new ConfigViewModel();
        viewModel.setContext(context);
        config.color_background = GREEN;
        // The changed config is handed to the save through selectedModel, not written to the
        // database directly.
        viewModel.selectedModel.setValue(config);
        ConfigViewModel.saveAndScheduleAlarm(viewModel);
        // Lets any redraw posted by the save run before the pixel is read.
        idle();

        assertEquals(GREEN, widgetPixel(id, 500, 60));
    }

    // The two-day alarm of MainActivity.onPause reaches AlarmReceiver, which redraws every
    // widget and schedules the next one. (500, 100) is on the disc of config 9, above the time.
    @Test
    public void pauseSchedulesTheTwoDayAlarmWhichRedrawsWidgetsAndReschedules() {
        int id = widgets.createWidget(ClockFaceProvider3.class, R.layout.widget_image);
        Robolectric.buildActivity(MainActivity.class).setup().pause();
        ScheduledAlarm twoDays = alarmOf(AppHelper.TYPE_TWO_DAYS);
        assertNotNull(twoDays);

        // Saved after the alarm is scheduled and before it fires, so only the alarm's redraw can
        // turn the pixel green.
        saveBackground(9, GREEN);
        alarms.fireAlarm(twoDays);
        idle();

        assertEquals(GREEN, widgetPixel(id, 500, 100));
        ScheduledAlarm next = alarmOf(AppHelper.TYPE_TWO_DAYS);
        assertNotNull(next);
        // A different ScheduledAlarm shows the receiver scheduled a new alarm rather than the
        // fired one being found again.
        assertNotSame(twoDays, next);
    }

    // A minute alarm redraws only the widgets of its config, and its chain ends when no widget of
    // that config is placed. Placing a widget starts the alarms of its config.
    @Test
    public void minuteAlarmRedrawsOnlyItsConfigAndEndsWithoutWidgets() {
        int clock = widgets.createWidget(ClockFaceProvider4.class, R.layout.widget_image);
        int digital = widgets.createWidget(ClockFaceProvider3.class, R.layout.widget_image);
        assertNotNull(alarmOf(AppHelper.TYPE_MINUTE_6));
        assertNotNull(alarmOf(AppHelper.TYPE_MIDNIGHT_3));
        // Taken before any save, so an unchanged pixel after the firing proves config 9's widget
        // was not redrawn.
        int digitalColor = widgetPixel(digital, 500, 100);
        ScheduledAlarm minute = alarmOf(AppHelper.TYPE_MINUTE_1);

        saveBackground(1, GREEN);
        saveBackground(9, GREEN);
        // Both configs are green now, but only config 1's widget should pick it up from this
        // minute alarm.
        alarms.fireAlarm(minute);
        idle();

        assertEquals(GREEN, widgetPixel(clock, 500, 60));
        assertEquals(digitalColor, widgetPixel(digital, 500, 100));
        ScheduledAlarm next = alarmOf(AppHelper.TYPE_MINUTE_1);
        assertNotNull(next);
        assertNotSame(minute, next);

        // No widget of config 2 is placed.
        AppHelper.scheduleAlarm(context, AppHelper.TYPE_MINUTE_2);
        alarms.fireAlarm(alarmOf(AppHelper.TYPE_MINUTE_2));
        idle();
        assertNull(alarmOf(AppHelper.TYPE_MINUTE_2));
    }

    // The battery icon sits at (50..150, 200..300); charging draws the white charge mark on it.
    @Test
    public void barServiceIsInTheForegroundAndRedrawsTheBatteryWidget() {
        int id = widgets.createWidget(BatteryProvider.class, R.layout.widget_image);
        // Before charging, the icon at (100, 250) has config 3's text value colour.
        int textColor = DatabaseHelper.getInstance(context).getClockConfig(3).text_value_color;
        assertEquals(textColor, widgetPixel(id, 100, 250));

        BarService service = Robolectric.buildService(BarService.class).create().get();
        // create runs onCreate, so the service must have called startForeground with a
        // notification by then.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        String channel = context.getString(R.string.app_name);
        // The channel id is the app name string, and the channel must also exist in the
        // NotificationManager.
        assertEquals(channel, notification.getChannelId());
        assertNotNull(context.getSystemService(NotificationManager.class).getNotificationChannel(channel));

        // Same level as setUp, so only the switch to charging can change the icon.
        TestHost.sendBattery(50, BatteryManager.BATTERY_STATUS_CHARGING);
        idle();
        assertEquals(Color.WHITE, widgetPixel(id, 100, 250));
    }
}
