/*
 * Logs native ad load failures. When the owning NativeAdManager's shared AdLoader reports it has
 * stopped loading, it hands the ads collected so far to that manager's listeners.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

public class AdLoaderListener extends AdListener {

    public final NativeAdManager owner;

    public AdLoaderListener(final NativeAdManager owner) {
        super();
        this.owner = owner;
    }

    // Notifies the listeners once the loader has stopped loading ads
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

        Log.e(owner.tag, "onAdFailedToLoad.");

        AdLoader adLoader = owner.adLoader;

        // Only a failure seen after loading has finished triggers notification, and
        // notifyListeners does nothing when no ad loaded.
        if (!adLoader.isLoading()) {

            Log.d(owner.tag, "The AdLoader has finished loading ads.");

            NativeAdManager.notifyListeners(owner);
        }
    }
}
