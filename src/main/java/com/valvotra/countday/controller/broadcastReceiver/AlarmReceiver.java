/*
 * Every alarm carries its type in an intent extra. onReceive finds the configs that type serves
 * and sends a redraw to each one's provider. If any of those providers still has a placed widget,
 * it schedules the next alarm of the same type. configId links the tables here: CONFIG_IDS lists
 * the configs, providerOf maps each one to its widget provider, and typesOf maps it to its alarm
 * types. scheduleAlarms starts the chain for one config, and WidgetProvider.onUpdate calls it
 * after every redraw.
 */
package com.valvotra.countday.controller.broadcastReceiver;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.valvotra.countday.widgets.BatteryProvider;
import com.valvotra.countday.widgets.ClockFaceProvider;
import com.valvotra.countday.widgets.ClockFaceProvider2;
import com.valvotra.countday.widgets.ClockFaceProvider3;
import com.valvotra.countday.widgets.ClockFaceProvider4;
import com.valvotra.countday.widgets.ClockWidgetProvider;
import com.valvotra.countday.widgets.ClockWidgetProvider2;
import com.valvotra.countday.widgets.PhotoProvider;
import com.valvotra.countday.widgets.QuadrilateralProvider;

import app.data.AppHelper;

/**
 * Receives the alarms of AppHelper.scheduleAlarm and keeps the home-screen widgets current. Each
 * clock face has its own minute type, and a face that draws the date has a midnight type too.
 * The battery and photo widgets have no type of their own: BarService pushes battery changes, and
 * TYPE_TWO_DAYS refreshes every widget. TYPE_MINUTE_7 serves no widget and is never scheduled.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Every id listed here needs a case in providerOf, while typesOf may give it no types, as it
     * does for 3, 4 and 5.
     */
    private static final int[] CONFIG_IDS = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    @Override
    public void onReceive(Context context, Intent intent) {
        int type = intent.getIntExtra(AppHelper.typeExtraKey, -1);
        boolean needed = false;
        for (int configId : CONFIG_IDS) {
            // Example: a TYPE_MIDNIGHT_2 alarm is in typesOf for configs 7 and 8, so
            // ClockWidgetProvider and ClockWidgetProvider2 are both redrawn; TYPE_TWO_DAYS matches
            // all nine configs.
            if (type == AppHelper.TYPE_TWO_DAYS || servesConfig(type, configId)) {
                Class<?> providerClass = providerOf(configId);
                sendUpdateBroadcast(context, providerClass);
                // The ids are read again after the broadcast. The first matched provider with a
                // placed widget makes needed true, and |= keeps it true through the later configs.
                needed |= widgetIds(context, providerClass).length > 0;
            }
        }
        // Once the last widget of a type is removed, its alarm chain ends here. Placing a widget
        // starts it again through the provider's update.
        if (needed) {
            // The type is scheduled once, even when several configs matched it.
            AppHelper.scheduleAlarm(context, type);
        }
    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE to every widget of the provider, which redraws them.
     */
    public void sendUpdateBroadcast(Context context, Class<?> providerClass) {
        // The intent names the provider class, so only that provider receives this update.
        Intent intent = new Intent(context, providerClass);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // The ids are read when the intent is sent. AppWidgetProvider calls onUpdate only for a
        // non-empty id array, so a provider with no placed widgets draws nothing.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds(context, providerClass));
        context.sendBroadcast(intent);
    }

    /**
     * Redraws the widget of the config and schedules the alarms that keep it current.
     */
    public void scheduleWidget(Context context, int configId) {
        // The redraw is sent before the alarms are scheduled, so the widget is refreshed without
        // waiting for its first alarm.
        sendUpdateBroadcast(context, providerOf(configId));
        scheduleAlarms(context, configId);
    }

    /**
     * Schedules the next alarm of each type that keeps the config's widget current. A type that
     * is already scheduled is replaced, not added.
     */
    public static void scheduleAlarms(Context context, int configId) {
        // Example: config 6 schedules TYPE_MINUTE_3 and TYPE_MIDNIGHT_1, while configs 3, 4 and 5
        // schedule nothing.
        for (int type : typesOf(configId)) {
            AppHelper.scheduleAlarm(context, type);
        }
    }

    /**
     * Ids of the widgets of this provider that are currently placed; the array is empty when there
     * are none.
     */
    private static int[] widgetIds(Context context, Class<?> providerClass) {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, providerClass));
    }

    /**
     * True when type is one of the config's alarm types, so a config with no types never matches.
     */
    private static boolean servesConfig(int type, int configId) {
        for (int t : typesOf(configId)) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    // The widget that shows each config, drawn by the renderer the app uses for its preview.
    private static Class<?> providerOf(int configId) {
        switch (configId) {
            case 1:
                return ClockFaceProvider4.class;
            case 2:
                return ClockFaceProvider.class;
            case 3:
                return BatteryProvider.class;
            case 4:
                return PhotoProvider.class;
            case 5:
                return QuadrilateralProvider.class;
            case 6:
                return ClockFaceProvider2.class;
            case 7:
                return ClockWidgetProvider.class;
            case 8:
                return ClockWidgetProvider2.class;
            case 9:
                return ClockFaceProvider3.class;
            default:
                return null;
        }
    }

    // Configs 6, 7, 8 and 9 draw the day, so they also change at midnight: 6 the days of the
    // month, 7 and 8 the days of the week, 9 the date line.
    private static int[] typesOf(int configId) {
        switch (configId) {
            case 1:
                return new int[]{AppHelper.TYPE_MINUTE_1};
            case 2:
                return new int[]{AppHelper.TYPE_MINUTE_2};
            case 6:
                return new int[]{AppHelper.TYPE_MINUTE_3, AppHelper.TYPE_MIDNIGHT_1};
            case 7:
                return new int[]{AppHelper.TYPE_MINUTE_4, AppHelper.TYPE_MIDNIGHT_2};
            case 8:
                return new int[]{AppHelper.TYPE_MINUTE_5, AppHelper.TYPE_MIDNIGHT_2};
            case 9:
                return new int[]{AppHelper.TYPE_MINUTE_6, AppHelper.TYPE_MIDNIGHT_3};
            default:
                // Configs 3, 4 and 5, and any unknown id, get an empty array, so in onReceive they
                // are redrawn only on TYPE_TWO_DAYS.
                return new int[0];
        }
    }
}
