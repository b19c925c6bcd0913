/*
 * Draws a clock face as a square bitmap: a disc filling it, the current time in bold in the
 * middle, and the weekday and date below in smaller, dimmed text. The colours and font come from
 * clock config 9, read once in the constructor. render reads the clock on each call and returns a
 * new bitmap.
 */
package app.clock.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.valvotra.countday.model.CommonModel;

import app.base.WallpaperConfig;
import app.data.AppHelper;
import app.data.DatabaseHelper;

import java.util.Calendar;

/**
 * Draws clock config 9: a disc in the background colour with the time as large text and the
 * weekday and date below it.
 */
public final class ClockFaceRenderer3 {

    public final WallpaperConfig paintFactory;
    public final CommonModel config;
    public final Typeface typeface;

    public ClockFaceRenderer3(Context context) {
        paintFactory = new WallpaperConfig(context);
        config = DatabaseHelper.getInstance(context).getClockConfig(9);
        // config.font is an index into the font list.
        typeface = AppHelper.getFontModels(context).get(config.font).typeface;
    }

    public final Bitmap render() {
        Bitmap bitmap = Bitmap.createBitmap(paintFactory.width, paintFactory.width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float center = paintFactory.width / 2.0F;

        Paint paint = paintFactory.createPaint();
        paint.setColor(config.color_background);
        canvas.drawCircle(center, center, center, paint);

        // One timestamp feeds both texts, so the time and the date can't disagree if a minute or a
        // day turns over between the two format calls.
        long now = Calendar.getInstance().getTimeInMillis();
        Rect bounds = new Rect();
        paint = paintFactory.createPaint();
        paint.setColor(config.text_value_color);
        paint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        paint.setTextSize(260F);
        String time = AppHelper.formatDate(now, "HH:mm");
        paint.getTextBounds(time, 0, time.length(), bounds);
        // The time's baseline sits just below the centre, so the digits are centred on it.
        canvas.drawText(time, center - bounds.width() / 2.0F, center + bounds.height() / 2.0F, paint);

        paint.setTypeface(Typeface.create(typeface, Typeface.NORMAL));
        paint.setTextSize(70F);
        // This comes after setColor, so it replaces the colour's own alpha. 170 of 255 draws the
        // date about two-thirds opaque.
        paint.setAlpha(170);
        String date = AppHelper.formatDate(now, "EEEE, d MMM");
        Rect dateBounds = new Rect();
        paint.getTextBounds(date, 0, date.length(), dateBounds);
        // The date's baseline sits its own height plus 60 px below the time's baseline. Example:
        // centre 540, time height 190 and date height 50 give 635 + 50 + 60 = 745.
        canvas.drawText(date, center - dateBounds.width() / 2.0F,
                center + bounds.height() / 2.0F + dateBounds.height() + 60F, paint);
        return bitmap;
    }
}
