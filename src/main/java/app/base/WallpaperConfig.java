/*
 * Fixed wallpaper sizes, width 1000 and radius 80, plus a factory for the paint from
 * GeometryUtils.createPaint(true).
 */
package app.base;

import android.content.Context;
import android.graphics.Paint;

import common.util.GeometryUtils;

public final class WallpaperConfig {
    public final int width;
    public final float radius;

    public WallpaperConfig(Context context) {
        this.width = 1000;
        this.radius = 80.0f;
    }

    public final Paint createPaint() {
        return GeometryUtils.createPaint(true);
    }
}
