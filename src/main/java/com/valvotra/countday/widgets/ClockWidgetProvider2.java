/*
 * Draws config 8 with ClockWidgetRenderer2 and is redrawn on TYPE_MINUTE_5 and on TYPE_MIDNIGHT_2,
 * which config 7 shares.
 */
package com.valvotra.countday.widgets;

import android.content.Context;
import android.graphics.Bitmap;

import app.clock.draw.ClockWidgetRenderer2;

public class ClockWidgetProvider2 extends WidgetProvider {

    public ClockWidgetProvider2() {
        super(8);
    }

    @Override
    Bitmap render(Context context) {
        return new ClockWidgetRenderer2(context).render();
    }
}
