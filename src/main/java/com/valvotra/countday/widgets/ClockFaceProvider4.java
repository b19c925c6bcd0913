/*
 * Draws config 1 with ClockFaceRenderer4; AlarmReceiver.providerOf maps 1 here and redraws it on
 * TYPE_MINUTE_1.
 */
package com.valvotra.countday.widgets;

import android.content.Context;
import android.graphics.Bitmap;

import app.clock.draw.ClockFaceRenderer4;

public class ClockFaceProvider4 extends WidgetProvider {

    public ClockFaceProvider4() {
        super(1);
    }

    @Override
    Bitmap render(Context context) {
        return new ClockFaceRenderer4(context).render();
    }
}
