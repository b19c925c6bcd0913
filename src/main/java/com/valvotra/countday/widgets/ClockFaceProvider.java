/*
 * Draws config 2 with ClockFaceRenderer; the 2 given to super must match AlarmReceiver.providerOf,
 * which maps 2 back here.
 */
package com.valvotra.countday.widgets;

import android.content.Context;
import android.graphics.Bitmap;

import app.clock.draw.ClockFaceRenderer;

public class ClockFaceProvider extends WidgetProvider {

    public ClockFaceProvider() {
        super(2);
    }

    @Override
    Bitmap render(Context context) {
        return new ClockFaceRenderer(context).drawClockFace();
    }
}
