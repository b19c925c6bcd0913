/*
 * Draws an analog clock face over a background that BitmapGenerator builds from the same clock
 * config 1. render draws, in order, the hour numbers on a circle, the hour hand, the minute hand
 * and a centre cap, all on the background bitmap, so later items cover earlier ones. drawHand
 * rotates the canvas around the centre for each hand.
 */
package app.clock.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.valvotra.countday.model.CommonModel;

import app.background.BitmapGenerator;
import app.base.WallpaperConfig;
import app.data.AppHelper;
import app.data.DatabaseHelper;
import common.util.GeometryUtils;

import java.util.Calendar;

/**
 * Draws clock config 1: its background style, the twelve hour numbers and the hour and minute
 * hands.
 */
public final class ClockFaceRenderer4 {

    public final WallpaperConfig paintFactory;
    public final CommonModel config;
    public final Typeface typeface;
    public final BitmapGenerator background;

    public ClockFaceRenderer4(Context context) {
        paintFactory = new WallpaperConfig(context);
        config = DatabaseHelper.getInstance(context).getClockConfig(1);
        // config.font is an index into the font list.
        typeface = AppHelper.getFontModels(context).get(config.font).typeface;
        background = new BitmapGenerator(context, config);
    }

    public final Bitmap render() {
        Bitmap bitmap = background.createBitmap();
        Canvas canvas = new Canvas(bitmap);
        float center = paintFactory.width / 2.0F;

        Paint paint = paintFactory.createPaint();
        paint.setColor(config.text_value_color);
        paint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        paint.setTextSize(110F);
        Rect bounds = new Rect();
        // The numbers sit on a circle 170 px inside the edge. The label's centre, not its edge,
        // lies on that circle.
        double radius = center - 170;
        for (int hour = 1; hour <= 12; hour++) {
            // 30 degrees per hour, clockwise from twelve o'clock.
            double angle = Math.toRadians(hour * 30);
            float x = (float) GeometryUtils.polarX(angle, radius, radius, radius, center, center, center);
            float y = (float) GeometryUtils.polarY(angle, radius, radius, radius, center, center, center);
            String label = String.valueOf(hour);
            paint.getTextBounds(label, 0, label.length(), bounds);
            canvas.drawText(label, x - bounds.width() / 2.0F, y + bounds.height() / 2.0F, paint);
        }

        Calendar calendar = Calendar.getInstance();
        int minute = calendar.get(Calendar.MINUTE);
        // Calendar.HOUR runs from 0 to 11, and the minutes move the hand between hours. At 3:30 it
        // turns (3 + 0.5) * 30 = 105 degrees.
        drawHand(canvas, center, (calendar.get(Calendar.HOUR) + minute / 60.0F) * 30.0F, 300F,
                paintFactory.radius / 2.0F, config.needle_hour_color);
        // Each minute is 6 degrees, so 30 minutes give 180. The tip at y = 160 is farther from the
        // centre than the hour hand's tip at 300, so this hand is longer. It is also half as wide.
        drawHand(canvas, center, minute * 6.0F, 160F, paintFactory.radius / 4.0F, config.needle_color);

        paint = paintFactory.createPaint();
        paint.setColor(config.needle_color);
        // Its radius, a third of radius, is larger than the hour hand's half-width of a quarter,
        // so it covers the rounded ends of both hands.
        canvas.drawCircle(center, center, paintFactory.radius / 3.0F, paint);
        return bitmap;
    }

    /**
     * Draws a hand from the centre up to y = tipY, turned by degrees around the centre.
     */
    private void drawHand(Canvas canvas, float center, float degrees, float tipY, float width, int color) {
        Paint paint = paintFactory.createPaint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        // Without save and restore, each rotation would add to the one before, and the minute hand
        // would also be turned by the hour angle.
        canvas.save();
        canvas.rotate(degrees, center, center);
        canvas.drawLine(center, center, center, tipY, paint);
        canvas.restore();
    }
}
