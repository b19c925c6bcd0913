package app.ads;

import android.app.Activity;

/**
 * Holds the manager and activity for native ad load results.
 */
public class ActivityAdCallback implements d.d.b.a.a.d0.b.c {
    public final NativeAdManager manager;

    public final Activity activity;

    public ActivityAdCallback(NativeAdManager nativeAdManager, Activity activity) {
        this.manager = nativeAdManager;
        this.activity = activity;
    }
}
