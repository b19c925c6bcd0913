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
 * Draws a square clock face into a bitmap. A half ring of weekday labels runs across the top, a
 * minute ring and an inner hour ring each rotate so the current value sits at 3 o'clock, and a bar
 * and central circle are drawn over them with the time as text. All sizes are fixed pixel values
 * derived from radius (100).
 */
public final class ClockWidgetRenderer2 {

    public final Context context;
    public final WallpaperConfig sizeProvider;
    public final Rect textBounds;
    public final Typeface typeface;
    public final Typeface boldTypeface;
    public final Typeface normalTypeface;
    public final float radius;
    public CommonModel config;
    public final Paint paint;

    /**
     * Khởi tạo với context (single param).
     */
    public ClockWidgetRenderer2(Context context) {
        this.context = context;
        this.sizeProvider = new WallpaperConfig(context);
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        // The clock config with id 8 supplies the font index and both colours used throughout
        // render().
        config = db.getClockConfig(8);

        List<CommonModel> fonts = AppHelper.getFontModels(context);
        // config.font is used as an index into the font list, so it must lie within that list's
        // bounds.
        this.typeface = fonts.get(config.font).typeface;

        this.radius = 100f;
        this.textBounds = new Rect();
        this.paint = GeometryUtils.createPaint(true);

        paint.setColor(config.text_value_color);
        paint.setTextSize(65f);

        this.boldTypeface = Typeface.create(typeface, Typeface.BOLD);
        this.normalTypeface = Typeface.create(typeface, Typeface.NORMAL);
    }

    /**
     * Vẽ đồng hồ sang bitmap.
     */
    public final Bitmap render() {
        int widgetWidth = sizeProvider.width;
        // The bitmap is square. Every centre below is width / 2 and height / 2, and these coincide
        // only because the two sides are equal.
        int widgetHeight = widgetWidth;

        Bitmap finalBitmap = Bitmap.createBitmap(widgetWidth, widgetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);

        // Tính toán bounding box cho arc
        final float outerRadius = radius * 0.5f;
        // This is the radius of arcBounds, which is inset by outerRadius (50) on each side. For
        // example, a width of 1000 gives 500 - 50 = 450, so oneDayLength below matches the real
        // length of each label path.
        float arcRadius = (canvas.getWidth() / 2) - outerRadius;

        final RectF arcBounds = new RectF(
                outerRadius,
                outerRadius,
                (canvas.getWidth() / 1f) - outerRadius,
                (canvas.getHeight() / 1f) - outerRadius
        );

        final Calendar calendar = Calendar.getInstance();

        final ArrayList<WidgetModel> weekList = new ArrayList<>();
        WidgetModel first = new WidgetModel();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        first.timeInMillis = calendar.getTimeInMillis();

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
        weekList.add(seventh);

        final double radiusDouble = arcRadius;
        final double circleCircumference = (2 * Math.PI) * radiusDouble;
        final double halfCircleCircumference = circleCircumference / 2;
        // This is the arc length of one day's slice of the top half circle. For example, π * 450 /
        // 7 ≈ 202 px. It is used both as the label width limit and to centre each label.
        final double oneDayLength = halfCircleCircumference / weekList.size();

        // Vẽ các vòng arc và chữ của "Mon, Tue"
        final float oneDayDegreesFloat = 180f / weekList.size();
        for (int i = 0; i < weekList.size(); i++) {
            paint.setTextSize(45f);
            paint.setStrokeWidth(12f);
            // The oval is inset by half of the 12 px stroke so the arcs stay inside the bitmap
            // edge.
            RectF oval = new RectF(paint.getStrokeWidth() / 2f, paint.getStrokeWidth() / 2f,
                    (canvas.getWidth() / 1f) - (paint.getStrokeWidth() / 2f),
                    (canvas.getHeight() / 1f) - (paint.getStrokeWidth() / 2f));

            // Canvas angles run clockwise from 3 o'clock, so 180° to 360° spans the top half,
            // starting at the left. With 7 days each slice is about 25.7°. The 8° padding leaves a
            // 4° gap on each side, giving a sweep of about 17.7°.
            float startAngle = 180f + (oneDayDegreesFloat * i);
            float padding = 8f;
            float arcStartAngle = startAngle + padding / 2;
            float sweepAngle = oneDayDegreesFloat - padding;

            Paint arcPaint = new Paint();
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            arcPaint.setAntiAlias(true);
            arcPaint.setStrokeWidth(10f);
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setColor(config.color_background);
            // Today's arc is drawn fully opaque and the other days at half alpha (127).
            arcPaint.setAlpha(AppHelper.isSameDay(weekList.get(i).timeInMillis, Calendar.getInstance().getTimeInMillis()) ? 255 : 127);
            canvas.drawArc(oval, arcStartAngle, sweepAngle, false, arcPaint);

            String day = AppHelper.formatDate(weekList.get(i).timeInMillis, "EEE");

            // The text size is reset to 45 at the top of each pass and is only ever shrunk here,
            // one step at a time. This loop stops once the label is narrower than its slice minus
            // 30 px.
            do {
                paint.getTextBounds(day, 0, day.length(), textBounds);
                if (!(textBounds.width() >= (oneDayLength - 30))) {
                    break;
                }
                paint.setTextSize(paint.getTextSize() - 1);
            } while (true);

            do {
                // This loop relies on textBounds measured by the loop above. It shrinks the text
                // until the label height is below radius * 2 / 3, which is about 66.7 px.
                if (!(textBounds.height() >= ((radius * 2) / 3f))) {
                    break;
                }

                paint.setTextSize(paint.getTextSize() - 1);
                paint.getTextBounds(day, 0, day.length(), textBounds);
            } while (true);

            if (AppHelper.isSameDay(weekList.get(i).timeInMillis, Calendar.getInstance().getTimeInMillis())) {
                paint.setTypeface(boldTypeface);
                int color = config.color_background;
                // The extra 5 is added after fitting, so today's label ends up slightly larger
                // than the fitted size.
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
            // The horizontal offset centres the text within its slice of the path. The vertical
            // offset of half the text height moves the text off the arc line and toward the
            // centre.
            canvas.drawTextOnPath(day, path, (float) ((oneDayLength / 2f) - (textBounds.width() / 2f)), (float) (textBounds.height() / 2f), paint);
        }

        // ==========================================
        // VẼ VÒNG PHÚT (MINUTE RING)
        // ==========================================

        // Kích thước và vị trí của vòng tròn Phút
        float numDigitRadius = (canvas.getWidth() / 2) - radius;
        float centerX = canvas.getWidth() / 2f;
        float centerY = canvas.getHeight() / 2f;

        // Xoay Canvas xác định số phút
        float rotateDegree = Calendar.getInstance().get(Calendar.MINUTE) * 360 / -60f;
        canvas.save();
        canvas.rotate(rotateDegree, centerX, centerY);

        int minTickSpace = 5;
        ArrayList<Integer> minuteSet = new ArrayList<>();
        // There are 12 labels: 0, 5, ..., 55. Label i belongs at 30 * i degrees.
        for (int i = 0; i <= 11; i++) {
            minuteSet.add(i * minTickSpace);
        }

        // Các vạch nhỏ
        int smallTickSpace = 1;
        paint.setAlpha(127);
        paint.setStrokeWidth(3f);
        for (int i = 0; i <= 59; i += smallTickSpace) {
            double rad = Math.toRadians(i * 360f / 60);
            PointModel point = new PointModel(
                    (float) GeometryUtils.polarX(rad, numDigitRadius, numDigitRadius, numDigitRadius, centerX, centerX, centerX),
                    (float) GeometryUtils.polarY(rad, numDigitRadius, numDigitRadius, numDigitRadius, centerY, centerY, centerY));
            PointModel point2 = new PointModel(
                    (float) GeometryUtils.polarX(rad, numDigitRadius - 15, numDigitRadius - 15, numDigitRadius - 15, centerX, centerX, centerX),
                    (float) GeometryUtils.polarY(rad, numDigitRadius - 15, numDigitRadius - 15, numDigitRadius - 15, centerY, centerY, centerY));
            canvas.drawLine(point.x, point.y, point2.x, point2.y, paint);
        }

        // Vạch lớn (số phút chia hết cho 5)
        paint.setAlpha(255);
        // This doubles the 3 px width set just above, giving 6 px for the major ticks.
        paint.setStrokeWidth(paint.getStrokeWidth() * 2);
        for (int i = 0; i < minuteSet.size(); i++) {
            double rad = Math.toRadians(i * 360f / minuteSet.size());
            PointModel point = new PointModel(
                    (float) GeometryUtils.polarX(rad, numDigitRadius, numDigitRadius, numDigitRadius, centerX, centerX, centerX),
                    (float) GeometryUtils.polarY(rad, numDigitRadius, numDigitRadius, numDigitRadius, centerY, centerY, centerY));
            PointModel point2 = new PointModel(
                    (float) GeometryUtils.polarX(rad, numDigitRadius - 30, numDigitRadius - 30, numDigitRadius - 30, centerX, centerX, centerX),
                    (float) GeometryUtils.polarY(rad, numDigitRadius - 30, numDigitRadius - 30, numDigitRadius - 30, centerY, centerY, centerY));
            canvas.drawLine(point.x, point.y, point2.x, point2.y, paint);
        }

        // number minute
        float arcBoundSize = numDigitRadius - 65f;
        RectF arcBounds2 = new RectF(centerX - arcBoundSize, centerY - arcBoundSize, centerX + arcBoundSize, centerY + arcBoundSize);

        double radius2 = arcBoundSize;
        double TWO2 = 2;
        float sixDegrees2 = 360f / minuteSet.size();
        float halfSixDegrees2 = sixDegrees2 / 2;
        // Despite its name, this is the arc length of one 30° slot: 2πr / 12. For example, a width
        // of 1000 gives r = 500 - 100 - 65 = 335, so the slot is about 175 px.
        double halfOfCircle2 = (Math.PI * (TWO2 * radius2)) / minuteSet.size();

        for (int i = 0; i < minuteSet.size(); i++) {
            paint.setTextSize(50f);

            // Starting half a slot early centres each label on 30 * i degrees, which lines it up
            // with major tick i.
            final float startAngle = sixDegrees2 * i - halfSixDegrees2;
            final float sweepAngle = sixDegrees2;

            String number = String.valueOf(minuteSet.get(i).intValue());

            do {
                paint.getTextBounds(number, 0, number.length(), textBounds);
                if (!(textBounds.width() >= halfOfCircle2 - 20)) {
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

            Path path2 = new Path();
            path2.addArc(arcBounds2, startAngle, sweepAngle);
            canvas.drawTextOnPath(number, path2, (float) ((halfOfCircle2 / 2f) - (textBounds.width() / 2f)), (float) (textBounds.height() / 2f), paint);
        }
        canvas.restore();

        // ==========================================
        // VẼ VÒNG GIỜ (HOUR RING) - PHÍA TRONG
        // ==========================================
        float inset = radius * 2;
        float inset2 = 20;
        // Kích thước và vị trí của vòng số giờ
        float numDigitRadius2 = (canvas.getWidth() / 2) - inset;
        float numDigitRadius3 = numDigitRadius2 - inset2;
        float cx2 = canvas.getWidth() / 2f;
        float cy2 = canvas.getHeight() / 2f;

        // Xoay Canvas xác định số giờ
        canvas.save();
        // calendar was moved to days of the week earlier, so it is reset to now before reading the
        // hour.
        calendar.setTimeInMillis(System.currentTimeMillis());
        float hFloat = calendar.get(Calendar.HOUR);
        // The rotation is clockwise by 30° per hour, plus the fraction of the hour from the
        // minutes. For example, 3:30 gives 105°. HOUR runs from 0 to 11.
        float bigTKRotateDegree = 360f * (hFloat + (calendar.get(Calendar.MINUTE) / 60f)) / 12;
        canvas.rotate(bigTKRotateDegree, cx2, cy2);

        minTickSpace = 5;
        ArrayList<Integer> minuteSet2 = new ArrayList<>();
        for (int i = 0; i <= 11; i++) {
            minuteSet2.add(i * minTickSpace);
        }

        // Các vạch nhỏ
        smallTickSpace = 1;
        paint.setAlpha(127);
        paint.setStrokeWidth(3f);
        for (int i = 0; i <= 59; i += smallTickSpace) {
            double rad = Math.toRadians(i * 360f / 60);
            PointModel point = new PointModel(
                    (float) GeometryUtils.polarX(rad, numDigitRadius3, numDigitRadius3, numDigitRadius3, cx2, cx2, cx2),
                    (float) GeometryUtils.polarY(rad, numDigitRadius3, numDigitRadius3, numDigitRadius3, cy2, cy2, cy2));
            PointModel point2 = new PointModel(
                    (float) GeometryUtils.polarX(rad, numDigitRadius3 - 10, numDigitRadius3 - 10, numDigitRadius3 - 10, cx2, cx2, cx2),
                    (float) GeometryUtils.polarY(rad, numDigitRadius3 - 10, numDigitRadius3 - 10, numDigitRadius3 - 10, cy2, cy2, cy2));
            canvas.drawLine(point.x, point.y, point2.x, point2.y, paint);
        }

        // Vạch lớn (số chia hết cho 5)
        paint.setAlpha(255);
        paint.setStrokeWidth(paint.getStrokeWidth() * 2);
        for (int i = 0; i < minuteSet2.size(); i++) {
            double rad = Math.toRadians(i * 360f / minuteSet2.size());
            PointModel point = new PointModel(
                    (float) GeometryUtils.polarX(rad, numDigitRadius3, numDigitRadius3, numDigitRadius3, cx2, cx2, cx2),
                    (float) GeometryUtils.polarY(rad, numDigitRadius3, numDigitRadius3, numDigitRadius3, cy2, cy2, cy2));
            PointModel point2 = new PointModel(
                    (float) GeometryUtils.polarX(rad, numDigitRadius3 - inset2, numDigitRadius3 - inset2, numDigitRadius3 - inset2, cx2, cx2, cx2),
                    (float) GeometryUtils.polarY(rad, numDigitRadius3 - inset2, numDigitRadius3 - inset2, numDigitRadius3 - inset2, cy2, cy2, cy2));
            canvas.drawLine(point.x, point.y, point2.x, point2.y, paint);
        }

        // Số giờ
        float arcBoundSize2 = numDigitRadius3 - 55f;
        RectF arcBounds3 = new RectF(cx2 - arcBoundSize2, cy2 - arcBoundSize2, cx2 + arcBoundSize2, cy2 + arcBoundSize2);

        double radius3 = arcBoundSize2;
        double TWO3 = 2;
        float sixDegrees3 = 360f / minuteSet2.size();
        float halfSixDegrees3 = sixDegrees3 / 2;
        double halfOfCircle3 = (Math.PI * (TWO3 * radius3)) / minuteSet2.size();

        for (int i = 0; i < minuteSet2.size(); i++) {
            paint.setTextSize(50f);
            paint.setTypeface(boldTypeface);

            final float startAngle = sixDegrees3 * i - halfSixDegrees3;
            final float sweepAngle = sixDegrees3;

            // Labels count down as the angle increases: i = 0 gives 12, i = 1 gives 11, and so on.
            // Hour h sits at 360 - 30h degrees, so the rotation above brings it to 3 o'clock.
            String number = String.valueOf(Math.abs(i - 12));

            do {
                paint.getTextBounds(number, 0, number.length(), textBounds);
                if (!(textBounds.width() >= halfOfCircle3 - 20)) {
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

            Path path3 = new Path();
            path3.addArc(arcBounds3, startAngle, sweepAngle);
            canvas.drawTextOnPath(number, path3, (float) ((halfOfCircle3 / 2f) - (textBounds.width() / 2f)), (float) (textBounds.height() / 2f), paint);
        }
        canvas.restore();

        // ==========================================
        // VẼ THANH NGANG, HÌNH TRÒN GIỮA VÀ HIỂN THỊ THỜI GIAN
        // ==========================================
        float cx3 = canvas.getWidth() / 2f;
        float cy3 = canvas.getHeight() / 2f;
        float sec = radius * 4;
        // Bán kính của hình tròn ở giữa
        float secondHandLength = (cx3) - sec;
        paint.setStrokeWidth(100f);
        paint.setAlpha(255);
        // The bar ends half a stroke (50 px) short of the edge, so its round cap reaches exactly
        // to the right edge.
        float secondHandX = canvas.getWidth() - (paint.getStrokeWidth() / 2);
        paint.setColor(config.color_background);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Vẽ thanh ngang từ tâm ra mép phải
        canvas.drawLine(cx3, cy3, secondHandX, cy3, paint);
        // Vẽ hình tròn ở trung tâm
        paint.setColor(config.color_background);
        canvas.drawCircle(cx3, cy3, secondHandLength, paint);

        // Hiển thị giờ và phút ở giữa đồng hồ  Hour:Minute
        paint.setTextSize(80f);
        paint.setColor(config.text_value_color);

        // Giờ (h)
        Calendar calendar2 = Calendar.getInstance();
        String hour = AppHelper.formatDate(calendar2.getTimeInMillis(), "h");
        paint.getTextBounds(hour, 0, hour.length(), textBounds);
        // The time text sits on the bar. For example, at a width of 1000 the hour starts at x =
        // 720, the colon at 780 and the minutes at 820. Each baseline is shifted down by half the
        // text height so the text centres on the bar line.
        canvas.drawText(hour, cx3 + radius * 2 + inset2, cy3 + textBounds.height() / 2, paint);

        // Dấu hai chấm (:)
        String hourDot = ":";
        paint.getTextBounds(hourDot, 0, hourDot.length(), textBounds);
        canvas.drawText(hourDot, cx3 + (radius * 2.5f) + 30, cy3 + textBounds.height() / 2, paint);

        // Phút (mm)
        Calendar calendar3 = Calendar.getInstance();
        String minute = AppHelper.formatDate(calendar3.getTimeInMillis(), "mm");
        paint.getTextBounds(minute, 0, minute.length(), textBounds);
        canvas.drawText(minute, cx3 + radius * 3 + inset2, cy3 + textBounds.height() / 2, paint);

        // AM/PM (aa)
        Calendar calendar4 = Calendar.getInstance();
        String ampm = AppHelper.formatDate(calendar4.getTimeInMillis(), "aa");
        paint.setTextSize(30f);
        paint.getTextBounds(ampm, 0, ampm.length(), textBounds);
        // AM/PM is centred 50 px from the right edge, over the centre of the bar's round cap.
        canvas.drawText(ampm, canvas.getWidth() - radius / 2 - (textBounds.width() / 2f), cy3 + textBounds.height() / 2, paint);

        // Text "BIGH"
        String text = "BIGH";
        paint.setTextSize(60f);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // This centres the text on the central circle.
        float x = cx3 - textBounds.width() / 2f;
        float y = cy3 + textBounds.height() / 2;
        paint.setColor(config.text_value_color);
        canvas.drawText(text, x, y, paint);

        return finalBitmap;
    }
}
