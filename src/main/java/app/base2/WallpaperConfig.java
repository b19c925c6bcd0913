package app.base2;

import android.content.Context;
import android.graphics.Paint;

public final class WallpaperConfig {
    public final int width;
    public final float radius;

    /**
     * Width and radius are fixed at 1000 and 80 whatever context is passed.
     */
    public WallpaperConfig(Context context) {
        j.h.b.e.e(context, "context");
        this.width = 1000;
        this.radius = 80.0f;
    }

    public final Paint createPaint() {
        return d.b.a.a.a.y(true);
    }
}
