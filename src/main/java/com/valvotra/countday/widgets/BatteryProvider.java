/*
 * Draws the battery widget for config 3 with BatteryWidgetRenderer, and on each update makes sure
 * BarService is running.
 */
package com.valvotra.countday.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.valvotra.countday.controller.BarService;

import app.clock.draw.BatteryWidgetRenderer;
import app.data.AppHelper;

public class BatteryProvider extends WidgetProvider {

    public BatteryProvider() {
        super(3);
    }

    @Override
    Bitmap render(Context context) {
        return new BatteryWidgetRenderer().createBatteryBitmap(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The base update draws and schedules first. Config 3 has no alarm types, so between full
        // refreshes the service is what keeps this widget current.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // BarService pushes each battery change to this widget.
        if (!AppHelper.isServiceRunning(BarService.class, context)) {
            AppHelper.startBarService(context);
        }
    }
}
