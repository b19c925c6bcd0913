/*
 * Draws config 9 with ClockFaceRenderer3, so it is redrawn on TYPE_MINUTE_6 and at midnight on
 * TYPE_MIDNIGHT_3.
 */
package com.valvotra.countday.widgets;

import android.content.Context;
import android.graphics.Bitmap;

import app.clock.draw.ClockFaceRenderer3;

public class ClockFaceProvider3 extends WidgetProvider {

    public ClockFaceProvider3() {
        super(9);
    }

    @Override
    Bitmap render(Context context) {
        return new ClockFaceRenderer3(context).render();
    }
}
