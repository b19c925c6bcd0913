/*
 * Draws a square bitmap, as wide as WallpaperConfig's width, and paints one of three shapes on it
 * in one colour. Every public method leads to drawStyle, which picks the shape from a style index.
 * createBitmap takes both the index and the colour from the CommonModel it was built with. The
 * other three methods fix the index and take the colour from the caller. Each call returns a new
 * bitmap.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.valvotra.countday.model.CommonModel;

import app.base.WallpaperConfig;

/**
 * Draws the three clock-face background styles at the WallpaperConfig size: 0 a filled circle,
 * 1 a rounded square, 2 a ring. The style index is what backgroundWallpaper stores for configs 1
 * and 2.
 */
public final class BitmapGenerator {

    public final CommonModel config;

    public final WallpaperConfig paintFactory;

    public BitmapGenerator(Context context, CommonModel config) {
        this.config = config;
        this.paintFactory = new WallpaperConfig(context);
    }

    /**
     * The config's own style in its background colour. A value outside 1..2 gives the first style.
     */
    public final Bitmap createBitmap() {
        return drawStyle(config.backgroundWallpaper, config.color_background);
    }

    public final Bitmap firstStyleBitmap(int color) {
        return drawStyle(0, color);
    }

    public final Bitmap secondStyleBitmap(int color) {
        return drawStyle(1, color);
    }

    public final Bitmap thirdStyleBitmap(int color) {
        return drawStyle(2, color);
    }

    private Bitmap drawStyle(int style, int color) {
        // The width is used for both sides, so every style is drawn in a square. Pixels that no
        // shape covers stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(paintFactory.width, paintFactory.width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = paintFactory.createPaint();
        paint.setColor(color);
        float size = paintFactory.width;
        float half = size / 2.0F;
        if (style == 1) {
            canvas.drawRoundRect(new RectF(0, 0, size, size), paintFactory.radius, paintFactory.radius, paint);
        } else if (style == 2) {
            // The stroke is centred on the circle, so it is pulled in by half its width.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(paintFactory.radius);
            // Example: width 1000 and radius 40 give a 40 px stroke on a circle of radius 480. The
            // ring then spans 460 to 500 from the centre and touches the edges.
            canvas.drawCircle(half, half, half - paintFactory.radius / 2.0F, paint);
        } else {
            canvas.drawCircle(half, half, half, paint);
        }
        return bitmap;
    }
}
