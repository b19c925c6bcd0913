/*
 * Draws config 7 with ClockWidgetRenderer and is redrawn on TYPE_MINUTE_4 and on TYPE_MIDNIGHT_2,
 * which config 8 shares.
 */
package com.valvotra.countday.widgets;

import android.content.Context;
import android.graphics.Bitmap;

import app.clock.draw.ClockWidgetRenderer;

public class ClockWidgetProvider extends WidgetProvider {

    public ClockWidgetProvider() {
        super(7);
    }

    @Override
    Bitmap render(Context context) {
        return new ClockWidgetRenderer(context).renderClockFace();
    }
}
