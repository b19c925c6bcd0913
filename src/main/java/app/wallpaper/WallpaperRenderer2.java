/*
 * Paints a photo into a 1000×1000 bitmap as a set of filled shapes whose layout is chosen by
 * config.backgroundWallpaper. The photo is tiled through a bitmap shader. renderWallpaper creates
 * the bitmap, canvas and shader paint once, then runs one branch. That branch either works out
 * polygon corners directly or asks the GeometryUtils polar helpers for them, giving each an angle,
 * a radius and a centre, and then fills one new Path per piece. Values 8 and 9 hand the same
 * canvas and paint to drawHexagonPattern and drawTrianglePattern instead. Pieces are shifted a few
 * pixels from each other, so narrow seams separate them. renderDefaultWallpaper loads a stored
 * config from DatabaseHelper and sends it through the same renderer.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.Log;

import app.data.DatabaseHelper;
import com.valvotra.countday.model.CommonModel;
import com.valvotra.countday.model.PointModel;
import common.util.GeometryUtils;

/**
 * Has only static methods and keeps no state between calls; each render allocates its own bitmap,
 * canvas, paint and paths.
 */
public class WallpaperRenderer2 {

    /**
     * Returns a new bitmap on every call. The config must be non-null, because photo_uri and
     * backgroundWallpaper are read without checks. Values 1 to 9 each select a layout; any other
     * value, including 0 or a negative one, falls through to the final else branch.
     */
    public static Bitmap renderWallpaper(Context context, CommonModel config) {
        // The size is fixed rather than read from a screen. Every coordinate below is worked out
        // against this 1000×1000 canvas, so changing these constants shifts all the worked numbers
        // in the comments.
        final int WIDTH = 1000;
        final int HEIGHT = 1000;
        // ARGB_8888 keeps an alpha channel, and a newly created bitmap starts fully transparent.
        // Any area that no shape covers, including the seams between pieces, therefore stays
        // transparent in the result.
        Bitmap wallpaper = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(wallpaper);

        // Tao Patch
        Paint paint = GeometryUtils.createPaint(true);
        // REPEAT on both axes tiles the photo when it is smaller than the canvas. The shader maps
        // in canvas coordinates, so each piece shows the part of the photo lying under it rather
        // than its own copy, and the pieces line up like cut-outs of one picture.
        paint.setShader(new BitmapShader(ImageUtils.createPhotoBitmap(context, canvas, config.photo_uri), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

        // Value 1 draws two four-corner pieces that meet along a slanted shared edge inside a band
        // stepY high across the middle of the canvas.
        if (config.backgroundWallpaper == 1) {
            float canvasCenterX = (float) canvas.getWidth() / 2;
            float canvasCenterY = (float) canvas.getHeight() / 2;
            // The halving is integer division done before the cast: 1000 / 2 = 500, then / 5 gives
            // stepX = 100, and stepY = 333.33. The left piece spans (398, 333.33), (198,
            // 333.33), (-2, 666.67), (598, 666.67). The right piece is offset +2 in x instead of
            // -2, so the shared slanted edge shows a 4px seam.
            float stepX = (float) (canvas.getWidth() / 2) / 5;
            float stepY = (float) canvas.getHeight() / 3;
            // CornerPathEffect rounds every corner of later paths with a 20px radius. Because it
            // is set on the shared paint, it applies to each drawPath that follows; every branch
            // sets the same effect before its first path.
            paint.setPathEffect(new CornerPathEffect(20));
            Path path = new Path();
            path.moveTo(canvasCenterX - stepX - 2,
                    canvasCenterY - stepY / 2);
            path.lineTo(canvasCenterX - 3 * stepX - 2,
                    canvasCenterY - stepY / 2);
            path.lineTo(canvasCenterX - 5 * stepX - 2,
                    canvasCenterY + stepY / 2);
            path.lineTo(canvasCenterX + stepX - 2,
                    canvasCenterY + stepY / 2);
            path.close();
            canvas.drawPath(path, paint);

            // A fresh Path for each piece keeps the outlines separate. Appending to the previous
            // path would fill both outlines as one shape and lose the seam.
            path = new Path();
            path.moveTo(canvasCenterX - stepX + 2,
                    canvasCenterY - stepY / 2);
            path.lineTo(canvasCenterX + 5 * stepX + 2,
                    canvasCenterY - stepY / 2);
            path.lineTo(canvasCenterX + 3 * stepX + 2,
                    canvasCenterY + stepY / 2);
            path.lineTo(canvasCenterX + stepX + 2,
                    canvasCenterY + stepY / 2);
            path.close();
            canvas.drawPath(path, paint);
        } else if (config.backgroundWallpaper == 2) {
            float canvasCenterX = (float) canvas.getWidth() / 2;
            float canvasCenterY = (float) canvas.getHeight() / 2;
            // With halfWidth = 500, the top trapezoid runs across the full width at y = 498 and
            // narrows to x 250..750 at y = 100. The bottom one mirrors it from y = 502 down to y =
            // 900, leaving a 4px band across the middle.
            float halfWidth = (float) canvas.getWidth() / 2;
            paint.setPathEffect(new CornerPathEffect(20));
            Path path = new Path();
            path.moveTo(canvasCenterX - halfWidth,
                    canvasCenterY - 2);
            path.lineTo(canvasCenterX + halfWidth,
                    canvasCenterY - 2);
            path.lineTo(canvasCenterX + halfWidth / 2,
                    100);
            path.lineTo(canvasCenterX - halfWidth / 2,
                    100);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(canvasCenterX - halfWidth,
                    canvasCenterY + 2);
            path.lineTo(canvasCenterX + halfWidth,
                    canvasCenterY + 2);
            path.lineTo(canvasCenterX + halfWidth / 2,
                    canvas.getHeight() - 100);
            path.lineTo(canvasCenterX - halfWidth / 2,
                    canvas.getHeight() - 100);
            path.close();
            canvas.drawPath(path, paint);
        } else if (config.backgroundWallpaper == 3) {
            // Value 3 moves the centre 100px down, to (500, 600), and fans three quads out from
            // it.
            float centerX = (float) canvas.getWidth() / 2;
            float centerY = (float) canvas.getHeight() / 2 + 100;
            // Both operands are ints, so the halving is integer: 1000 / 2 = 500 before widening to
            // float. Cases 4 and 5 compute their radius the same way.
            float radius = Math.min(canvas.getWidth(), canvas.getHeight()) / 2;
            PointModel p1 = null;
            PointModel p2 = null;
            PointModel p3 = null;
            // Angles 0, 120 and 240 fill p1, p2 and p3 in that order. The loop always runs exactly
            // three times, so none of them is still null when the paths below read it.
            for (int i = 0; i < 360; i += 120) {
                float radian = (float) Math.toRadians(i);
                float x = (float) GeometryUtils.polarX(radian, radius, radius, radius, centerX, centerX, centerX);
                float y = (float) GeometryUtils.polarY(radian, radius, radius, radius, centerY, centerY, centerY);
                if (p1 == null) {
                    p1 = new PointModel(x, y);
                } else if (p2 == null) {
                    p2 = new PointModel(x, y);
                } else if (p3 == null) {
                    p3 = new PointModel(x, y);
                }
                // Logs each angle under the tag "Quadrilateral"; the logging has no effect on what
                // is drawn.
                Log.d("Quadrilateral", "i:" + i);
            }
            PointModel p11 = null;
            PointModel p12 = null;
            PointModel p13 = null;

            // Angles 30, 150 and 270 at the fixed radius 290 fill p11, p12 and p13, each 30° past
            // one of the outer points.
            for (int i = 30; i < 360; i += 120) {
                float radian = (float) Math.toRadians(i);
                float x = (float) GeometryUtils.polarX(radian, 290, 290, 290, centerX, centerX, centerX);
                float y = (float) GeometryUtils.polarY(radian, 290, 290, 290, centerY, centerY, centerY);
                if (p11 == null) {
                    p11 = new PointModel(x, y);
                } else if (p12 == null) {
                    p12 = new PointModel(x, y);
                } else if (p13 == null) {
                    p13 = new PointModel(x, y);
                }
                Log.d("Quadrilateral", "i:" + i);
            }
            // Each quad runs from the centre through an inner point, an outer point and the next
            // inner point; the first uses the 270°, 0° and 30° points. The three quads are shifted
            // by (-2,-2), (+2,+2) and (-4,+4), which opens the seams between them.
            paint.setPathEffect(new CornerPathEffect(20));
            Path path = new Path();
            path.moveTo(centerX - 2, centerY - 2);
            path.lineTo(p13.x - 2, p13.y - 2);
            path.lineTo(p1.x - 2, p1.y - 2);
            path.lineTo(p11.x - 2, p11.y - 2);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(centerX + 2, centerY + 2);
            path.lineTo(p11.x + 2, p11.y + 2);
            path.lineTo(p2.x + 2, p2.y + 2);
            path.lineTo(p12.x + 2, p12.y + 2);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(centerX - 4, centerY + 4);
            path.lineTo(p12.x - 4, p12.y + 4);
            path.lineTo(p3.x - 4, p3.y + 4);
            path.lineTo(p13.x - 4, p13.y + 4);
            path.close();
            canvas.drawPath(path, paint);
        } else if (config.backgroundWallpaper == 4) {
            // Value 4 moves the centre 25px left, to x = 475, while y stays at 500.
            float centerX = (float) canvas.getWidth() / 2 - 25;
            float centerY = (float) canvas.getHeight() / 2;
            float radius = Math.min(canvas.getWidth(), canvas.getHeight()) / 2;
            PointModel p1 = null;
            PointModel p2 = null;
            PointModel p3 = null;
            // Angles 90, 210 and 330 at radius 500 fill p1, p2 and p3.
            for (int i = 90; i < 360; i += 120) {
                float radian = (float) Math.toRadians(i);
                float x = (float) GeometryUtils.polarX(radian, radius, radius, radius, centerX, centerX, centerX);
                float y = (float) GeometryUtils.polarY(radian, radius, radius, radius, centerY, centerY, centerY);
                if (p1 == null) {
                    p1 = new PointModel(x, y);
                } else if (p2 == null) {
                    p2 = new PointModel(x, y);
                } else if (p3 == null) {
                    p3 = new PointModel(x, y);
                }
            }
            PointModel p4 = null, p4o = null;
            PointModel p5 = null, p5o = null;
            PointModel p6 = null, p6o = null;
            // Angles 45, 165 and 285 give two points per angle: radius 460 (500 - 40) for p4 to
            // p6, and radius 390 (500 - 40 - 70) for p4o to p6o.
            for (int i = 45; i < 360; i += 120) {
                float radian = (float) Math.toRadians(i);
                float x = (float) GeometryUtils.polarX(radian, radius - 40, radius - 40, radius - 40, centerX, centerX, centerX);
                float y = (float) GeometryUtils.polarY(radian, radius - 40, radius - 40, radius - 40, centerY, centerY, centerY);
                float xo = (float) GeometryUtils.polarX(radian, radius - 40 - 70, radius - 40 - 70, radius - 40 - 70, centerX, centerX, centerX);
                float yo = (float) GeometryUtils.polarY(radian, radius - 40 - 70, radius - 40 - 70, radius - 40 - 70, centerY, centerY, centerY);
                if (p4 == null) {
                    p4 = new PointModel(x, y);
                    p4o = new PointModel(xo, yo);
                } else if (p5 == null) {
                    p5 = new PointModel(x, y);
                    p5o = new PointModel(xo, yo);
                } else if (p6 == null) {
                    p6 = new PointModel(x, y);
                    p6o = new PointModel(xo, yo);
                }
            }
            // Each quad links the centre, a 460 point, an outer point and the 390 point one step
            // further round; the first runs through 45°, 90° and the 165° inner point. The offsets
            // (+2,+2), (-2,+2) and (0,-2) keep the three apart.
            paint.setPathEffect(new CornerPathEffect(20));
            Path path = new Path();
            path.moveTo(centerX + 2, centerY + 2);
            path.lineTo(p4.x + 2, p4.y + 2);
            path.lineTo(p1.x + 2, p1.y + 2);
            path.lineTo(p5o.x + 2, p5o.y + 2);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(centerX - 2, centerY + 2);
            path.lineTo(p5.x - 2, p5.y + 2);
            path.lineTo(p2.x - 2, p2.y + 2);
            path.lineTo(p6o.x - 2, p6o.y + 2);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(centerX, centerY - 2);
            path.lineTo(p6.x, p6.y - 2);
            path.lineTo(p3.x, p3.y - 2);
            path.lineTo(p4o.x, p4o.y - 2);
            path.close();
            canvas.drawPath(path, paint);
        } else if (config.backgroundWallpaper == 5) {
            float centerX = (float) canvas.getWidth() / 2;
            float centerY = (float) canvas.getHeight() / 2;
            // radius = 500 - 10 = 490. The inner rings below sit at 490 - 250 = 240 (the o1
            // points) and 238 (the o points).
            float radius = Math.min(canvas.getWidth(), canvas.getHeight()) / 2 - 10;
            PointModel p1 = null, p1o = null, p1o1 = null;
            PointModel p2 = null, p2o = null, p2o1 = null;
            PointModel p3 = null, p3o = null, p3o1 = null;
            PointModel p4 = null, p4o = null, p4o1 = null;
            PointModel p5 = null, p5o = null, p5o1 = null;
            PointModel p6 = null, p6o = null, p6o1 = null;
            // Six angles, 0 to 300 in steps of 60, fill p1 to p6 in order, each together with its
            // o and o1 partner. All eighteen points are set before any drawing starts.
            for (int i = 0; i < 360; i += 60) {
                float radian = (float) Math.toRadians(i);
                float x = (float) GeometryUtils.polarX(radian, radius, radius, radius, centerX, centerX, centerX);
                float y = (float) GeometryUtils.polarY(radian, radius, radius, radius, centerY, centerY, centerY);
                float xo1 = (float) GeometryUtils.polarX(radian, radius - 250, radius - 250, radius - 250, centerX, centerX, centerX);
                float yo1 = (float) GeometryUtils.polarY(radian, radius - 250, radius - 250, radius - 250, centerY, centerY, centerY);
                float xo = (float) GeometryUtils.polarX(radian, radius - 250 - 2, radius - 250 - 2, radius - 250 - 2, centerX, centerX, centerX);
                float yo = (float) GeometryUtils.polarY(radian, radius - 250 - 2, radius - 250 - 2, radius - 250 - 2, centerY, centerY, centerY);
                if (p1 == null) {
                    p1 = new PointModel(x, y);
                    p1o = new PointModel(xo, yo);
                    p1o1 = new PointModel(xo1, yo1);
                } else if (p2 == null) {
                    p2 = new PointModel(x, y);
                    p2o = new PointModel(xo, yo);
                    p2o1 = new PointModel(xo1, yo1);
                } else if (p3 == null) {
                    p3 = new PointModel(x, y);
                    p3o = new PointModel(xo, yo);
                    p3o1 = new PointModel(xo1, yo1);
                } else if (p4 == null) {
                    p4 = new PointModel(x, y);
                    p4o = new PointModel(xo, yo);
                    p4o1 = new PointModel(xo1, yo1);
                } else if (p5 == null) {
                    p5 = new PointModel(x, y);
                    p5o = new PointModel(xo, yo);
                    p5o1 = new PointModel(xo1, yo1);
                } else if (p6 == null) {
                    p6 = new PointModel(x, y);
                    p6o = new PointModel(xo, yo);
                    p6o1 = new PointModel(xo1, yo1);
                }
            }
            paint.setPathEffect(new CornerPathEffect(20));
            Path path = new Path();

            // Each of the six quads spans two neighbouring angles, running between the 490 ring
            // and the 240 ring. This one and the two that share its pattern shift by (±4/3, ±2), a
            // move of about 2.4px; the pieces from p2 and p5 shift by ±4 along x only.
            path.moveTo(p1.x + 4.0f / 3.0f, p1.y - 2);
            path.lineTo(p1o1.x + 4.0f / 3.0f, p1o1.y - 2);
            path.lineTo(p2o1.x + 4.0f / 3.0f, p2o1.y - 2);
            path.lineTo(p2.x + 4.0f / 3.0f, p2.y - 2);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            // This piece and the one starting at p5 move only horizontally, by +4 and -4
            // respectively.
            path.moveTo(p2.x + 4, p2.y);
            path.lineTo(p2o1.x + 4, p2o1.y);
            path.lineTo(p3o1.x + 4, p3o1.y);
            path.lineTo(p3.x + 4, p3.y);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(p3.x + 4.0f / 3.0f, p3.y + 2);
            path.lineTo(p3o1.x + 4.0f / 3.0f, p3o1.y + 2);
            path.lineTo(p4o1.x + 4.0f / 3.0f, p4o1.y + 2);
            path.lineTo(p4.x + 4.0f / 3.0f, p4.y + 2);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(p4.x - 4.0f / 3.0f, p4.y + 2);
            path.lineTo(p4o1.x - 4.0f / 3.0f, p4o1.y + 2);
            path.lineTo(p5o1.x - 4.0f / 3.0f, p5o1.y + 2);
            path.lineTo(p5.x - 4.0f / 3.0f, p5.y + 2);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(p5.x - 4, p5.y);
            path.lineTo(p5o1.x - 4, p5o1.y);
            path.lineTo(p6o1.x - 4, p6o1.y);
            path.lineTo(p6.x - 4, p6.y);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(p6.x - 4.0f / 3.0f, p6.y - 2);
            path.lineTo(p6o1.x - 4.0f / 3.0f, p6o1.y - 2);
            path.lineTo(p1o1.x - 4.0f / 3.0f, p1o1.y - 2);
            path.lineTo(p1.x - 4.0f / 3.0f, p1.y - 2);
            path.close();
            canvas.drawPath(path, paint);

            // ve hinh hanh luc giac
            path = new Path();
            // The hexagon passes through the 238 ring, 2px inside the quads' inner edge at 240, so
            // a thin seam separates it from the six quads. It gets no offset of its own.
            path.moveTo(p1o.x, p1o.y);
            path.lineTo(p2o.x, p2o.y);
            path.lineTo(p3o.x, p3o.y);
            path.lineTo(p4o.x, p4o.y);
            path.lineTo(p5o.x, p5o.y);
            path.lineTo(p6o.x, p6o.y);
            path.close();
            canvas.drawPath(path, paint);

        } else if (config.backgroundWallpaper == 6){
            // The division is integer: 1000 / 5 = 200. This gives step = 200, centerY = 500 + 100
            // = 600, and an outer radius of 2 * step = 400.
            float step = canvas.getHeight() / 5;
            float centerX = (float) canvas.getWidth() / 2;
            float centerY = (float) canvas.getHeight() / 2 + step / 2;
            PointModel p1 = null, p1o = null;
            PointModel p2 = null, p2o = null;
            PointModel p3 = null;
            PointModel p4 = null;
            PointModel p5 = null;
            PointModel p6 = null, p6o = null;
            // Angles 0 to 300 in steps of 60 fill p1 to p6 at radius 200. Only 0°, 60° and 300°
            // also keep their 400 point, as p1o, p2o and p6o, because those are the only outer
            // points the paths use.
            for (int i = 0; i < 360; i += 60) {
                float radian = (float) Math.toRadians(i);
                float x = (float) GeometryUtils.polarX(radian, step, step, step, centerX, centerX, centerX);
                float y = (float) GeometryUtils.polarY(radian, step, step, step, centerY, centerY, centerY);
                float xo = (float) GeometryUtils.polarX(radian, 2 * step, 2 * step, 2 * step, centerX, centerX, centerX);
                float yo = (float) GeometryUtils.polarY(radian, 2 * step, 2 * step, 2 * step, centerY, centerY, centerY);
                if (p1 == null) {
                    p1 = new PointModel(x, y);
                    p1o = new PointModel(xo, yo);
                } else if (p2 == null) {
                    p2 = new PointModel(x, y);
                    p2o = new PointModel(xo, yo);
                } else if (p3 == null) {
                    p3 = new PointModel(x, y);
                } else if (p4 == null) {
                    p4 = new PointModel(x, y);
                } else if (p5 == null) {
                    p5 = new PointModel(x, y);
                } else if (p6 == null) {
                    p6 = new PointModel(x, y);
                    p6o = new PointModel(xo, yo);
                }
            }
            paint.setPathEffect(new CornerPathEffect(20));
            Path path = new Path();

            // The inner hexagon is drawn without an offset. The next two quads hang off its p1-p2
            // and p6-p1 edges and reach out to the 400 ring, shifted by (+2,-2) and (-2,-2).
            path.moveTo(p1.x, p1.y);
            path.lineTo(p2.x, p2.y);
            path.lineTo(p3.x, p3.y);
            path.lineTo(p4.x, p4.y);
            path.lineTo(p5.x, p5.y);
            path.lineTo(p6.x, p6.y);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(p1.x + 2, p1.y - 2);
            path.lineTo(p2.x + 2, p2.y - 2);
            path.lineTo(p2o.x + 2, p2o.y - 2);
            path.lineTo(p1o.x + 2, p1o.y - 2);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(p1.x - 2, p1.y - 2);
            path.lineTo(p1o.x - 2, p1o.y - 2);
            path.lineTo(p6o.x - 2, p6o.y - 2);
            path.lineTo(p6.x - 2, p6.y - 2);
            path.close();
            canvas.drawPath(path, paint);

            // widthHex = 500, so midLeft lands at x = 0 and midRight at x = 1000, both at p2's
            // height. The two side pieces below therefore reach the canvas edges.
            float widthHex = step * 2.5f;
            PointModel midLeft = new PointModel(canvas.getWidth() / 2 - widthHex, p2.y);
            PointModel midRight = new PointModel(canvas.getWidth() / 2 + widthHex, p2.y);

            // Each side piece joins a point on a canvas edge to a 400 point and two hexagon
            // corners, shifted 4px sideways and 2px down. This piece uses p6o, p6 and p5; the next
            // uses p2o, p2 and p3.
            path = new Path();
            path.moveTo(midLeft.x - 4, midLeft.y + 2);
            path.lineTo(p6o.x - 4, p6o.y + 2);
            path.lineTo(p6.x - 4, p6.y + 2);
            path.lineTo(p5.x - 4, p5.y + 2);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(midRight.x + 4, midRight.y + 2);
            path.lineTo(p2o.x + 4, p2o.y + 2);
            path.lineTo(p2.x + 4, p2.y + 2);
            path.lineTo(p3.x + 4, p3.y + 2);
            path.close();
            canvas.drawPath(path, paint);
        } else if(config.backgroundWallpaper == 7){
            // step = 1000 / 3 ≈ 333.33 in float, and centerY = 500 - 166.67 ≈ 333.33.
            float step = (float) canvas.getHeight() / 3;
            float centerX = (float) canvas.getWidth() / 2;
            float centerY = (float) canvas.getHeight() / 2 - step / 2;
            PointModel p1 = null;
            PointModel p2 = null;
            PointModel p3 = null;
            PointModel p4 = null;
            PointModel p5 = null;
            PointModel p6 = null;
            PointModel p7 = null;
            PointModel p8 = null;
            // Angles 30 to 330 in steps of 60 fill p4, p5, p6, p7, p8 and p1 in that order; the
            // branch order decides this, not the names. At 150° and 210° the points at radius 2 *
            // step ≈ 666.67 are also kept, as p2 and p3, which nothing else assigns.
            for (int i = 30; i < 360; i += 60) {
                float radian = (float) Math.toRadians(i);
                float x = (float) GeometryUtils.polarX(radian, step, step, step, centerX, centerX, centerX);
                float y = (float) GeometryUtils.polarY(radian, step, step, step, centerY, centerY, centerY);
                float xo = (float) GeometryUtils.polarX(radian, step * 2, step * 2, step * 2, centerX, centerX, centerX);
                float yo = (float) GeometryUtils.polarY(radian, step * 2, step * 2, step * 2, centerY, centerY, centerY);
                if (p4 == null) {
                    p4 = new PointModel(x, y);
                } else if (p5 == null) {
                    p5 = new PointModel(x, y);
                } else if (p6 == null) {
                    p6 = new PointModel(x, y);
                    p2 = new PointModel(xo, yo);
                } else if (p7 == null) {
                    p7 = new PointModel(x, y);
                    p3 = new PointModel(xo, yo);
                } else if (p8 == null) {
                    p8 = new PointModel(x, y);
                } else if (p1 == null) {
                    p1 = new PointModel(x, y);
                }
            }
            paint.setPathEffect(new CornerPathEffect(20));
            Path path = new Path();

            // The top piece p4, p5, p8, p1 is moved up 3. The next piece, p6, p2, p3, p7, is moved
            // down 3, with +1.5 in x on its p6 and p2 corners and -1.5 on its p3 and p7 corners.
            path.moveTo(p4.x, p4.y - 3);
            path.lineTo(p5.x, p5.y - 3);
            path.lineTo(p8.x, p8.y - 3);
            path.lineTo(p1.x, p1.y - 3);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(p6.x + 1.5f, p6.y + 3);
            path.lineTo(p2.x + 1.5f, p2.y + 3);
            path.lineTo(p3.x - 1.5f, p3.y + 3);
            path.lineTo(p7.x - 1.5f, p7.y + 3);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            // Both side pieces start at (centerX, p5.y), the height of the 90° point. Their third
            // corner is p7 or p6 moved one full step (333.33) in x, minus for p7 and plus for p6,
            // plus the ∓3 seam offset.
            path.moveTo(centerX - 3, p5.y);
            path.lineTo(p8.x - 3, p8.y);
            path.lineTo(p7.x - step - 3, p7.y);
            path.lineTo(p3.x - 3, p3.y);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(centerX + 3, p5.y);
            path.lineTo(p5.x + 3, p5.y);
            path.lineTo(p6.x + step + 3, p6.y);
            path.lineTo(p2.x + 3, p2.y);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            // This triangle through the centre-line point, p6 and p7 is the only piece in this
            // layout drawn without an offset.
            path.moveTo(centerX, p5.y);
            path.lineTo(p6.x, p6.y);
            path.lineTo(p7.x, p7.y);
            path.close();
            canvas.drawPath(path, paint);
        } else if(config.backgroundWallpaper == 8){
            // Values 8 and 9 delegate the drawing. The paint still carries the photo shader, and
            // each helper sets its own corner effect on it.
            drawHexagonPattern(canvas, paint);
        } else if(config.backgroundWallpaper == 9){
            drawTrianglePattern(canvas, paint);
        } else {
            // Any other value draws value 2 turned inside out: narrow at the middle and wide
            // toward the top and bottom. The top piece spans x 250 to 750 at y = 498 and widens to
            // 0 to 1000 at y = 100; the bottom piece runs from y = 502 down to 900.
            float canvasCenterX = (float) canvas.getWidth() / 2;
            float canvasCenterY = (float) canvas.getHeight() / 2;
            float halfWidth = (float) canvas.getWidth() / 2;
            paint.setPathEffect(new CornerPathEffect(20));
            Path path = new Path();
            path.moveTo(canvasCenterX - halfWidth / 2,
                    canvasCenterY - 2);
            path.lineTo(canvasCenterX + halfWidth / 2,
                    canvasCenterY - 2);
            path.lineTo(canvasCenterX + halfWidth,
                    100);
            path.lineTo(canvasCenterX - halfWidth,
                    100);
            path.close();
            canvas.drawPath(path, paint);

            path = new Path();
            path.moveTo(canvasCenterX - halfWidth / 2,
                    canvasCenterY + 2);
            path.lineTo(canvasCenterX + halfWidth / 2,
                    canvasCenterY + 2);
            path.lineTo(canvasCenterX + halfWidth,
                    canvas.getHeight() - 100);
            path.lineTo(canvasCenterX - halfWidth,
                    canvas.getHeight() - 100);
            path.close();
            canvas.drawPath(path, paint);
        }
        // Nothing here keeps a reference to the bitmap after returning it.
        return wallpaper;
    }

    /**
     * Draws three hexagons, each split along a diagonal into two quads that are pulled apart.
     * Their centres sit at 0°, 120° and 240° around a point near the middle of the canvas. The
     * method sets a corner effect on the paint it is given, and that effect stays set after
     * return; the caller supplies the shader.
     */
    public static void drawHexagonPattern(Canvas canvas, Paint paint) {
        // step = 1000 / 3.7 ≈ 270.27. It is both the distance of the three centres from (500,
        // 567.57) and the radius of each hexagon; centerY adds step / 4 ≈ 67.57.
        float step = (float) canvas.getHeight() / 3.7f;
        float centerX = (float) canvas.getWidth() / 2;
        float centerY = (float) canvas.getHeight() / 2 + step / 4;
        PointModel p1 = null, p2 = null, p3 = null;

        // The three iterations fill p1, p2 and p3 at 0°, 120° and 240°; each then serves as the
        // centre of one hexagon below.
        for (int i = 0; i < 360; i += 120) {
            float radian = (float) Math.toRadians(i);
            float x = (float) GeometryUtils.polarX(radian, step, step, step, centerX, centerX, centerX);
            float y = (float) GeometryUtils.polarY(radian, step, step, step, centerY, centerY, centerY);
            if (p1 == null) {
                p1 = new PointModel(x, y);
            } else if (p2 == null) {
                p2 = new PointModel(x, y);
            } else if (p3 == null) {
                p3 = new PointModel(x, y);
            }
        }

        // hexagon around the first center
        PointModel p4 = null, p5 = null, p6 = null;
        PointModel p7 = null, p8 = null, p9 = null;
        // Angles 0 to 300 in steps of 60 around p1 fill p4 to p9 in order, so p4 (0°) and p7
        // (180°) are opposite corners.
        for (int j = 0; j < 360; j += 60) {
            float subRadian = (float) Math.toRadians(j);
            float sx = (float) GeometryUtils.polarX(subRadian, step, step, step, p1.x, p1.x, p1.x);
            float sy = (float) GeometryUtils.polarY(subRadian, step, step, step, p1.y, p1.y, p1.y);
            if (p4 == null) {
                p4 = new PointModel(sx, sy);
            } else if (p5 == null) {
                p5 = new PointModel(sx, sy);
            } else if (p6 == null) {
                p6 = new PointModel(sx, sy);
            } else if (p7 == null) {
                p7 = new PointModel(sx, sy);
            } else if (p8 == null) {
                p8 = new PointModel(sx, sy);
            } else if (p9 == null) {
                p9 = new PointModel(sx, sy);
            }
        }

        paint.setPathEffect(new CornerPathEffect(20));
        Path path = new Path();
        // The two halves share the p4-p7 diagonal and are shifted by (+3,-3) and (-3,-3).
        path.moveTo(p4.x + 3, p4.y - 3);
        path.lineTo(p5.x + 3, p5.y - 3);
        path.lineTo(p6.x + 3, p6.y - 3);
        path.lineTo(p7.x + 3, p7.y - 3);
        path.close();
        canvas.drawPath(path, paint);

        path = new Path();
        path.moveTo(p4.x - 3, p4.y - 3);
        path.lineTo(p9.x - 3, p9.y - 3);
        path.lineTo(p8.x - 3, p8.y - 3);
        path.lineTo(p7.x - 3, p7.y - 3);
        path.close();
        canvas.drawPath(path, paint);

        // hexagon around the third center
        PointModel p10 = null, p11 = null, p12 = null;
        PointModel p13 = null, p14 = null, p15 = null;
        for (int j = 0; j < 360; j += 60) {
            float subRadian = (float) Math.toRadians(j);
            float sx = (float) GeometryUtils.polarX(subRadian, step, step, step, p3.x, p3.x, p3.x);
            float sy = (float) GeometryUtils.polarY(subRadian, step, step, step, p3.y, p3.y, p3.y);
            if (p10 == null) {
                p10 = new PointModel(sx, sy);
            } else if (p11 == null) {
                p11 = new PointModel(sx, sy);
            } else if (p12 == null) {
                p12 = new PointModel(sx, sy);
            } else if (p13 == null) {
                p13 = new PointModel(sx, sy);
            } else if (p14 == null) {
                p14 = new PointModel(sx, sy);
            } else if (p15 == null) {
                p15 = new PointModel(sx, sy);
            }
        }

        path = new Path();
        // Around p3 the split runs from p11 (60°) to p14 (240°). The halves are shifted by (-3,+3)
        // and (-9,0).
        path.moveTo(p11.x - 3, p11.y + 3);
        path.lineTo(p12.x - 3, p12.y + 3);
        path.lineTo(p13.x - 3, p13.y + 3);
        path.lineTo(p14.x - 3, p14.y + 3);
        path.close();
        canvas.drawPath(path, paint);

        path = new Path();
        path.moveTo(p11.x - 9, p11.y);
        path.lineTo(p10.x - 9, p10.y);
        path.lineTo(p15.x - 9, p15.y);
        path.lineTo(p14.x - 9, p14.y);
        path.close();
        canvas.drawPath(path, paint);

        // hexagon around the second center
        PointModel p16 = null, p17 = null, p18 = null;
        PointModel p19 = null, p20 = null, p21 = null;
        for (int j = 0; j < 360; j += 60) {
            float subRadian = (float) Math.toRadians(j);
            float sx = (float) GeometryUtils.polarX(subRadian, step, step, step, p2.x, p2.x, p2.x);
            float sy = (float) GeometryUtils.polarY(subRadian, step, step, step, p2.y, p2.y, p2.y);
            if (p16 == null) {
                p16 = new PointModel(sx, sy);
            } else if (p17 == null) {
                p17 = new PointModel(sx, sy);
            } else if (p18 == null) {
                p18 = new PointModel(sx, sy);
            } else if (p19 == null) {
                p19 = new PointModel(sx, sy);
            } else if (p20 == null) {
                p20 = new PointModel(sx, sy);
            } else if (p21 == null) {
                p21 = new PointModel(sx, sy);
            }
        }

        path = new Path();
        // Around p2 the split runs from p21 (300°) to p18 (120°). The halves are shifted by (+9,0)
        // and (+3,+3).
        path.moveTo(p21.x + 9, p21.y);
        path.lineTo(p16.x + 9, p16.y);
        path.lineTo(p17.x + 9, p17.y);
        path.lineTo(p18.x + 9, p18.y);
        path.close();
        canvas.drawPath(path, paint);

        path = new Path();
        path.moveTo(p21.x + 3, p21.y + 3);
        path.lineTo(p20.x + 3, p20.y + 3);
        path.lineTo(p19.x + 3, p19.y + 3);
        path.lineTo(p18.x + 3, p18.y + 3);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds two hexagons of radius 200 around centre x 200 and x 800 on y = 500, splits each into
     * two quads, and adds two quads that bridge the space between them. Like the hexagon helper,
     * it leaves the corner effect set on the caller's paint.
     */
    public static void drawTrianglePattern(Canvas canvas, Paint paint) {
        paint.setPathEffect(new CornerPathEffect(20));
        float centerX = (float) canvas.getWidth() / 2;
        float centerY = (float) canvas.getHeight() / 2;
        // The division is float: step = 1000 / 5 = 200. It serves as the radius and also as the
        // first centre x; the second centre x is 4 * step = 800.
        float step = (float) canvas.getWidth() / 5;
        PointModel p0 = null;
        PointModel p1 = null, p2 = null, p3 = null;
        PointModel p4 = null, p5 = null, p6 = null;
        PointModel p7 = null, p8 = null, p9 = null;
        PointModel p10 = null, p11 = null, p12 = null;
        PointModel p13 = null, p14 = null, p15 = null;
        PointModel p16 = null, p17 = null;

        // Angles 30 to 330 in steps of 60 fill p6, p5, p4, p1, p7 and p0. p2, p3 and p8 are
        // created equal to p6, p5 and p4, so the bridge quads can name them separately.
        for (int i = 30; i < 360; i += 60) {
            float radian = (float) Math.toRadians(i);
            float x = (float) GeometryUtils.polarX(radian, step, step, step, step, step, step);
            float y = (float) GeometryUtils.polarY(radian, step, step, step, centerY, centerY, centerY);
            if (p6 == null) {
                p6 = new PointModel(x, y);
                p2 = new PointModel(x, y);
            } else if (p5 == null) {
                p5 = new PointModel(x, y);
                p3 = new PointModel(x, y);
            } else if (p4 == null) {
                p4 = new PointModel(x, y);
                p8 = new PointModel(x, y);
            } else if (p1 == null) {
                p1 = new PointModel(x, y);
            } else if (p7 == null) {
                p7 = new PointModel(x, y);
            } else if (p0 == null) {
                p0 = new PointModel(x, y);
            }
        }
        Path path = new Path();
        // The first hexagon is split along p4 (150°) and p0 (330°). The two halves are shifted -3
        // and -9 in x.
        path.moveTo(p4.x - 3, p4.y);
        path.lineTo(p5.x - 3, p5.y);
        path.lineTo(p6.x - 3, p6.y);
        path.lineTo(p0.x - 3, p0.y);
        path.close();
        canvas.drawPath(path, paint);

        path = new Path();
        path.moveTo(p4.x - 9, p4.y);
        path.lineTo(p1.x - 9, p1.y);
        path.lineTo(p7.x - 9, p7.y);
        path.lineTo(p0.x - 9, p0.y);
        path.close();
        canvas.drawPath(path, paint);

        // Around x = 800, the angles 30 to 330 fill p12, p9, p13, p10, p15 and p14. p17, p16 and
        // p11 are created equal to p10, p15 and p14.
        for (int i = 30; i < 360; i += 60) {
            float radian = (float) Math.toRadians(i);
            float x = (float) GeometryUtils.polarX(radian, step, step, step, 4 * step, 4 * step, 4 * step);
            float y = (float) GeometryUtils.polarY(radian, step, step, step, centerY, centerY, centerY);
            if (p12 == null) {
                p12 = new PointModel(x, y);
            } else if (p9 == null) {
                p9 = new PointModel(x, y);
            } else if (p13 == null) {
                p13 = new PointModel(x, y);
            } else if (p10 == null) {
                p10 = new PointModel(x, y);
                p17 = new PointModel(x, y);
            } else if (p15 == null) {
                p15 = new PointModel(x, y);
                p16 = new PointModel(x, y);
            } else if (p14 == null) {
                p14 = new PointModel(x, y);
                p11 = new PointModel(x, y);
            }
        }
        path = new Path();
        // The second hexagon is split along p12 (30°) and p10 (210°). The two halves are shifted
        // +9 and +3 in x.
        path.moveTo(p12.x + 9, p12.y);
        path.lineTo(p9.x + 9, p9.y);
        path.lineTo(p13.x + 9, p13.y);
        path.lineTo(p10.x + 9, p10.y);
        path.close();
        canvas.drawPath(path, paint);

        path = new Path();
        path.moveTo(p12.x + 3, p12.y);
        path.lineTo(p14.x + 3, p14.y);
        path.lineTo(p15.x + 3, p15.y);
        path.lineTo(p10.x + 3, p10.y);
        path.close();
        canvas.drawPath(path, paint);

        path = new Path();
        // The upper bridge runs from p3 (90°) and p2 (30°) of the left hexagon to p11 (330°) and
        // p16 (270°) of the right one, shifted up 3. The lower bridge, p3, p8 (150°), p17 (210°),
        // p16, is shifted down 3. Both use the p3-p16 edge, so a 6px seam runs along it.
        path.moveTo(p3.x, p3.y - 3);
        path.lineTo(p2.x, p2.y - 3);
        path.lineTo(p11.x, p11.y - 3);
        path.lineTo(p16.x, p16.y - 3);
        path.close();
        canvas.drawPath(path, paint);

        path = new Path();
        path.moveTo(p3.x, p3.y + 3);
        path.lineTo(p8.x, p8.y + 3);
        path.lineTo(p17.x, p17.y + 3);
        path.lineTo(p16.x, p16.y + 3);
        path.close();
        canvas.drawPath(path, paint);
    }


    /**
     * Loads a stored config and renders it. getClockConfig must return a non-null config, because
     * renderWallpaper reads its fields immediately.
     */
    public static Bitmap renderDefaultWallpaper(Context context) {
        DatabaseHelper db = DatabaseHelper.getInstance(context);

        // Used only as the lookup key for getClockConfig. The layout drawn still comes from the
        // loaded config's backgroundWallpaper field, not from this number.
        int templateWallpaper = 5;
        CommonModel clockConfig = db.getClockConfig(templateWallpaper);

        return renderWallpaper(context, clockConfig);
    }
}
