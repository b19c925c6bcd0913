/*
 * Robolectric tests that run every bitmap renderer with native graphics and check pixels. Each
 * renderer must paint a real area, the shared background generator must draw three distinct
 * shapes, and faces must use the background colour and photo stored in the database. Configs are
 * changed by writing them through DatabaseHelper before rendering, since the renderers take their
 * settings from there and not from the test.
 */
package app.clock.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import app.background.BitmapGenerator;
import app.data.DatabaseHelper;
import app.wallpaper.WallpaperRenderer;
import app.wallpaper.WallpaperRenderer2;
import com.valvotra.countday.model.CommonModel;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import com.valvotra.countday.TestHost;

/** The renderers behind the previews and the widgets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenderersTest {

    private static final int GREEN = 0xFF00C853;
    private static final int BLUE = 0xFF2962FF;

    private Context context;

    @Before
    public void setUp() {
        context = TestHost.start(50);
    }

    /**
     * Samples every tenth pixel in both directions and counts those that are not ARGB 0, fully
     * transparent black. On a 1000 × 1000 bitmap that is 100 × 100 = 10,000 samples, so the > 100
     * check below needs just over 1% of them painted.
     */
    private static int paintedPixels(Bitmap bitmap) {
        int painted = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 10) {
            for (int x = 0; x < bitmap.getWidth(); x += 10) {
                if (bitmap.getPixel(x, y) != 0) {
                    painted++;
                }
            }
        }
        return painted;
    }

    /**
     * Reads the stored config and replaces its background colour. When a photo path is given, it
     * also stores the path and switches to layout 0 so the photo is drawn; a null path leaves
     * photo and layout as stored. The write must come before rendering.
     */
    private void saveConfig(int id, int background, String photoUri) {
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        CommonModel config = db.getClockConfig(id);
        config.color_background = background;
        if (photoUri != null) {
            config.photo_uri = photoUri;
            config.backgroundWallpaper = 0;
        }
        db.saveClockConfig(config);
    }

    @Test
    public void everyConfigRendersABitmap() {
        // Slot i renders config i + 1, the numbering the failure message uses and the ids the
        // later tests save: 2 classic, 3 battery, 4 photo widget and 9 digital.
        Bitmap[] bitmaps = {
                new ClockFaceRenderer4(context).render(),
                new ClockFaceRenderer(context).drawClockFace(),
                new BatteryWidgetRenderer().createBatteryBitmap(context),
                WallpaperRenderer.createDefaultBitmap(context),
                WallpaperRenderer2.renderDefaultWallpaper(context),
                new ClockFaceRenderer2(context).drawClock(),
                new ClockWidgetRenderer(context).renderClockFace(),
                new ClockWidgetRenderer2(context).render(),
                new ClockFaceRenderer3(context).render(),
        };
        for (int i = 0; i < bitmaps.length; i++) {
            assertTrue("config " + (i + 1), paintedPixels(bitmaps[i]) > 100);
        }
    }

    // 0 a disc, 1 a rounded square, 2 a ring; createBitmap draws the config's own style in its
    // background colour. (120, 120) lies outside the disc and the ring but inside the square.
    @Test
    public void bitmapGeneratorStyles() {
        CommonModel config = new CommonModel();
        config.color_background = GREEN;
        // Style 1 is the rounded square, so the final createBitmap check at (120, 120) falls
        // inside the shape and reads the background colour instead of BLUE.
        config.backgroundWallpaper = 1;
        BitmapGenerator generator = new BitmapGenerator(context, config);

        Bitmap disc = generator.firstStyleBitmap(BLUE);
        assertEquals(BLUE, disc.getPixel(500, 500));
        assertEquals(0, disc.getPixel(120, 120));
        Bitmap square = generator.secondStyleBitmap(BLUE);
        assertEquals(BLUE, square.getPixel(120, 120));
        // (2, 2) stays transparent because the rounded corner leaves it uncovered.
        assertEquals(0, square.getPixel(2, 2));
        Bitmap ring = generator.thirdStyleBitmap(BLUE);
        assertEquals(BLUE, ring.getPixel(40, 500));
        assertEquals(0, ring.getPixel(500, 500));
        assertEquals(0, ring.getPixel(120, 120));

        assertEquals(GREEN, generator.createBitmap().getPixel(120, 120));
    }

    // The background of each face is drawn in its saved colour, at a point no text or hand reaches.
    @Test
    public void facesDrawTheirSavedBackgroundColour() {
        saveConfig(2, GREEN, null);
        saveConfig(3, GREEN, null);
        saveConfig(9, GREEN, null);

        Bitmap classic = new ClockFaceRenderer(context).drawClockFace();
        assertEquals(GREEN, classic.getPixel(120, 120));
        // The corner pixel stays empty, so the classic face does not fill its whole bitmap.
        assertEquals(0, classic.getPixel(2, 2));
        assertEquals(GREEN, new BatteryWidgetRenderer().createBatteryBitmap(context).getPixel(500, 470));
        Bitmap digital = new ClockFaceRenderer3(context).render();
        assertEquals(GREEN, digital.getPixel(500, 100));
        assertEquals(0, digital.getPixel(120, 120));
    }

    // The photo widget fills its shape (layout 0, a rounded rectangle) with the chosen photo.
    @Test
    public void photoWidgetShowsTheChosenPhoto() throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(BLUE);
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        saveConfig(4, GREEN, file.getPath());

        Bitmap widget = WallpaperRenderer.createDefaultBitmap(context);
        // (500, 250) lies far beyond the photo's own 40 × 30 pixels, so BLUE there shows the photo
        // drawn across the shape and not at its natural size. Meanwhile (2, 2) is cut away by the
        // rounded corner.
        assertEquals(BLUE, widget.getPixel(500, 250));
        assertEquals(0, widget.getPixel(2, 2));
    }
}
