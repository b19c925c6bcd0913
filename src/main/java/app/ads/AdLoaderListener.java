package app.ads;

import android.os.RemoteException;
import android.util.Log;

import d.d.b.a.a.m;

public class AdLoaderListener extends d.d.b.a.a.c {

    public final NativeAdManager owner;

    public AdLoaderListener(final NativeAdManager owner) {
        super();
        this.owner = owner;
    }

    // Notifies the listeners once the loader has stopped loading ads
    @Override
    public void c(m loadAdError) {

        Log.e(owner.tag, "onAdFailedToLoad.");

        d.d.b.a.a.e adLoader = owner.adLoader;
        boolean loading;
        try {
            // A remote error while asking counts as not loading, so listeners are still notified.
            loading = adLoader.c.e();
        } catch (RemoteException e) {
            d.d.b.a.b.k.d_2.j2("Failed to check if ad is loading.", e);
            loading = false;
        }

        // Listeners are notified only after the loader has stopped loading.
        if (!loading) {

            Log.d(owner.tag, "The AdLoader has finished loading ads.");

            NativeAdManager.notifyListeners(owner);
        }
    }
}
