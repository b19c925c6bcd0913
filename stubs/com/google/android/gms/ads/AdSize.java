// Ads SDK stand-in: a plain class under the public SDK name. It never delivers an ad or a reward.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    public static final AdSize INVALID = new AdSize(0, 0);

    /**
     * Width and height cannot be read back here; the SDK's AdSize has getWidth and getHeight.
     */
    private final int width;

    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The stand-in gives the full width and a plain banner height of 50 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
