package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdManager owner;

    public final Context context;

    public AppOpenLoadCallback(AppOpenAdManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    /**
     * Called when an ad is successfully loaded.
     *
     * @param ad The loaded ad object.
     */
    @Override
    public void onAdLoaded(AppOpenAd ad) {

        this.owner.appOpenAd = ad;
        Log.i(this.owner.tag, "onAdLoaded");

        // The show callback is attached as soon as the ad loads, so dismissal and show failures
        // are always handled.
        this.owner.appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(this));
    }

    /**
     * Called when an ad request failed to load.
     *
     * @param adError Error that indicates why the ad request failed to load successfully.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

        Log.e(this.owner.tag, adError.getMessage());
        // With no ad kept, showAdIfAvailable shows nothing until a later load succeeds.
        this.owner.appOpenAd = null;
    }
}
