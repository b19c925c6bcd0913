/*
 * Draws a square clock-face bitmap with three rings of text: weekday names across the middle, a
 * 60-step minute ring near the edge and a 24-step hour ring inside it. The constructor reads a
 * stored clock config and the font list once. renderClockFace then builds every ring from the
 * current time, using one shared Paint and one scratch Rect, so each step resets the text size,
 * typeface and alpha it depends on. The current value is bold, opaque and larger, earlier minutes
 * and hours are bold but faded, and later values and other days are normal weight and more faded.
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
import com.valvotra.countday.model.WidgetModel;

import app.base.WallpaperConfig;
import app.data.AppHelper;
import app.data.DatabaseHelper;
import common.util.GeometryUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ClockWidgetRenderer {
  public CommonModel commonModel;
  public final WallpaperConfig sizeConfig;
  public final Context context;
  /**
   * Pixel sizes that each ring's inset is built from, e.g. 2 * 100 + 2 * 10 = 220 for the weekday
   * band.
   */
  public final float ringWidth;
  public final float padding;
  /**
   * Shared by every draw call: its color is set once here, while typeface, alpha and size are
   * overwritten for each label.
   */
  public final Paint paint;
  /**
   * Scratch rectangle reused for every text measurement, so it holds only the most recent label's
   * bounds.
   */
  public final Rect textBounds;
  public final Typeface baseTypeface;
  public final Typeface boldTypeface;
  public final Typeface normalTypeface;

  public ClockWidgetRenderer(final Context context) {
    this.context = context;
    this.sizeConfig = new WallpaperConfig(context);
    final DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
    // Loads the config stored under id 7; its font index and text color drive the typefaces and
    // paint below.
    this.commonModel = databaseHelper.getClockConfig(7);
    final List<CommonModel> fontModels = AppHelper.getFontModels(context);
    // List.get throws if the stored font index lies outside the font list.
    this.baseTypeface = fontModels.get(this.commonModel.font).typeface;
    this.ringWidth = 100;
    this.padding = 10;
    this.textBounds = new Rect();
    this.paint = GeometryUtils.createPaint(true);
    this.paint.setColor(this.commonModel.text_value_color);
    this.paint.setTextSize(65);
    // Both weights derive from the configured font, so labels differ only in weight.
    this.boldTypeface = Typeface.create(baseTypeface, Typeface.BOLD);
    this.normalTypeface = Typeface.create(baseTypeface, Typeface.NORMAL);
  }

  public final Bitmap renderClockFace() {

    // Both sides use the configured width, so the bitmap is always square.
    final Bitmap finalBitmap = Bitmap.createBitmap(this.sizeConfig.width, this.sizeConfig.width, Bitmap.Config.ARGB_8888);
    final Canvas bitmapCanvas = new Canvas(finalBitmap);

    RectF dayLabelBounds;
    RectF minuteBounds;
    RectF hourBounds;
    Path labelPath;
    dayLabelBounds = new RectF(
        this.ringWidth * 2 + this.padding * 2,
        this.ringWidth * 2 + this.padding * 2,
        bitmapCanvas.getWidth() - (this.ringWidth * 2 + this.padding * 2),
        bitmapCanvas.getHeight() - (this.ringWidth * 2 + this.padding * 2));
    final Calendar calendar = Calendar.getInstance();
    final ArrayList<WidgetModel> daysOfWeekModels = new ArrayList<>();
    final WidgetModel sundayModel = new WidgetModel();
    // Moves the calendar to Sunday of the current week, keeping the time of day; later days are
    // set from this calendar.
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
    sundayModel.timeInMillis = calendar.getTimeInMillis();
    // Each call adds the previous model to the list, sets the given calendar field and returns a new model
    final WidgetModel mondayModel = GeometryUtils.createCalendarModel(daysOfWeekModels, sundayModel, calendar, Calendar.DAY_OF_WEEK, Calendar.MONDAY);
    mondayModel.timeInMillis = calendar.getTimeInMillis();
    final WidgetModel tuesdayModel = GeometryUtils.createCalendarModel(daysOfWeekModels, mondayModel, calendar, Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
    tuesdayModel.timeInMillis = calendar.getTimeInMillis();
    final WidgetModel wednesdayModel = GeometryUtils.createCalendarModel(daysOfWeekModels, tuesdayModel, calendar, Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
    wednesdayModel.timeInMillis = calendar.getTimeInMillis();
    final WidgetModel thursdayModel = GeometryUtils.createCalendarModel(daysOfWeekModels, wednesdayModel, calendar, Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
    thursdayModel.timeInMillis = calendar.getTimeInMillis();
    final WidgetModel fridayModel = GeometryUtils.createCalendarModel(daysOfWeekModels, thursdayModel, calendar, Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
    fridayModel.timeInMillis = calendar.getTimeInMillis();
    final WidgetModel saturdayModel = GeometryUtils.createCalendarModel(daysOfWeekModels, fridayModel, calendar, Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
    saturdayModel.timeInMillis = calendar.getTimeInMillis();
    // createCalendarModel only appends the previous model, so Saturday has to be added here.
    daysOfWeekModels.add(saturdayModel);
    // Splits the inner width into 8.5 steps, e.g. width 1080 gives (1080 - 440) / 8.5 ≈ 75.3 px
    // between label anchors.
    final float dayLabelSpacing = (dayLabelBounds.width()) / 8.5f;
    // All weekday labels share one baseline 50 px below the center.
    final float dayLabelY = (bitmapCanvas.getHeight()) / 2.0f + 50;
    final int daysCount = daysOfWeekModels.size();
    for (int dayIndex = 0; dayIndex < daysCount; dayIndex++) {
      bitmapCanvas.save();
      final float dayLabelX = ringWidth * 2 + padding * 2 + (dayLabelSpacing * dayIndex);
      // Rotating about the label's own anchor tilts it by -45 degrees without moving its start
      // point; save and restore stop the rotations from stacking.
      bitmapCanvas.rotate(-45, dayLabelX, dayLabelY);
      if (AppHelper.isSameDay(daysOfWeekModels.get(dayIndex).timeInMillis, Calendar.getInstance().getTimeInMillis())) {
        paint.setTypeface(boldTypeface);
        paint.setAlpha(255);
        paint.setTextSize(50);
      } else {
        paint.setTypeface(normalTypeface);
        paint.setAlpha(127);
        paint.setTextSize(40);
      }
      // The "EEEE" pattern gives the full weekday name.
      bitmapCanvas.drawText(AppHelper.formatDate(daysOfWeekModels.get(dayIndex).timeInMillis, "EEEE"), dayLabelX, dayLabelY, paint);
      bitmapCanvas.restore();
    }
    final float minuteInset = ringWidth * 0.5f;
    // The width is halved with integer division before the inset is subtracted, e.g. 1080 / 2 - 50
    // = 490.
    final float minuteRadius = (bitmapCanvas.getWidth()) / 2 - minuteInset;
    minuteBounds = new RectF(
        minuteInset,
        minuteInset,
        bitmapCanvas.getWidth() - minuteInset,
        bitmapCanvas.getHeight() - minuteInset);
    final Calendar minuteCalendar = Calendar.getInstance();
    // Length of one 6-degree segment on that circle, e.g. 490 * 2π / 60 ≈ 51.3 px.
    final double minuteArcLength = (double) minuteRadius * Math.PI * 2 / 60;
    this.paint.setTextSize(29);
    for (int i = 0; i <= 59; i++) {
      final String timeText = formatTwoDigits(i);
      // Shrink the text until it fits into one minute segment of the ring
      while (true) {
        paint.getTextBounds(timeText, 0, timeText.length(), textBounds);
        // Exits once the text is narrower than the segment minus a 10 px margin, about 41.3 px in
        // the example.
        if (!(textBounds.width() >= (minuteArcLength - 10))) {
          break;
        }
        this.paint.setTextSize(this.paint.getTextSize() - 1);
      }

      // Past minutes are bold at alpha 170, the current one is bold, opaque and 1.8 times larger,
      // and future ones are normal weight at alpha 127.
      if (minuteCalendar.get(Calendar.MINUTE) >= i) {
        this.paint.setTypeface(this.boldTypeface);
        if (minuteCalendar.get(Calendar.MINUTE) == i) {
          this.paint.setAlpha(255);
          this.paint.setTextSize(this.paint.getTextSize() * 1.8f);
          // Bounds are measured again at the larger size, so the centering below uses the enlarged
          // width.
          this.paint.getTextBounds(timeText, 0, timeText.length(), textBounds);
        } else {
          this.paint.setAlpha(170);
        }
      } else {
        this.paint.setTypeface(this.normalTypeface);
        this.paint.setAlpha(127);
      }
      labelPath = new Path();
      // Android arc angles start at 3 o'clock and run clockwise, so minute 0 spans -93 to -87
      // degrees and is centered at 12 o'clock; each later minute moves 6 degrees.
      labelPath.addArc(minuteBounds, 6.0f * i - 93, 6);
      // The horizontal offset centers the text along its segment, and the vertical offset moves
      // the baseline half the text height off the arc.
      bitmapCanvas.drawTextOnPath(timeText, labelPath, (float) ((minuteArcLength / 2.0f) - (textBounds.width() / 2.0f)), (textBounds.height()) / 2.0f, this.paint);
      // Resetting here makes the next label shrink from 29 again and keeps the 1.8x scale from
      // carrying over.
      this.paint.setTextSize(29);
    }
    // Inset 1.5 * 100 + 10 = 160 px, so at width 1080 the radius is 380 and one segment is about
    // 99.5 px.
    final float hourInset = ringWidth * 1.5f + padding;
    final float hourRadius = (bitmapCanvas.getWidth()) / 2 - hourInset;
    hourBounds = new RectF(
        hourInset,
        hourInset,
        bitmapCanvas.getWidth() - hourInset,
        bitmapCanvas.getHeight() - hourInset);
    final Calendar hourCalendar = Calendar.getInstance();
    final double hourArcLength = (double) hourRadius * Math.PI * 2 / 24;
    this.paint.setTextSize(50);
    for (int i = 0; i <= 23; i++) {
      final String timeText = formatTwoDigits(i);
      // Shrink the text until it fits into one hour segment of the ring
      while (true) {
        paint.getTextBounds(timeText, 0, timeText.length(), textBounds);
        if (!(textBounds.width() >= (hourArcLength - 10))) {
          break;
        }
        this.paint.setTextSize(this.paint.getTextSize() - 1);
      }

      // HOUR_OF_DAY runs from 0 to 23, making this a 24-hour dial styled like the minute ring.
      if (hourCalendar.get(Calendar.HOUR_OF_DAY) >= i) {
        this.paint.setTypeface(this.boldTypeface);
        if (hourCalendar.get(Calendar.HOUR_OF_DAY) == i) {
          this.paint.setAlpha(255);
          this.paint.setTextSize(this.paint.getTextSize() * 1.8f);
          this.paint.getTextBounds(timeText, 0, timeText.length(), textBounds);
        } else {
          this.paint.setAlpha(170);
        }
      } else {
        this.paint.setTypeface(this.normalTypeface);
        this.paint.setAlpha(127);
      }
      labelPath = new Path();
      // Starting half a 15-degree segment before 12 o'clock (-97.5) centers hour 0 at the top.
      labelPath.addArc(hourBounds, 15.0f * i - 97.5f, 15);
      bitmapCanvas.drawTextOnPath(timeText, labelPath, (float) ((hourArcLength / 2.0f) - (textBounds.width() / 2.0f)), (textBounds.height()) / 2.0f, this.paint);
      // Resets the starting size so each hour label shrinks from 50 on its own.
      this.paint.setTextSize(50);
    }
    return finalBitmap;
  }

  /**
   * Pads single digits with a leading zero, e.g. 7 gives "07" and 42 stays "42"; the callers here
   * pass only 0 to 59.
   */
  public final String formatTwoDigits(final int value) {
    return ((value < 10) ? "0" : "") + value;
  }
}
