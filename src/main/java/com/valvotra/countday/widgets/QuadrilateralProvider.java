/*
 * Draws config 5 with WallpaperRenderer2.renderDefaultWallpaper; having no alarm type, it redraws
 * on its own updates or TYPE_TWO_DAYS.
 */
package com.valvotra.countday.widgets;

import android.content.Context;
import android.graphics.Bitmap;

import app.wallpaper.WallpaperRenderer2;

public class QuadrilateralProvider extends WidgetProvider {

    public QuadrilateralProvider() {
        super(5);
    }

    @Override
    Bitmap render(Context context) {
        return WallpaperRenderer2.renderDefaultWallpaper(context);
    }
}
