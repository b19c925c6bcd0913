/*
 * Renders a 1000x500 battery status card as a new bitmap on each call. It reads the charge
 * percentage from the BatteryManager capacity property on Lollipop and later, or as level/scale
 * from the sticky battery-changed broadcast on older releases, and takes the charging state from
 * that broadcast. Clock config 3 supplies the background colour, text colour and font index.
 * Drawing goes in layers: rounded background, a fill bar sized to the charge, the tinted battery
 * outline over it, a white charge overlay when charging, then the bold percentage and a
 * plugged/unplugged caption to its right.
 */
package app.clock.draw;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Build;
import android.util.Log;

import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

import app.data.AppHelper;
import app.data.DatabaseHelper;

import common.util.GeometryUtils;

import java.util.Calendar;
import java.util.List;

public final class BatteryWidgetRenderer {

    public String tag = BatteryWidgetRenderer.class.getSimpleName();

    public final Bitmap createBatteryBitmap(Context context) {
        Bitmap finalBitmap = Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        Calendar calendar = AppHelper.calendar;
        int batteryPercent = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The capacity property is already a 0–100 value, so no scaling is needed here.
            batteryPercent = ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } else {
            // Passing a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent
            // without registering a listener.
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = (intent != null) ? intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
            int scale = (intent != null) ? intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;

            // Example: level 45 and scale 100 give 0.45, and the int cast truncates 45.0 to 45
            // percent.
            double levelFraction = (double) level / (double) scale;
            batteryPercent = (int) (levelFraction * 100);
        }
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery counts as charging, so the bolt and the plugged caption stay while the
        // device sits on power at 100 percent.
        boolean isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL); // 2,5
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
        CommonModel config = dbHelper.getClockConfig(3);
        int canvasHeightMiddle = canvas.getHeight() / 2;
        int maxfontSize = 220;
        Log.d(tag, "color:"+Color.parseColor("#ffc258"));
        Paint paint;
        RectF rectF = new RectF(0.0f, 0.0f, (float) (canvas.getWidth() / 1), (float) (canvas.getHeight() / 1));
        paint = GeometryUtils.createPaint(true);
        paint.setColor(config.color_background);
        canvas.drawRoundRect(rectF, 80.0f, 80.0f, paint);
        //bat level
        int iconHeight = 75;
        int iconWidth = 40;
        int iconBorder = 4;

        canvas.save();
        // Moves the origin so the fill bar sits 80 px from the left and centred in the outline.
        // With middle 250 and height 75, its top lands at 250 - 37.5 + 4 = 216.5.
        canvas.translate(80, canvasHeightMiddle-(iconHeight/2f) + iconBorder);
        // This is the empty part measured from the top, so the fill grows upward as charge rises.
        // At 60 percent it is 75 * 0.4 = 30, and the bar spans y 30..75.
        float percentHeight = (float) iconHeight * (1 - batteryPercent/100f);
        RectF fillRect = new RectF(0, percentHeight, iconWidth, iconHeight);
        paint = GeometryUtils.createPaint(true);
        paint.setColor(config.text_value_color);
        canvas.drawRoundRect(fillRect, 5, 5, paint);
        // Drops the translation so the icon and text below use plain bitmap coordinates.
        canvas.restore();

        iconHeight = 100;
        iconWidth = 100;
        // The 100x100 icon spans x 50..150 around the middle. Drawing it after the fill bar lets
        // its outline cover the bar's edges.
        Rect dst = new Rect(50, canvasHeightMiddle-(iconHeight/2),  iconWidth + 50, canvasHeightMiddle+(iconHeight/2));
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_battery);
        paint = GeometryUtils.createPaint(true);
        // SRC_IN recolours only the icon's opaque pixels, so its shape stays and it takes the text
        // colour.
        paint.setColorFilter(new PorterDuffColorFilter(config.text_value_color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, dst, paint);

        //draw charge icon
        if(isCharging){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_battery_charge);
            paint = GeometryUtils.createPaint(true);
            paint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
            // The charge overlay reuses the same destination rectangle, so it lines up with the
            // battery outline.
            canvas.drawBitmap(bitmap, null, dst, paint);
        }
        List<CommonModel> fonts = AppHelper.getFontModels(context);
        // config.font is used as an index into the font list.
        Typeface typeface = fonts.get(config.font).typeface;

        // Initialise the paint brush.
        paint = GeometryUtils.createPaint(true);
        paint.setColor(config.text_value_color);
        
        paint.setTextSize(maxfontSize);
        Typeface bold = Typeface.create(typeface, Typeface.BOLD);
        paint.setTypeface(bold);
        Rect bbox = new Rect();
        String percent = batteryPercent + "%";
        paint.getTextBounds(percent, 0, percent.length(), bbox);
        int padding = 50;
        // Text starts at 50 + 100 + 50 = 200, right of the icon. This uses the iconWidth that was
        // reassigned to 100.
        float x = (padding/1) + iconWidth + padding;
        // The percentage baseline sits on the centre line, so the number occupies the upper half.
        float y = (canvasHeightMiddle)/1;
        canvas.drawText(percent, x, y, paint);
        paint.setTypeface(Typeface.create(typeface, Typeface.NORMAL));
        // The caption is drawn at 140, smaller than the 220 used for the percentage.
        paint.setTextSize(maxfontSize-(80));
        bbox = new Rect();
        String caption = "";
        if(isCharging){
            caption = context.getResources().getString(R.string.plugged);
        }else{
            caption = context.getResources().getString(
            R.string.unplugged
            );
        }
        paint.getTextBounds(caption, 0, caption.length(), bbox);
        // The caption's baseline is one caption height below the centre, so it sits under the
        // percentage. bbox is measured at the new size and typeface.
        y = (canvasHeightMiddle)+(bbox.height())/1;
        canvas.drawText(caption, x, y, paint);
        return finalBitmap;
    }


}
