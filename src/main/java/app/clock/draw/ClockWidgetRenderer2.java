/*
 * Renders a square clock face into a bitmap whose side is the configured wallpaper width. Colors
 * and a font index come from the stored clock configuration. The constructor loads that
 * configuration and prepares one shared Paint and Rect. render then draws a top half-ring of
 * weekday arcs, then a minute ring and an inner hour ring, each rotated so the current value lines
 * up with the horizontal bar on the three o'clock side, and finally the bar, the centre circle and
 * the digital time. Every stage changes the same Paint's size, stroke, typeface, color and alpha,
 * so each stage inherits what the previous one left set and reordering stages changes how later
 * ones look.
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

/**
 * Configuration is read only in the constructor and render never reloads it, so an instance keeps
 * drawing with the colors and font it was created with.
 */
public final class ClockWidgetRenderer2 {

    public final Context context;
    public final WallpaperConfig sizeProvider;
    /**
     * Scratch rectangle reused by every text measurement in render; each label's fitting and
     * centring reads whatever the latest getTextBounds call wrote here.
     */
    public final Rect textBounds;
    public final Typeface typeface;
    public final Typeface boldTypeface;
    public final Typeface normalTypeface;
    /**
     * A base unit for layout rather than a drawn radius: insets are multiples of it (0.5x for the
     * weekday labels, 1x for the minute ring, 2x for the hour ring, 4x for the centre circle), and
     * 2/3 of it caps label height, about 66.7 px at 100.
     */
    public final float radius;
    /**
     * Supplies font (used as an index into the font list), color_background and text_value_color.
     */
    public CommonModel config;
    /**
     * Shared by all text, ticks, the bar and the centre circle; render mutates it throughout, so
     * state carries over between stages and into the next call.
     */
    public final Paint paint;

    /**
     * Khởi tạo với context (single param).
     */
    public ClockWidgetRenderer2(Context context) {
        this.context = context;
        this.sizeProvider = new WallpaperConfig(context);
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        config = db.getClockConfig(8);

        List<CommonModel> fonts = AppHelper.getFontModels(context);
        // config.font must be a valid index into the font list, otherwise get throws
        // IndexOutOfBoundsException.
        this.typeface = fonts.get(config.font).typeface;

        this.radius = 100f;
        this.textBounds = new Rect();
        this.paint = GeometryUtils.createPaint(true);

        paint.setColor(config.text_value_color);
        // render replaces this size before drawing any text, setting 45, 50, 80, 30 and 60 in its
        // stages.
        paint.setTextSize(65f);

        // Bold marks today's weekday and the hour numbers; normal is used for the other weekdays.
        this.boldTypeface = Typeface.create(typeface, Typeface.BOLD);
        this.normalTypeface = Typeface.create(typeface, Typeface.NORMAL);
    }

    /**
     * Vẽ đồng hồ sang bitmap.
     */
    public final Bitmap render() {
        int widgetWidth = sizeProvider.width;
        // Height equals width, so every ring shares one centre at width/2.
        int widgetHeight = widgetWidth;

        Bitmap finalBitmap = Bitmap.createBitmap(widgetWidth, widgetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);

        // Tính toán bounding box cho arc
        final float arcInset = radius * 0.5f;
        // This is the radius of arcBounds, which is inset by arcInset (50) on each side. For
        // example, a width of 1000 gives 500 - 50 = 450, so oneDayLength below matches the real
        // length of each label path.
        float arcRadius = (canvas.getWidth() / 2) - arcInset;

        // Weekday labels follow this circle inset by 50 px, which lies inside the coloured arcs
        // drawn on the 6 px-inset oval.
        final RectF arcBounds = new RectF(
                arcInset,
                arcInset,
                (canvas.getWidth() / 1f) - arcInset,
                (canvas.getHeight() / 1f) - arcInset
        );

        final Calendar calendar = Calendar.getInstance();

        final ArrayList<WidgetModel> weekList = new ArrayList<>();
        WidgetModel first = new WidgetModel();
        // Moves the shared calendar to Sunday while keeping the current time of day; Sunday
        // becomes the first entry.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        first.timeInMillis = calendar.getTimeInMillis();

        // Each model's timeInMillis is copied from the shared calendar right after the call that
        // was passed the next weekday, so these calls must stay in this order and keep using the
        // same calendar instance.
        WidgetModel second = GeometryUtils.createCalendarModel(weekList, first, calendar, Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        second.timeInMillis = calendar.getTimeInMillis();
        WidgetModel third = GeometryUtils.createCalendarModel(weekList, second, calendar, Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        third.timeInMillis = calendar.getTimeInMillis();
        WidgetModel fourth = GeometryUtils.createCalendarModel(weekList, third, calendar, Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        fourth.timeInMillis = calendar.getTimeInMillis();
        WidgetModel fifth = GeometryUtils.createCalendarModel(weekList, fourth, calendar, Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        fifth.timeInMillis = calendar.getTimeInMillis();
        WidgetModel sixth = GeometryUtils.createCalendarModel(weekList, fifth, calendar, Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        sixth.timeInMillis = calendar.getTimeInMillis();
        WidgetModel seventh = GeometryUtils.createCalendarModel(weekList, sixth, calendar, Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        seventh.timeInMillis = calendar.getTimeInMillis();
        // The last model is added here explicitly; the list's final size decides how the half
        // circle is divided.
        weekList.add(seventh);

        final double circleCircumference = (2 * Math.PI) * arcRadius;
        final double halfCircleCircumference = circleCircumference / 2;
        // Arc length of one day's share of the half circle on arcBounds; with width 1000 and seven
        // entries, π·450/7 ≈ 202 px.
        final double oneDayLength = halfCircleCircumference / weekList.size();

        // Vẽ các vòng arc và chữ của "Mon, Tue"
        final float oneDayDegreesFloat = 180f / weekList.size();
        // Canvas angles start at three o'clock and grow clockwise, so 180° is nine o'clock and
        // each day steps over the top toward 360°; seven entries give about 25.7° each.
        for (int i = 0; i < weekList.size(); i++) {
            paint.setTextSize(45f);
            paint.setStrokeWidth(12f);
            // Stroke 12 here only insets this oval by 6 px from the bitmap edge; the arc itself
            // uses arcPaint's 10 px stroke.
            RectF oval = new RectF(paint.getStrokeWidth() / 2f, paint.getStrokeWidth() / 2f,
                    (canvas.getWidth() / 1f) - (paint.getStrokeWidth() / 2f),
                    (canvas.getHeight() / 1f) - (paint.getStrokeWidth() / 2f));

            float startAngle = 180f + (oneDayDegreesFloat * i);
            float padding = 8f;
            // Adding 4° to the start and removing 8° from the sweep leaves an 8° gap between
            // neighbouring day arcs, e.g. a 25.7° share becomes a 17.7° arc.
            float arcStartAngle = startAngle + padding / 2;
            float sweepAngle = oneDayDegreesFloat - padding;

            Paint arcPaint = new Paint();
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            arcPaint.setAntiAlias(true);
            arcPaint.setStrokeWidth(10f);
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setColor(config.color_background);
            // Today's arc is fully opaque and the other days are drawn at alpha 127 of 255.
            arcPaint.setAlpha(AppHelper.isSameDay(weekList.get(i).timeInMillis, Calendar.getInstance().getTimeInMillis()) ? 255 : 127);
            canvas.drawArc(oval, arcStartAngle, sweepAngle, false, arcPaint);

            String day = AppHelper.formatDate(weekList.get(i).timeInMillis, "EEE");

            // Shrinks the text one unit at a time until the label is narrower than its day's arc
            // length minus 30 px; bounds are measured before each check, so textBounds is current
            // when the loop exits.
            do {
                paint.getTextBounds(day, 0, day.length(), textBounds);
                if (!(textBounds.width() >= (oneDayLength - 30))) {
                    break;
                }
                paint.setTextSize(paint.getTextSize() - 1);
            } while (true);

            // Starts from the bounds left by the width loop and keeps shrinking until the height
            // is under 2/3 of radius, about 66.7 px.
            do {
                if (!(textBounds.height() >= ((radius * 2) / 3f))) {
                    break;
                }

                paint.setTextSize(paint.getTextSize() - 1);
                paint.getTextBounds(day, 0, day.length(), textBounds);
            } while (true);

            if (AppHelper.isSameDay(weekList.get(i).timeInMillis, Calendar.getInstance().getTimeInMillis())) {
                paint.setTypeface(boldTypeface);
                int color = config.color_background;
                // Today's label grows 5 units after fitting, so it can exceed the width limit
                // slightly; the centring offset below still uses bounds measured at the fitted
                // size and the previous typeface.
                paint.setTextSize(paint.getTextSize() + 5);
                paint.setColor(color);
                paint.setAlpha(255);
            } else {
                int color = config.text_value_color;
                paint.setTypeface(normalTypeface);
                paint.setColor(color);
                paint.setAlpha(127);
            }

            Path path = new Path();
            path.addArc(arcBounds, startAngle, oneDayDegreesFloat);
            // The horizontal offset centres the label within its day's arc length, e.g. a 60 px
            // label in a 202 px slot starts 71 px along; the positive vertical offset moves it
            // half its height to the right of the clockwise path, toward the centre.
            canvas.drawTextOnPath(day, path, (float) ((oneDayLength / 2f) - (textBounds.width() / 2f)), textBounds.height() / 2f, paint);
        }

        // ==========================================
        // VẼ VÒNG PHÚT (MINUTE RING)
        // ==========================================

        // Kích thước và vị trí của vòng tròn Phút
        float minuteTickRadius = (canvas.getWidth() / 2) - radius;
        float centerX = canvas.getWidth() / 2f;
        float centerY = canvas.getHeight() / 2f;

        // Xoay Canvas xác định số phút
        float rotateDegree = Calendar.getInstance().get(Calendar.MINUTE) * 360 / -60f;
        // save and restore bracket the rotation so the hour ring and the bar are drawn in
        // unrotated coordinates.
        canvas.save();
        canvas.rotate(rotateDegree, centerX, centerY);

        int minTickSpace = 5;
        // Holds 0, 5, …, 55; its size of 12 sets the big-tick and label slots and its values are
        // the printed minute labels.
        ArrayList<Integer> minuteSet = new ArrayList<>();
        for (int i = 0; i <= 11; i++) {
            minuteSet.add(i * minTickSpace);
        }

        // Các vạch nhỏ
        int smallTickSpace = 1;
        // Only alpha changes here, so these ticks keep whatever color the last weekday label set
        // on paint.
        paint.setAlpha(127);
        paint.setStrokeWidth(3f);
        // Sixty ticks 6° apart, each running 15 px inward from minuteTickRadius, which is 400 for
        // width 1000.
        for (int i = 0; i <= 59; i += smallTickSpace) {
            double rad = Math.toRadians(i * 360f / 60);
            PointModel point = new PointModel(
                    (float) GeometryUtils.polarX(rad, minuteTickRadius, minuteTickRadius, minuteTickRadius, centerX, centerX, centerX),
                    (float) GeometryUtils.polarY(rad, minuteTickRadius, minuteTickRadius, minuteTickRadius, centerY, centerY, centerY));
            PointModel point2 = new PointModel(
                    (float) GeometryUtils.polarX(rad, minuteTickRadius - 15, minuteTickRadius - 15, minuteTickRadius - 15, centerX, centerX, centerX),
                    (float) GeometryUtils.polarY(rad, minuteTickRadius - 15, minuteTickRadius - 15, minuteTickRadius - 15, centerY, centerY, centerY));
            canvas.drawLine(point.x, point.y, point2.x, point2.y, paint);
        }

        // Vạch lớn (số phút chia hết cho 5)
        paint.setAlpha(255);
        // Stroke doubles from 3 to 6 px for the twelve ticks 30° apart, which run 30 px inward.
        paint.setStrokeWidth(paint.getStrokeWidth() * 2);
        for (int i = 0; i < minuteSet.size(); i++) {
            double rad = Math.toRadians(i * 360f / minuteSet.size());
            PointModel point = new PointModel(
                    (float) GeometryUtils.polarX(rad, minuteTickRadius, minuteTickRadius, minuteTickRadius, centerX, centerX, centerX),
                    (float) GeometryUtils.polarY(rad, minuteTickRadius, minuteTickRadius, minuteTickRadius, centerY, centerY, centerY));
            PointModel point2 = new PointModel(
                    (float) GeometryUtils.polarX(rad, minuteTickRadius - 30, minuteTickRadius - 30, minuteTickRadius - 30, centerX, centerX, centerX),
                    (float) GeometryUtils.polarY(rad, minuteTickRadius - 30, minuteTickRadius - 30, minuteTickRadius - 30, centerY, centerY, centerY));
            canvas.drawLine(point.x, point.y, point2.x, point2.y, paint);
        }

        // number minute
        float minuteLabelRadius = minuteTickRadius - 65f;
        // Square bounds centred on the face, so addArc follows a circle of minuteLabelRadius.
        RectF minuteLabelBounds = new RectF(centerX - minuteLabelRadius, centerY - minuteLabelRadius, centerX + minuteLabelRadius, centerY + minuteLabelRadius);

        float minuteSlotDegrees = 360f / minuteSet.size();
        float halfMinuteSlotDegrees = minuteSlotDegrees / 2;
        // This is the arc length of one 30° slot: 2πr / 12. For example, a width
        // of 1000 gives r = 500 - 100 - 65 = 335, so the slot is about 175 px.
        double minuteSlotLength = (Math.PI * (2.0 * minuteLabelRadius)) / minuteSet.size();

        for (int i = 0; i < minuteSet.size(); i++) {
            // Reset to 50 for each number because the fitting loops below can only shrink the
            // size.
            paint.setTextSize(50f);

            // Slot i is centred on 30·i degrees, so label 0 spans -15° to 15° around three
            // o'clock.
            final float startAngle = minuteSlotDegrees * i - halfMinuteSlotDegrees;
            final float sweepAngle = minuteSlotDegrees;

            String number = String.valueOf(minuteSet.get(i).intValue());

            // Same fitting as the weekday labels, but with a 20 px margin against the slot length
            // before the 66.7 px height cap.
            do {
                paint.getTextBounds(number, 0, number.length(), textBounds);
                if (!(textBounds.width() >= minuteSlotLength - 20)) {
                    break;
                }
                paint.setTextSize(paint.getTextSize() - 1);
            } while (true);

            do {
                if (!(textBounds.height() >= (radius * 2) / 3f)) {
                    break;
                }
                paint.setTextSize(paint.getTextSize() - 1);
                paint.getTextBounds(number, 0, number.length(), textBounds);
            } while (true);

            Path path = new Path();
            path.addArc(minuteLabelBounds, startAngle, sweepAngle);
            // Centres the number in its slot; with the 175 px slot, a 50 px wide number starts
            // about 62 px along the arc.
            canvas.drawTextOnPath(number, path, (float) ((minuteSlotLength / 2f) - (textBounds.width() / 2f)), textBounds.height() / 2f, paint);
        }
        canvas.restore();

        // ==========================================
        // VẼ VÒNG GIỜ (HOUR RING) - PHÍA TRONG
        // ==========================================
        float inset = radius * 2;
        float inset2 = 20;
        // Kích thước và vị trí của vòng số giờ
        float hourRingOuterRadius = (canvas.getWidth() / 2) - inset;
        // With width 1000 the outer radius is 500 - 200 = 300 and ticks start at 280, inside the
        // minute labels at 335.
        float hourTickRadius = hourRingOuterRadius - inset2;
        float hourCenterX = canvas.getWidth() / 2f;
        float hourCenterY = canvas.getHeight() / 2f;

        // Xoay Canvas xác định số giờ
        canvas.save();
        // Reloads the current time because the week list left the calendar on its last weekday.
        calendar.setTimeInMillis(System.currentTimeMillis());
        float hFloat = calendar.get(Calendar.HOUR);
        // Calendar.HOUR runs 0 to 11, so the ring turns clockwise 30° per hour plus 0.5° per
        // minute; e.g. 3:30 gives 360·3.5/12 = 105°.
        float hourRotateDegree = 360f * (hFloat + (calendar.get(Calendar.MINUTE) / 60f)) / 12;
        canvas.rotate(hourRotateDegree, hourCenterX, hourCenterY);

        minTickSpace = 5;
        // Only this list's size of 12 is used below; hour labels are computed from the loop index.
        ArrayList<Integer> hourSet = new ArrayList<>();
        for (int i = 0; i <= 11; i++) {
            hourSet.add(i * minTickSpace);
        }

        // Các vạch nhỏ
        smallTickSpace = 1;
        paint.setAlpha(127);
        paint.setStrokeWidth(3f);
        // Sixty 10 px ticks split each 30° hour slot into five intervals.
        for (int i = 0; i <= 59; i += smallTickSpace) {
            double rad = Math.toRadians(i * 360f / 60);
            PointModel point = new PointModel(
                    (float) GeometryUtils.polarX(rad, hourTickRadius, hourTickRadius, hourTickRadius, hourCenterX, hourCenterX, hourCenterX),
                    (float) GeometryUtils.polarY(rad, hourTickRadius, hourTickRadius, hourTickRadius, hourCenterY, hourCenterY, hourCenterY));
            PointModel point2 = new PointModel(
                    (float) GeometryUtils.polarX(rad, hourTickRadius - 10, hourTickRadius - 10, hourTickRadius - 10, hourCenterX, hourCenterX, hourCenterX),
                    (float) GeometryUtils.polarY(rad, hourTickRadius - 10, hourTickRadius - 10, hourTickRadius - 10, hourCenterY, hourCenterY, hourCenterY));
            canvas.drawLine(point.x, point.y, point2.x, point2.y, paint);
        }

        // Vạch lớn (số chia hết cho 5)
        paint.setAlpha(255);
        // Stroke doubles to 6 px for twelve ticks that run inset2 (20 px) inward.
        paint.setStrokeWidth(paint.getStrokeWidth() * 2);
        for (int i = 0; i < hourSet.size(); i++) {
            double rad = Math.toRadians(i * 360f / hourSet.size());
            PointModel point = new PointModel(
                    (float) GeometryUtils.polarX(rad, hourTickRadius, hourTickRadius, hourTickRadius, hourCenterX, hourCenterX, hourCenterX),
                    (float) GeometryUtils.polarY(rad, hourTickRadius, hourTickRadius, hourTickRadius, hourCenterY, hourCenterY, hourCenterY));
            PointModel point2 = new PointModel(
                    (float) GeometryUtils.polarX(rad, hourTickRadius - inset2, hourTickRadius - inset2, hourTickRadius - inset2, hourCenterX, hourCenterX, hourCenterX),
                    (float) GeometryUtils.polarY(rad, hourTickRadius - inset2, hourTickRadius - inset2, hourTickRadius - inset2, hourCenterY, hourCenterY, hourCenterY));
            canvas.drawLine(point.x, point.y, point2.x, point2.y, paint);
        }

        // Số giờ
        float hourLabelRadius = hourTickRadius - 55f;
        // Labels follow a circle 55 px inside the tick radius, e.g. 225 px for width 1000, giving
        // a slot length of 2π·225/12 ≈ 118 px.
        RectF hourLabelBounds = new RectF(hourCenterX - hourLabelRadius, hourCenterY - hourLabelRadius, hourCenterX + hourLabelRadius, hourCenterY + hourLabelRadius);

        float hourSlotDegrees = 360f / hourSet.size();
        float halfHourSlotDegrees = hourSlotDegrees / 2;
        double hourSlotLength = (Math.PI * (2.0 * hourLabelRadius)) / hourSet.size();

        for (int i = 0; i < hourSet.size(); i++) {
            paint.setTextSize(50f);
            // This bold typeface stays on paint and is also used by the digital time drawn later.
            paint.setTypeface(boldTypeface);

            final float startAngle = hourSlotDegrees * i - halfHourSlotDegrees;
            final float sweepAngle = hourSlotDegrees;

            // abs(i - 12) puts 12 at three o'clock and counts down clockwise (11 at 30°, 1 at
            // 330°); with the clockwise rotation, at 3:00 the 90° turn carries "3" from 270° to
            // the bar.
            String number = String.valueOf(Math.abs(i - 12));

            do {
                paint.getTextBounds(number, 0, number.length(), textBounds);
                if (!(textBounds.width() >= hourSlotLength - 20)) {
                    break;
                }
                paint.setTextSize(paint.getTextSize() - 1);
            } while (true);

            do {
                if (!(textBounds.height() >= (radius * 2) / 3f)) {
                    break;
                }

                paint.setTextSize(paint.getTextSize() - 1);
                paint.getTextBounds(number, 0, number.length(), textBounds);
            } while (true);

            Path path = new Path();
            path.addArc(hourLabelBounds, startAngle, sweepAngle);
            canvas.drawTextOnPath(number, path, (float) ((hourSlotLength / 2f) - (textBounds.width() / 2f)), textBounds.height() / 2f, paint);
        }
        canvas.restore();

        // ==========================================
        // VẼ THANH NGANG, HÌNH TRÒN GIỮA VÀ HIỂN THỊ THỜI GIAN
        // ==========================================
        float faceCenterX = canvas.getWidth() / 2f;
        float faceCenterY = canvas.getHeight() / 2f;
        // centerCircleRadius is half the width minus 400, e.g. 100 px for width 1000; at widths of
        // 800 or less it is zero or negative and drawCircle draws nothing.
        float centerCircleInset = radius * 4;
        // Bán kính của hình tròn ở giữa
        float centerCircleRadius = (faceCenterX) - centerCircleInset;
        paint.setStrokeWidth(100f);
        paint.setAlpha(255);
        // The round cap extends half of the 100 px stroke past the end point, so the bar ends
        // flush with the right edge, at the angle where both rings place the current value.
        float barEndX = canvas.getWidth() - (paint.getStrokeWidth() / 2);
        paint.setColor(config.color_background);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Vẽ thanh ngang từ tâm ra mép phải
        canvas.drawLine(faceCenterX, faceCenterY, barEndX, faceCenterY, paint);
        // Vẽ hình tròn ở trung tâm
        paint.setColor(config.color_background);
        canvas.drawCircle(faceCenterX, faceCenterY, centerCircleRadius, paint);

        // Hiển thị giờ và phút ở giữa đồng hồ  Hour:Minute
        paint.setTextSize(80f);
        // setColor also resets alpha to the color's own, and size 80 applies to the hour, the
        // colon and the minutes.
        paint.setColor(config.text_value_color);

        // Giờ (h)
        String hour = AppHelper.formatDate(Calendar.getInstance().getTimeInMillis(), "h");
        paint.getTextBounds(hour, 0, hour.length(), textBounds);
        // The hour starts at centre + 220 px (2·radius + inset2), e.g. x = 720 for width 1000; a
        // baseline half the text height below the centre line centres the digits vertically on the
        // bar.
        canvas.drawText(hour, faceCenterX + radius * 2 + inset2, faceCenterY + textBounds.height() / 2, paint);

        // Dấu hai chấm (:)
        String colon = ":";
        paint.getTextBounds(colon, 0, colon.length(), textBounds);
        // The colon sits at centre + 280 and the minutes at centre + 320; these fixed offsets
        // ignore the width of the hour text.
        canvas.drawText(colon, faceCenterX + (radius * 2.5f) + 30, faceCenterY + textBounds.height() / 2, paint);

        // Phút (mm)
        String minute = AppHelper.formatDate(Calendar.getInstance().getTimeInMillis(), "mm");
        paint.getTextBounds(minute, 0, minute.length(), textBounds);
        canvas.drawText(minute, faceCenterX + radius * 3 + inset2, faceCenterY + textBounds.height() / 2, paint);

        // AM/PM (aa)
        String ampm = AppHelper.formatDate(Calendar.getInstance().getTimeInMillis(), "aa");
        paint.setTextSize(30f);
        paint.getTextBounds(ampm, 0, ampm.length(), textBounds);
        // AM/PM at size 30 is centred on x = width - 50, the centre of the bar's round cap, e.g.
        // 950 for width 1000.
        canvas.drawText(ampm, canvas.getWidth() - radius / 2 - (textBounds.width() / 2f), faceCenterY + textBounds.height() / 2, paint);

        // Text "BIGH"
        String text = "BIGH";
        paint.setTextSize(60f);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // The literal is centred horizontally and vertically on the face centre, over the centre
        // circle.
        float x = faceCenterX - textBounds.width() / 2f;
        float y = faceCenterY + textBounds.height() / 2;
        paint.setColor(config.text_value_color);
        canvas.drawText(text, x, y, paint);

        return finalBitmap;
    }
}
