/*
 * Renders a square bitmap showing a calendar clock. It has three concentric rings, each three
 * quarters of a circle, labelled with this month's days, the month names and the weekday names,
 * and inside them a filled disc with minute and hour hands. The constructor reads the stored clock
 * configuration and the chosen font once. drawClock then draws the rings from the outside inward,
 * then the disc, then the hands, each rotated about the centre. Each label is shrunk until it fits
 * its arc segment. The shared textPaint and textBounds are changed while drawing, so calls on one
 * instance share that state.
 */
package app.clock.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.valvotra.countday.model.CalendarDto;
import com.valvotra.countday.model.CommonModel;
import com.valvotra.countday.model.PointModel;
import com.valvotra.countday.model.WidgetModel;

import app.base.WallpaperConfig;
import app.data.AppHelper;
import app.data.DatabaseHelper;
import common.util.GeometryUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ClockFaceRenderer2 {

    public final Context context;
    /**
     * Read in the constructor; supplies the font index, text colour, ring and disc colour, and
     * both hand colours. Reassigning it later changes ring and hand colours on the next draw, but
     * not the typeface or text colour, which are fixed at construction.
     */
    public CommonModel config;
    /**
     * Supplies the bitmap side length and the paint used for both hands.
     */
    public final WallpaperConfig paintFactory;
    /**
     * Stroke width of both hands.
     */
    public final float needleWidth;
    /**
     * Stroke width of every ring; all ring insets and radii, the disc radius and the hand lengths
     * are built from it, so changing it rescales the layout.
     */
    public final float ringWidth;
    /**
     * Gap between neighbouring rings and between the innermost ring and the disc.
     */
    public final float padding;

    public final Typeface typeface;
    /**
     * Reused for every label: size, typeface and alpha are overwritten per label, while the colour
     * stays as set here.
     */
    public final Paint textPaint;
    /**
     * Scratch rectangle filled by each text measurement.
     */
    public final Rect textBounds;
    public final Typeface boldTypeface;
    public final Typeface regularTypeface;

    public ClockFaceRenderer2(Context context) {
        this.context = context;
        paintFactory = new WallpaperConfig(context);
        // config.font must be a valid index into the font list read next, otherwise the get call
        // throws IndexOutOfBoundsException.
        config = DatabaseHelper.getInstance(context).getClockConfig(6);

        List<CommonModel> fonts = AppHelper.getFontModels(context);
        typeface = fonts.get(config.font).typeface;

        needleWidth = 40F;

        ringWidth = 100F;

        padding = 10F;

        textBounds = new Rect();
        Paint textPaint = GeometryUtils.createPaint(true);
        textPaint.setColor(config.text_value_color);
        // This size is replaced by each ring's own starting size before any text is drawn.
        textPaint.setTextSize(65F);
        this.textPaint = textPaint;
        // Bold marks today's day, the current month and today's weekday; regular is used for every
        // other label.
        boldTypeface = Typeface.create(typeface, Typeface.BOLD);
        regularTypeface = Typeface.create(typeface, Typeface.NORMAL);

    }

    // Draws the rings of days, months and weekdays, then the clock hands
    public final Bitmap drawClock() {
        // Creating bitmap
        Bitmap bitmap = Bitmap.createBitmap(paintFactory.width, paintFactory.width, Bitmap.Config.ARGB_8888);
        // The bitmap is square, so centerX also serves as the vertical centre.
        int bitmapWidth = bitmap.getWidth();
        Canvas canvas = new Canvas(bitmap);
        int centerX = bitmapWidth / 2;

        // Radius of the ring's centreline. For a 1000-pixel bitmap it is 500 - 50 = 450.
        float radius = centerX - ringWidth * 0.5f;
        float border = ringWidth * 0.5f;
        // Insetting the oval by half the stroke puts the stroke's outer edge on the bitmap edge.
        RectF arcRect = new RectF(border, border,
                bitmap.getWidth() / 1f - border,
                bitmap.getHeight() / 1f - border
        );

        Paint paint = GeometryUtils.createPaint(true);
        paint.setStrokeWidth(ringWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(config.color_background);

        // Background of the outer ring, three quarters of a circle
        canvas.drawArc(arcRect, 225f, 270f, false, paint);

        // region| Inner // Draw days of month
        Calendar startMonthCal = AppHelper.getCalendarForPosition(AppHelper.getMonthPosition(Calendar.getInstance()));
        // The 42 entries start from the calendar helper's start position and can include days of
        // neighbouring months, which the next loop removes.
        List<CalendarDto> items = AppHelper.getCalendarDays(startMonthCal.getTimeInMillis(), 42);


        // Keep only the days of the current month
        for (int i = 0; i < items.size(); i++) {
            long t = items.get(i).timeInMillis;
            Calendar cl = Calendar.getInstance();
            if (!AppHelper.isSameMonth(t, cl.getTimeInMillis())) {
                // Stepping i back after removal keeps the element that shifted into slot i from
                // being skipped.
                items.remove(i);
                i--;
            }
        }


        //xac dinh chu vi o de viet. So sanh voi do dai chuoi text
        float stepSweep = 270f / (float) items.size();
        double extraPadding = 30;  // Outside padding for edges

        // Length of the three-quarter centreline. With radius 450 it is about 2120.6, so 30 days
        // give about 70.7 pixels each, and labels must stay under about 40.7 after the 30-pixel
        // padding.
        double arcLength = radius * Math.PI * 2 * 3 / 4;
        double textAreaWidth = arcLength / items.size();

        // Set initial text size
        float textSize = 29f;
        textPaint.setTextSize(textSize);

        for (int i = 0; i < items.size(); i++) {
            // get day of month
            String text = AppHelper.formatDate(items.get(i).timeInMillis, "dd");
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // auto resize text size of value if too long
            while (textBounds.width() >= (textAreaWidth - extraPadding)) {
                // decrease text size
                textSize -= 1;
                textPaint.setTextSize(textSize);

                // measure again
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
            }

            // auto resize height too
            while (textBounds.height() >= ringWidth * 2 / 3f) {
                // decrease text size
                textSize -= 1;
                textPaint.setTextSize(textSize);

                // measure again
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
            }

            // Today is drawn bold and opaque; other days are regular at alpha 127, about half
            // opacity.
            if (AppHelper.isSameDay(items.get(i).timeInMillis, Calendar.getInstance().getTimeInMillis())) {
                textPaint.setTypeface(boldTypeface);
                textPaint.setAlpha(255);
            } else {
                textPaint.setTypeface(regularTypeface);
                textPaint.setAlpha(127);
            }

            Path path = new Path();
            // Each label gets its own arc segment, starting at the ring's 225-degree origin.
            path.addArc(arcRect, i * stepSweep + 225f, stepSweep);
            // The horizontal offset centres the label within its segment. The vertical offset of
            // half the text height shifts the baseline toward the centre, so the glyphs sit
            // roughly across the stroke's centreline.
            canvas.drawTextOnPath(text, path, (float) (textAreaWidth / 2f - textBounds.width() / 2f), textBounds.height() / 2f, textPaint);
        }

        // Reused as the running entry while the month and weekday lists are built.
        WidgetModel item;
        // endregion

        // region| Inner // Draw months
        // region| Get new values
        border = ringWidth * 1.5f + padding;
        arcRect = new RectF(border, border,
                bitmap.getWidth() / 1f - border,
                bitmap.getHeight() / 1f - border
        );
        radius = centerX - ringWidth * 1.5f - padding;

        // Paint parameters
        paint = GeometryUtils.createPaint(true);
        paint.setStrokeWidth(ringWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(config.color_background);
        // endregion

        canvas.drawArc(arcRect, 135f, 270f, false, paint);

        // A fresh calendar holding the current time; its day and month fields are overwritten
        // next.
        Calendar calendar = Calendar.getInstance();
        // Start from the first day so that setting a shorter month does not roll over
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        ArrayList<WidgetModel> ringItems = new ArrayList<>();

        // Each step stamps the item with the calendar's current time and passes the next month
        // value to the helper. After the December call the final item is stamped and appended
        // directly.
        item = new WidgetModel();
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.MONTH, Calendar.FEBRUARY);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.MONTH, Calendar.MARCH);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.MONTH, Calendar.APRIL);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.MONTH, Calendar.MAY);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.MONTH, Calendar.JUNE);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.MONTH, Calendar.JULY);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.MONTH, Calendar.AUGUST);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.MONTH, Calendar.SEPTEMBER);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.MONTH, Calendar.OCTOBER);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.MONTH, Calendar.NOVEMBER);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.MONTH, Calendar.DECEMBER);

        item.timeInMillis = calendar.getTimeInMillis();
        ringItems.add(item);


        //xac dinh chu vi o de viet. So sanh voi do dai chuoi text
        stepSweep = 270f / (float) ringItems.size();
        extraPadding = 30;  // Outside padding for edges

        arcLength = radius * Math.PI * 2 * 3 / 4;
        textAreaWidth = arcLength / ringItems.size();

        // Set initial text size
        textSize = 40f;
        // A new starting size for this ring, independent of the size the day labels shrank to.
        textPaint.setTextSize(textSize);

        for (int i = 0; i < ringItems.size(); i++) {
            // get month name
            String text = AppHelper.formatDate(ringItems.get(i).timeInMillis, "MMM");

            // auto resize text size of value if too long
            while (true) {
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                if (textBounds.width() >= (textAreaWidth - extraPadding)) {
                    // decrease text size
                    textSize -= 1;
                    textPaint.setTextSize(textSize);
                } else {
                    break;
                }
            }

            // auto resize height too
            while (textBounds.height() >= ringWidth * 2 / 3f) {
                // decrease text size
                textSize -= 1;
                textPaint.setTextSize(textSize);

                // measure again
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
            }

            // Only the month is compared, so the entry for the current month is highlighted
            // whatever day it holds.
            if (AppHelper.isSameMonth(ringItems.get(i).timeInMillis, Calendar.getInstance().getTimeInMillis())) {
                textPaint.setTypeface(boldTypeface);
                textPaint.setAlpha(255);
            } else {
                textPaint.setTypeface(regularTypeface);
                textPaint.setAlpha(127);
            }

            Path path = new Path();
            // The month segments start at 135 degrees, the start of this ring's arc.
            path.addArc(arcRect, i * stepSweep + 135f, stepSweep);
            canvas.drawTextOnPath(text, path, (float) (textAreaWidth / 2f - textBounds.width() / 2f), textBounds.height() / 2f, textPaint);
        }

        // endregion

        // region| Inner // Draw weeks
        // region| Get new values
        border = ringWidth * 2.5f + padding * 2;
        arcRect = new RectF(border, border,
                bitmap.getWidth() / 1f - border,
                bitmap.getHeight() / 1f - border
        );
        radius = centerX - ringWidth * 3 + padding * 3;

        // Paint parameters
        paint = GeometryUtils.createPaint(true);
        paint.setStrokeWidth(ringWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(config.color_background);
        // endregion

        canvas.drawArc(arcRect, 45f, 270f, false, paint);

        // Draw weeks
        calendar = Calendar.getInstance();
        ringItems = new ArrayList<>();

        item = new WidgetModel();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.DAY_OF_WEEK, Calendar.TUESDAY);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.DAY_OF_WEEK, Calendar.THURSDAY);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.DAY_OF_WEEK, Calendar.FRIDAY);

        item.timeInMillis = calendar.getTimeInMillis();
        item = GeometryUtils.createCalendarModel(ringItems, item, calendar, Calendar.DAY_OF_WEEK, Calendar.SATURDAY);

        item.timeInMillis = calendar.getTimeInMillis();
        ringItems.add(item);


        //xac dinh chu vi o de viet. So sanh voi do dai chuoi text
        stepSweep = 270f / (float) ringItems.size();
        extraPadding = 30;  // Outside padding for edges

        arcLength = radius * Math.PI * 2 * 3 / 4;
        // For 7 entries at radius 230 the arc is about 1083.8 pixels long, about 154.8 per
        // weekday.
        textAreaWidth = arcLength / ringItems.size();

        // Set initial text size
        textSize = 45f;
        textPaint.setTextSize(textSize);

        for (int i = 0; i < ringItems.size(); i++) {
            // get day of week name
            String text = AppHelper.formatDate(ringItems.get(i).timeInMillis, "EEE");

            // auto resize text size of value if too long
            while (true) {
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                if (textBounds.width() >= (textAreaWidth - extraPadding)) {
                    // decrease text size
                    textSize -= 1;
                    textPaint.setTextSize(textSize);
                } else {
                    break;
                }
            }

            // auto resize height too
            while (textBounds.height() >= ringWidth * 2 / 3f) {
                // decrease text size
                textSize -= 1;
                textPaint.setTextSize(textSize);

                // measure again
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
            }

            // Compares full dates, so a label is bold only when its stored time falls on today's
            // date.
            if (AppHelper.isSameDay(ringItems.get(i).timeInMillis, Calendar.getInstance().getTimeInMillis())) {
                textPaint.setTypeface(boldTypeface);
                textPaint.setAlpha(255);
            } else {
                textPaint.setTypeface(regularTypeface);
                textPaint.setAlpha(127);
            }

            Path path = new Path();
            // The weekday segments start at 45 degrees, the start of this ring's arc.
            path.addArc(arcRect, i * stepSweep + 45f, stepSweep);
            canvas.drawTextOnPath(text, path, (float) (textAreaWidth / 2f - textBounds.width() / 2f), textBounds.height() / 2f, textPaint);
        }
        // endregion

        // region| Inner // Draw background for clock
        final float clockRadius = bitmap.getWidth() / 2f - (ringWidth / 2f + (padding * 3 + 2.5f * ringWidth));
        final float clockCenterX = bitmap.getWidth() / 2f;
        final float clockCenterY = bitmap.getHeight() / 2f;

        paint = GeometryUtils.createPaint(true);
        paint.setColor(config.color_background);

        // Drawn after the rings and before the hands, so the hands lie on top of the disc.
        canvas.drawCircle(clockCenterX, clockCenterY, clockRadius, paint);
        // endregion


        float aX, aY;
        PointModel a;
        float bX, bY;
        PointModel b;

        // region| Inner // Draw minute hand
        aX = bitmap.getWidth() / 2f;
        aY = bitmap.getHeight() / 2f;
        // save and restore confine this rotation to the minute hand, so the hour hand starts
        // unrotated.
        canvas.save();

        a = new PointModel(aX, aY);
        // The hand points straight up, ending 380 pixels from the top; for a 1000-pixel bitmap it
        // is 120 pixels long.
        b = new PointModel(aX, ringWidth * 3.5f + padding * 3);


        // A positive rotation turns clockwise, 6 degrees per minute; minute 15 gives 90 degrees,
        // pointing to 3 o'clock.
        canvas.rotate(Calendar.getInstance().get(Calendar.MINUTE) * 360 / 60f, aX, aY);

        // Draw line
        aX = a.x;
        aY = a.y;
        bX = b.x;
        bY = b.y;

        paint = paintFactory.createPaint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(needleWidth);
        paint.setColor(config.needle_color);

        canvas.drawLine(aX, aY, bX, bY, paint);

        canvas.restore();
        // endregion


        // region| Inner // Draw hour hand
        aX = bitmap.getWidth() / 2f;
        aY = bitmap.getHeight() / 2f;
        canvas.save();

        a = new PointModel(aX, aY);
        // Ends 40 pixels lower than the minute hand, so the hour hand is 40 pixels shorter.
        b = new PointModel(aX, ringWidth * 3.5f + padding * 3 + 40);

        Calendar now = Calendar.getInstance();
        // Calendar.HOUR runs 0 to 11, so noon and midnight both give 0.
        int hour = now.get(Calendar.HOUR);
        int minute = now.get(Calendar.MINUTE);
        // Adds the fraction of the hour: 3:30 gives 3.5, and the rotation below turns this into
        // 105 degrees.
        float hourOverall = hour + (minute / 60f);

        canvas.rotate(hourOverall * 360 / 12f, aX, aY);

        // Draw line
        aX = a.x;
        aY = a.y;
        bX = b.x;
        bY = b.y;

        paint = paintFactory.createPaint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(needleWidth);
        paint.setColor(config.needle_hour_color);

        // Drawn after the minute hand, so the hour hand covers it where they overlap.
        canvas.drawLine(aX, aY, bX, bY, paint);

        canvas.restore();
        // endregion

        return bitmap;
    }
}
