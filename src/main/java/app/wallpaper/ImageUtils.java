/*
 * Builds a bitmap for a canvas from a photo file. createPhotoBitmap decodes the file at the given
 * path, crops its centered square and scales that square to the canvas width. When no path is
 * given or decoding yields nothing, it scales the ic_photo_template drawable to cover the canvas
 * and crops a centered canvas-sized window. Both results pass through roundBitmap, which masks a
 * bitmap with a rounded rectangle.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.valvotra.countday.R;

import app.data.AppSettings;

public class ImageUtils {
    public static Bitmap roundBitmap(Bitmap bitmap, int corner) {
        // ARGB_8888 keeps an alpha channel, so pixels outside the rounded rectangle stay
        // transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);


        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = corner;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps the source pixels only where the rounded rectangle was drawn; the gray fill
        // acts only as a mask and never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    public static Bitmap createPhotoBitmap(Context context, Canvas canvas, String photoUri) {
        AppSettings.getInstance();
        int width = canvas.getWidth();
        Bitmap photo = null;
        if (photoUri != null && !photoUri.isEmpty())
            try {
                // decodeFile returns null for a missing or undecodable file, so photo stays null
                // and the template branch below runs.
                photo = BitmapFactory.decodeFile(photoUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (photo != null) {
            Bitmap scaledBitmap;
            // 1. Scale
            Bitmap bitmap;
            // Landscape or square photos give a centered square with side equal to their height; a
            // 4000x3000 photo starts at x = 2000 - 1500 = 500, and a 3000x4000 portrait likewise
            // starts at y = 500.
            if (photo.getWidth() >= photo.getHeight()) {
                bitmap = Bitmap.createBitmap(
                        photo,
                        photo.getWidth() / 2 - photo.getHeight() / 2,
                        0,
                        photo.getHeight(),
                        photo.getHeight()
                );
            } else {
                bitmap = Bitmap.createBitmap(
                        photo,
                        0,
                        photo.getHeight() / 2 - photo.getWidth() / 2,
                        photo.getWidth(),
                        photo.getWidth()
                );
            }
            // The square is scaled to width x width whatever the canvas height is.
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, width, false);

            // 2. Round
            photo = roundBitmap(scaledBitmap, 0);
        }
        if (photo == null) {
            AppSettings.getInstance();
            int height = canvas.getHeight();
            photo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_photo_template);
            if (photo != null) {
                // Scales the template to the canvas width while keeping its aspect ratio; a
                // 500x1000 template on a 1000x800 canvas becomes 1000x2000.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                        photo,
                        width,
                        (int) (1.f * width / photo.getWidth() * photo.getHeight()),
                        false
                );
                int sy = scaledBitmap.getHeight() / 2 - height / 2;
                // A negative sy means the scaled template is shorter than the canvas; it is then
                // rescaled to the canvas height, so a 1000x500 result on a 1000x800 canvas becomes
                // 1600x800.
                if (sy + height > scaledBitmap.getHeight()) {
                    scaledBitmap = Bitmap.createScaledBitmap(
                            scaledBitmap,
                            (int) (1.f * height / scaledBitmap.getHeight() * scaledBitmap.getWidth()),
                            height,
                            false
                    );
                }
                // Extra width is split evenly across both sides, so 1600 wide on a 1000-wide
                // canvas gives sx = 300.
                int sx = 0;
                if (scaledBitmap.getWidth() > width)
                    sx = (scaledBitmap.getWidth() - width) / 2;
                if (sx < 0)
                    sx = 0;

                // Crops a canvas-sized window centered vertically; in the 1000x2000 example it
                // starts at y = 1000 - 400 = 600.
                photo = Bitmap.createBitmap(
                        scaledBitmap,
                        sx,
                        scaledBitmap.getHeight() / 2 - height / 2,
                        width,
                        height
                );

                // Round
                photo = roundBitmap(photo, 0);
            }
        }
        return photo;
    }
}
