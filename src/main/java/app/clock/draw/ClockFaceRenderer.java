/*
 * Draws a square analog clock face as a bitmap, sized by the WallpaperConfig width and reading the
 * current time when it is called. The constructor loads clock config 2, resolves its typeface from
 * the font list, and builds the paint factory and the background generator. drawClockFace then
 * uses these in order: it stretches the background over the canvas, places 12, 3, 6 and 9 around a
 * circle, and draws the hour hand, a centre dot and the minute hand. Each hand is drawn as a
 * vertical line from the centre, with the canvas rotated about the centre.
 */
package app.clock.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.valvotra.countday.model.CommonModel;
import com.valvotra.countday.model.PointModel;

import app.base.WallpaperConfig;
import app.data.AppHelper;
import app.data.DatabaseHelper;

import app.background.BitmapGenerator;
import common.util.GeometryUtils;

import java.util.Calendar;
import java.util.List;

public final class ClockFaceRenderer {
  
  public final Context context;
  
  public final Typeface typeface;
  
  public final WallpaperConfig paintFactory;
  
  public final BitmapGenerator background;
  
  /**
   * Unlike the other fields this is not final; drawClockFace reads its colours on every call.
   */
  public CommonModel config;
  
  /**
   * Stroke width of the hour hand. The minute hand's stroke and the centre dot's radius are a
   * third of it.
   */
  public final float needleWidth;
  
  public final Bitmap drawClockFace() {
  
    Bitmap finalBitmap = Bitmap.createBitmap(paintFactory.width, paintFactory.width, Bitmap.Config.ARGB_8888);
    Canvas finalCanvas = new Canvas(finalBitmap);
    finalCanvas.drawBitmap(background.createBitmap(), null,
    new Rect(0, 0, finalCanvas.getWidth(), finalCanvas.getHeight()), null);
    // Initialise centre coordinates
    float xCenter = finalCanvas.getWidth() / 2.0F;
    float yCenter = finalCanvas.getHeight() / 2.0F;
    // Calculate points around clock
    float numberRadius = xCenter - (float) 200;
    Rect bounds = new Rect();
    // Initialise a text paint brush.
    Paint paint = paintFactory.createPaint();
    paint.setTextSize((float) 350);
    paint.setColor(config.text_value_color);
    
    Typeface bold = Typeface.create(typeface, Typeface.BOLD);
    paint.setTypeface(bold);
    // Initialise and draw the text (hour numbers) on canvas.
    for (int i = 0; i < 4; i++) {
      int degrees = i * 90;
      double radius = (double) numberRadius;
      double centerY = (double) yCenter;
      double centerX = (double) xCenter;
      // These calculate the positions of the hours and assign them to the hrPos object
      PointModel hrPos = new PointModel(
      (float) GeometryUtils.polarX(Math.toRadians(degrees), radius, radius, radius, centerX, centerX, centerX),
      (float) GeometryUtils.polarY(Math.toRadians(degrees), radius, radius, radius, centerY, centerY, centerY)
      );
      // Index 0 becomes "12", and the others give 3, 6 and 9 through i * 3.
      String label = i == 0 ? "12" : String.valueOf(i * 3);
      bounds = new Rect();
      paint.getTextBounds(label, 0, label.length(), bounds);
      // drawText positions by baseline, so half the width is taken off and half the height added
      // to centre the label on the computed point.
      finalCanvas.drawText(label, hrPos.x - bounds.width() / 2, hrPos.y + bounds.height() / 2, paint);
    }
    float xCenterHour = finalCanvas.getWidth() / 2.0F;
    float yCenterHour = finalCanvas.getHeight() / 2.0F;
    // The hand runs from the centre up to y = 300 before rotation, so its length is the centre y
    // minus 300.
    float tipY = 300.0F;

    PointModel center = new PointModel(xCenterHour, yCenterHour);
    PointModel tip = new PointModel(xCenterHour, tipY);
    Calendar calendar = Calendar.getInstance();
    // HOUR runs 0–11, and the minutes move the hand between hours. At 3:30 it is (3 + 0.5) * 30 =
    // 105 degrees clockwise from 12.
    float rotateDegree = (calendar.get(Calendar.HOUR) + calendar.get(Calendar.MINUTE) / 60.0F) * 360.0F / 12;
    // save/restore limits the rotation to this one line.
    finalCanvas.save();
    finalCanvas.rotate(rotateDegree, xCenterHour, yCenterHour);
    float startX = center.x;
    float startY = center.y;
    float stopX = tip.x;
    float stopY = tip.y;
    Paint needlePaint = paintFactory.createPaint();
    needlePaint.setStrokeCap(Paint.Cap.ROUND);
    needlePaint.setStrokeWidth(needleWidth);
    needlePaint.setColor(config.needle_hour_color);
    finalCanvas.drawLine(startX, startY, stopX, stopY, needlePaint);
    finalCanvas.restore();
    float xCenterMinute = finalCanvas.getWidth() / 2.0F;
    float yCenterMinute = finalCanvas.getHeight() / 2.0F;
    
    int borderWidth = 3;
    
    Paint dotPaint = paintFactory.createPaint();
    dotPaint.setColor(config.needle_color);
    // The radius is 80 / 3, about 26.7. The dot is drawn before the minute hand, so the minute
    // hand lies over it.
    finalCanvas.drawCircle(xCenterMinute, yCenterMinute, needleWidth / borderWidth, dotPaint);
    
    tipY = 120F;
    
    center = new PointModel(xCenterMinute, yCenterMinute);
    tip = new PointModel(xCenterMinute, tipY);
    finalCanvas.save();
    int minute = calendar.get(Calendar.MINUTE);
    // Seconds are ignored. For example, minute 15 gives 90 degrees.
    rotateDegree = (float)(minute * 360) / 60.0F;
    finalCanvas.rotate(rotateDegree, xCenterMinute, yCenterMinute);
    
    startX = center.x;
    startY = center.y;
    stopX = tip.x;
    stopY = tip.y;
    
    needlePaint = paintFactory.createPaint();
    needlePaint.setStrokeCap(Paint.Cap.ROUND);
    needlePaint.setStrokeWidth(needleWidth / borderWidth);
    needlePaint.setColor(config.needle_color);
    // Alpha 200 leaves the minute hand slightly see-through.
    needlePaint.setAlpha(200);
    
    finalCanvas.drawLine(startX, startY, stopX, stopY, needlePaint);
    finalCanvas.restore();
    return finalBitmap;
  }
  
  /**
   * config must be loaded first, because both the typeface lookup and the background generator
   * read it.
   */
  public ClockFaceRenderer(Context context) {
    this.context = context;
    paintFactory = new WallpaperConfig(context);
    
    
    DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
    config = dbHelper.getClockConfig(2);

    List<CommonModel> fonts = AppHelper.getFontModels(context);
    typeface = fonts.get(config.font).typeface;
    
    this.background = new BitmapGenerator(context, this.config);
    this.needleWidth = 80.0F;
  }
}
