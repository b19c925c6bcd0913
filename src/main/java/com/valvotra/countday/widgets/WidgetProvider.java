/*
 * Subclasses supply a config id and a render method. onUpdate draws one bitmap, puts it into the
 * widget_image layout for every id it is given, and then schedules that config's alarms.
 */
package com.valvotra.countday.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.valvotra.countday.R;
import com.valvotra.countday.controller.broadcastReceiver.AlarmReceiver;

/**
 * A home-screen widget that shows the bitmap of one config. Each update draws it again from the
 * database and schedules the alarms that keep it current, so a widget just placed, or updated
 * after a reboot, keeps ticking.
 */
public abstract class WidgetProvider extends AppWidgetProvider {

    private final int configId;

    /**
     * Package-private, so only providers in this package can supply a config id.
     */
    WidgetProvider(int configId) {
        this.configId = configId;
    }

    abstract Bitmap render(Context context);

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_image);
        // One bitmap is rendered per update and shared by all the ids, so every placed widget of
        // this provider shows the same image.
        views.setImageViewBitmap(R.id.widget_image, render(context));
        appWidgetManager.updateAppWidget(appWidgetIds, views);
        // Configs 3, 4 and 5 have no alarm types, so for them this call schedules nothing.
        AlarmReceiver.scheduleAlarms(context, configId);
    }
}
