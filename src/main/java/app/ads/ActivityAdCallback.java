package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the manager and activity for native ad load results.
 */
public class ActivityAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;

    public final Activity activity;

    public ActivityAdCallback(NativeAdManager nativeAdManager, Activity activity) {
        this.manager = nativeAdManager;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        manager.adLoaders.add(nativeAd);

        // As in AdLoaderListener, listeners are notified once the loader has stopped loading.
        if (!manager.adLoader.isLoading()) {
            NativeAdManager.notifyListeners(manager);
        }
    }
}
