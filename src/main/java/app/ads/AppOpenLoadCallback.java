package app.ads;

import android.content.Context;
import android.util.Log;

import d.d.b.a.a.m;

public class AppOpenLoadCallback extends d.d.b.a.a.b0.b {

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
    public void b(Object ad) {

        this.owner.appOpenAd = (d.d.b.a.a.b0.a) ad;
        Log.i(this.owner.tag, "onAdLoaded");

        // The show callback is attached as soon as the ad loads, so dismissal and show failures
        // are always handled.
        this.owner.appOpenAd.b(new AppOpenShowCallback(this));
    }

    /**
     * Called when an ad request failed to load.
     *
     * @param adError Error that indicates why the ad request failed to load successfully.
     */
    @Override
    public void a(m adError) {

        Log.e(this.owner.tag, adError.b);
        // With no ad kept, showAdIfAvailable shows nothing until a later load succeeds.
        this.owner.appOpenAd = null;
    }
}
