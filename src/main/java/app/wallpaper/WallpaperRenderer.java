/*
 * Renders a 1000 by 500 wallpaper bitmap filled with the configured photo, either as a grid of
 * hexagons or as one rounded rectangle. createWallpaperBitmap tiles the photo into the paint
 * through a shader, picks a list of hexagon centres from the config's backgroundWallpaper value,
 * and hands that list to drawPoints, which traces a six-vertex path around each centre. The first
 * point of each list also carries the hexagon size and an optional extra radius in space, which
 * drawPoints applies to every shape. createDefaultBitmap runs the same path with a config read
 * from DatabaseHelper.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.valvotra.countday.model.CommonModel;
import com.valvotra.countday.model.PointModel;

import app.data.DatabaseHelper;
import common.util.GeometryUtils;

import java.util.ArrayList;
import java.util.List;

public class WallpaperRenderer {
    /**
     * Returns the finished bitmap for any backgroundWallpaper value: 1 to 10 give hexagon layouts,
     * and any other value gives the rounded-rectangle fallback. Centre coordinates come from the
     * canvas size, so x_0 is 500 and y_0 is 250; the integer division is exact because both sides
     * are even.
     */
    public static Bitmap createWallpaperBitmap(Context context, CommonModel clockConfig) {
        // The size is fixed and does not follow the device screen; the worked numbers below assume
        // these 1000 by 500 pixels.
        Bitmap bitmap = Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = GeometryUtils.createPaint(true);

        // Every shape drawn with this paint shows the photo rather than a flat colour; REPEAT on
        // both axes tiles the photo if it is smaller than the area being filled.
        paint.setShader(new BitmapShader(
                ImageUtils.createPhotoBitmap(context, canvas, clockConfig.photo_uri),
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

        List<PointModel> points;

        if (clockConfig.backgroundWallpaper == 1) {
            // Layout 1: width is 500 / 5 = 100, giving four hexagons at (500, 150), (500, 350),
            // (325, 250) and (675, 250).
            float x_0 = canvas.getWidth() / 2;
            float y_0 = canvas.getHeight() / 2;
            float width = canvas.getHeight() / 5.0f;
            points = new ArrayList<>();
            points.add(new PointModel(x_0, y_0 - width));
            points.add(new PointModel(x_0, y_0 + width));
            points.add(new PointModel(x_0 - 1.75f * width, y_0));
            points.add(new PointModel(x_0 + 1.75f * width, y_0));
            // Only the first point's size is set, because drawPoints reads size and space from
            // index 0 alone, so the order of the adds matters in every branch.
            points.get(0).size = width;
        } else if (clockConfig.backgroundWallpaper == 2) {
            // Layout 2: width 100 and a horizontal step of 1.73 * 100 = 173 put seven hexagons at
            // x 500, 327, 154, 673 and 846, on rows 150, 250 and 350.
            float x_0 = canvas.getWidth() / 2;
            float y_0 = canvas.getHeight() / 2;
            float width = canvas.getHeight() / 5.0f;
            points = new ArrayList<>();
            points.add(new PointModel(x_0, y_0));
            points.add(new PointModel(x_0 - 1.73f * width, y_0 - width));
            points.add(new PointModel(x_0 - 1.73f * width, y_0 + width));
            points.add(new PointModel(x_0 - 2 * 1.73f * width, y_0));
            points.add(new PointModel(x_0 + 1.73f * width, y_0 - width));
            points.add(new PointModel(x_0 + 1.73f * width, y_0 + width));
            points.add(new PointModel(x_0 + 2 * 1.73f * width, y_0));
            points.get(0).size = width;
        } else if (clockConfig.backgroundWallpaper == 3) {
            // Layout 3: width 100, with y values given as absolute multiples of width, 100 to 400,
            // instead of offsets from y_0.
            float x_0 = canvas.getWidth() / 2;
            float y_0 = canvas.getHeight() / 2;
            float width = canvas.getHeight() / 5.0f;
            points = new ArrayList<>();
            points.add(new PointModel(x_0, 2 * width));
            points.add(new PointModel(x_0, 4 * width));
            points.add(new PointModel(x_0 - 1.7f * width, 1 * width));
            points.add(new PointModel(x_0 - 1.7f * width, 3 * width));
            points.add(new PointModel(x_0 - 1.7f * 2 * width, 2 * width));
            points.add(new PointModel(x_0 - 1.7f * 2 * width, 4 * width));
            points.add(new PointModel(x_0 + 1.7f * width, 1 * width));
            points.add(new PointModel(x_0 + 1.7f * width, 3 * width));
            // Shifts all eight centres right by width / 4 = 25, so the columns at 160, 330, 500
            // and 670 end up at 185, 355, 525 and 695; this layout has no column at 840.
            for (int i = 0; i < points.size(); i++) {
                points.get(i).x += width / 4;
            }
            points.get(0).size = width;
        } else if (clockConfig.backgroundWallpaper == 4) {
            // Layout 4: the eight centres of layout 3 plus a right-hand column at 500 + 340 = 840
            // and no sideways shift, giving ten hexagons balanced around x 500.
            float x_0 = canvas.getWidth() / 2;
            float y_0 = canvas.getHeight() / 2;
            float width = canvas.getHeight() / 5.0f;
            points = new ArrayList<>();
            points.add(new PointModel(x_0, 2 * width));
            points.add(new PointModel(x_0, 4 * width));
            points.add(new PointModel(x_0 - 1.7f * width, 1 * width));
            points.add(new PointModel(x_0 - 1.7f * width, 3 * width));
            points.add(new PointModel(x_0 - 1.7f * 2 * width, 2 * width));
            points.add(new PointModel(x_0 - 1.7f * 2 * width, 4 * width));
            points.add(new PointModel(x_0 + 1.7f * width, 1 * width));
            points.add(new PointModel(x_0 + 1.7f * width, 3 * width));
            points.add(new PointModel(x_0 + 1.7f * 2 * width, 2 * width));
            points.add(new PointModel(x_0 + 1.7f * 2 * width, 4 * width));
            points.get(0).size = width;
        } else if (clockConfig.backgroundWallpaper == 5) {
            // Layout 5: width is 500 / 6, about 83.3, and columns step by 2 * 0.85 * width, about
            // 141.7. That gives nine hexagons: the centre (500, 250), two more above and below it
            // at y 83.3 and 416.7, and side columns at about 358.3, 216.7, 641.7 and 783.3.
            float x_0 = canvas.getWidth() / 2;
            float y_0 = canvas.getHeight() / 2;
            float width = canvas.getHeight() / 6.0f;
            points = new ArrayList<>();
            points.add(new PointModel(x_0, y_0));
            points.add(new PointModel(x_0, 1 * width));
            points.add(new PointModel(x_0, 5 * width));
            points.add(new PointModel(x_0 - 2.0f * width * 0.85f, 2 * width));
            points.add(new PointModel(x_0 - 2.0f * width * 0.85f, 4 * width));
            points.add(new PointModel(x_0 - 4.0f * width * 0.85f, 3 * width));
            points.add(new PointModel(x_0 + 2.0f * width * 0.85f, 2 * width));
            points.add(new PointModel(x_0 + 2.0f * width * 0.85f, 4 * width));
            points.add(new PointModel(x_0 + 4.0f * width * 0.85f, 3 * width));
            points.get(0).size = width;
        } else if (clockConfig.backgroundWallpaper == 6) {
            // Layout 6: width about 83.3 and a column step of 1.7 * width, about 141.7. The left
            // side reaches three columns out, to x 75, while the right side has two, so all ten
            // centres are then moved right by width / 4, about 20.8.
            float x_0 = canvas.getWidth() / 2;
            float y_0 = canvas.getHeight() / 2;
            float width = canvas.getHeight() / 6.0f;
            points = new ArrayList<>();
            points.add(new PointModel(x_0, 2 * width));
            points.add(new PointModel(x_0, 4 * width));
            points.add(new PointModel(x_0 - 1.7f * width, 1 * width));
            points.add(new PointModel(x_0 - 1.7f * width, 3 * width));
            points.add(new PointModel(x_0 - 1.7f * 2 * width, 2 * width));
            points.add(new PointModel(x_0 - 1.7f * 2 * width, 4 * width));
            points.add(new PointModel(x_0 - 1.7f * (3 * width), 3 * width));
            points.add(new PointModel(x_0 + 1.7f * width, 1 * width));
            points.add(new PointModel(x_0 + 1.7f * width, 3 * width));
            points.add(new PointModel(x_0 + 1.7f * 2 * width, 2 * width));
            for (int i = 0; i < points.size(); i++) {
                points.get(i).x += width / 4;
            }
            points.get(0).size = width;
        } else if (clockConfig.backgroundWallpaper == 7) {
            // Layout 7: twelve hexagons with width about 83.3, a centre column at y 166.7 and
            // 333.3, and two columns on each side stepping about 141.7, the inner ones holding
            // three hexagons and the outer ones two.
            float x_0 = canvas.getWidth() / 2;
            float y_0 = canvas.getHeight() / 2;
            float width = canvas.getHeight() / 6.0f;
            points = new ArrayList<>();
            points.add(new PointModel(x_0, 2 * width));
            points.add(new PointModel(x_0, 4 * width));
            points.add(new PointModel(x_0 - 2f * width * 0.85f, 1 * width));
            points.add(new PointModel(x_0 - 2f * width * 0.85f, 3 * width));
            points.add(new PointModel(x_0 - 2f * width * 0.85f, 5 * width));
            points.add(new PointModel(x_0 - 4f * width * 0.85f, 2 * width));
            points.add(new PointModel(x_0 - 4f * width * 0.85f, 4 * width));
            points.add(new PointModel(x_0 + 2f * width * 0.85f, 1 * width));
            points.add(new PointModel(x_0 + 2f * width * 0.85f, 3 * width));
            points.add(new PointModel(x_0 + 2f * width * 0.85f, 5 * width));
            points.add(new PointModel(x_0 + 4f * width * 0.85f, 2 * width));
            points.add(new PointModel(x_0 + 4f * width * 0.85f, 4 * width));
            points.get(0).size = width;
        } else if (clockConfig.backgroundWallpaper == 8) {
            // Layout 8: width is 500 / 8 = 62.5 and the column step is 2 * 0.9 * width = 112.5.
            // Sixteen centres are placed relative to y_0 from x 162.5 to 837.5, narrowing from
            // four hexagons in the centre column to one at each edge.
            float x_0 = canvas.getWidth() / 2;
            float y_0 = canvas.getHeight() / 2;
            float width = canvas.getHeight() / 8.0f;
            points = new ArrayList<>();
            points.add(new PointModel(x_0, y_0 - 1f * width));
            points.add(new PointModel(x_0, y_0 - 3f * width));
            points.add(new PointModel(x_0, y_0 + 1f * width));
            points.add(new PointModel(x_0, y_0 + 3f * width));

            points.add(new PointModel(x_0 - 2f * width * 0.9f, y_0 - 0f * width));
            points.add(new PointModel(x_0 - 2f * width * 0.9f, y_0 - 2f * width));
            points.add(new PointModel(x_0 - 2f * width * 0.9f, y_0 + 2f * width));

            points.add(new PointModel(x_0 - 4f * width * 0.9f, y_0 - 1f * width));
            points.add(new PointModel(x_0 - 4f * width * 0.9f, y_0 + 1f * width));

            points.add(new PointModel(x_0 - 6f * width * 0.9f, y_0 + 0f * width));

            points.add(new PointModel(x_0 + 2f * width * 0.9f, y_0 - 0f * width));
            points.add(new PointModel(x_0 + 2f * width * 0.9f, y_0 - 2f * width));
            points.add(new PointModel(x_0 + 2f * width * 0.9f, y_0 + 2f * width));

            points.add(new PointModel(x_0 + 4f * width * 0.9f, y_0 - 1f * width));
            points.add(new PointModel(x_0 + 4f * width * 0.9f, y_0 + 1f * width));

            points.add(new PointModel(x_0 + 6f * width * 0.9f, y_0 + 0f * width));

            points.get(0).size = width;
            // space adds 6 to the drawing radius, so each hexagon uses 62.5 + 6 = 68.5 instead of
            // the plain width.
            points.get(0).space = 6f;
        } else if (clockConfig.backgroundWallpaper == 9) {
            // Layout 9: width 62.5 and a column step of 2 * 0.86 * width = 107.5 give nineteen
            // hexagons over nine columns from x 70 to 930, with y values as absolute multiples of
            // width.
            float x_0 = canvas.getWidth() / 2;
            float y_0 = canvas.getHeight() / 2;
            float width = canvas.getHeight() / 8.0f;
            points = new ArrayList<>();
            points.add(new PointModel(x_0, 1f * width));
            points.add(new PointModel(x_0, 3f * width));
            points.add(new PointModel(x_0, 5f * width));
            points.add(new PointModel(x_0 - 2f * width * 0.86f, 2f * width));
            points.add(new PointModel(x_0 - 2f * width * 0.86f, 4f * width));
            points.add(new PointModel(x_0 - 2f * width * 0.86f, 6f * width));
            points.add(new PointModel(x_0 - 4f * width * 0.86f, 3f * width));
            points.add(new PointModel(x_0 - 4f * width * 0.86f, 5f * width));
            points.add(new PointModel(x_0 - 6f * width * 0.86f, 2f * width));
            points.add(new PointModel(x_0 - 6f * width * 0.86f, 4f * width));
            points.add(new PointModel(x_0 - 8f * width * 0.86f, 3f * width));
            points.add(new PointModel(x_0 + 2f * width * 0.86f, 2f * width));
            points.add(new PointModel(x_0 + 2f * width * 0.86f, 4f * width));
            points.add(new PointModel(x_0 + 2f * width * 0.86f, 6f * width));
            points.add(new PointModel(x_0 + 4f * width * 0.86f, 3f * width));
            points.add(new PointModel(x_0 + 4f * width * 0.86f, 5f * width));
            points.add(new PointModel(x_0 + 6f * width * 0.86f, 2f * width));
            points.add(new PointModel(x_0 + 6f * width * 0.86f, 4f * width));
            points.add(new PointModel(x_0 + 8f * width * 0.86f, 3f * width));
            points.get(0).size = width;
            // Drawing radius becomes 62.5 + 7 = 69.5.
            points.get(0).space = 7f;
        } else if (clockConfig.backgroundWallpaper == 10) {
            // Layout 10: width is 500 / 7.2, about 69.4, and the column step is about 119.4; the
            // left half matches layout 9 but the right half is shorter, sixteen centres in all.
            float x_0 = canvas.getWidth() / 2;
            float y_0 = canvas.getHeight() / 2;
            float width = canvas.getHeight() / 7.2f;
            points = new ArrayList<>();
            points.add(new PointModel(x_0, 1f * width));
            points.add(new PointModel(x_0, 3f * width));
            points.add(new PointModel(x_0, 5f * width));
            points.add(new PointModel(x_0 - 2f * width * 0.86f, 2f * width));
            points.add(new PointModel(x_0 - 2f * width * 0.86f, 4f * width));
            points.add(new PointModel(x_0 - 2f * width * 0.86f, 6f * width));
            points.add(new PointModel(x_0 - 4f * width * 0.86f, 3f * width));
            points.add(new PointModel(x_0 - 4f * width * 0.86f, 5f * width));
            points.add(new PointModel(x_0 - 6f * width * 0.86f, 2f * width));
            points.add(new PointModel(x_0 - 6f * width * 0.86f, 4f * width));
            points.add(new PointModel(x_0 - 8f * width * 0.86f, 3f * width));
            points.add(new PointModel(x_0 + 2f * width * 0.86f, 2f * width));
            points.add(new PointModel(x_0 + 2f * width * 0.86f, 4f * width));
            points.add(new PointModel(x_0 + 4f * width * 0.86f, 3f * width));
            points.add(new PointModel(x_0 + 4f * width * 0.86f, 5f * width));
            points.add(new PointModel(x_0 + 6f * width * 0.86f, 4f * width));
            // The 63 pixel shift is a fixed amount, not scaled by width like the width / 4 shifts
            // of layouts 3 and 6.
            for (int i = 0; i < points.size(); i++) {
                points.get(i).x += 63f;
            }
            points.get(0).size = width;
            // Drawing radius is about 69.4 + 7 = 76.4.
            points.get(0).space = 7f;
        } else {
            // Fallback for any value outside 1 to 10: the whole canvas becomes one rounded
            // rectangle with corner radius 100, painted with the photo shader, and the method
            // returns before drawPoints.
            RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
            float radius = 100f;
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return bitmap;
        }
        drawPoints(canvas, paint, points);
        return bitmap;
    }

    /**
     * Draws one hexagon per point with the shared paint, all of the same size. The radius is read
     * once from the first list entry, so an empty list fails at get(0) before anything is drawn.
     */
    public static void drawPoints(Canvas canvas, Paint paint, List<PointModel> list) {
        final float radius = list.get(0).size + list.get(0).space;
        for (PointModel point : list) {
            canvas.save();
            Path path = new Path();
            // Six vertices at 30, 90, 150, 210, 270 and 330 degrees; the first one starts the path
            // and each later one adds an edge.
            for (int angle = 30; angle <= 330; angle += 60) {
                float radians = (float) Math.toRadians(angle);
                // The same radius and the same centre coordinate are passed for each of the three
                // radius and position arguments of the GeometryUtils call.
                float x = (float) GeometryUtils.polarX(radians, radius, radius, radius, point.x, point.x, point.x);
                float y = (float) GeometryUtils.polarY(radians, radius, radius, radius, point.y, point.y, point.y);
                if (angle == 30) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
            canvas.restore();
        }
    }

    /**
     * Builds the wallpaper from the clock config that DatabaseHelper returns for 4, going through
     * the same layout choice as any other config.
     */
    public static Bitmap createDefaultBitmap(Context context) {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        return createWallpaperBitmap(context,  databaseHelper.getClockConfig(4));
    }
}
