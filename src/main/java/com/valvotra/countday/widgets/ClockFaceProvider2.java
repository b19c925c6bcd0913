/*
 * Draws config 6 with ClockFaceRenderer2, so it is redrawn on TYPE_MINUTE_3 and at midnight on
 * TYPE_MIDNIGHT_1.
 */
package com.valvotra.countday.widgets;

import android.content.Context;
import android.graphics.Bitmap;

import app.clock.draw.ClockFaceRenderer2;

public class ClockFaceProvider2 extends WidgetProvider {

    public ClockFaceProvider2() {
        super(6);
    }

    @Override
    Bitmap render(Context context) {
        return new ClockFaceRenderer2(context).drawClock();
    }
}
