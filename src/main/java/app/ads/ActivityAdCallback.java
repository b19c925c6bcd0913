package app.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the manager and context for native ad load results.
 */
public class ActivityAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;

    public final Context activity;

    public ActivityAdCallback(NativeAdManager nativeAdManager, Context activity) {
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
