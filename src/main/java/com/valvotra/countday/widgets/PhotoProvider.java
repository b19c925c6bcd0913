/*
 * Draws config 4 with WallpaperRenderer.createDefaultBitmap; having no alarm type, it redraws on
 * its own updates or TYPE_TWO_DAYS.
 */
package com.valvotra.countday.widgets;

import android.content.Context;
import android.graphics.Bitmap;

import app.wallpaper.WallpaperRenderer;

public class PhotoProvider extends WidgetProvider {

    public PhotoProvider() {
        super(4);
    }

    @Override
    Bitmap render(Context context) {
        return WallpaperRenderer.createDefaultBitmap(context);
    }
}
