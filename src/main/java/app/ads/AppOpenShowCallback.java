/*
 * Handles an app-open ad's full-screen events for the AppOpenAdManager reached through the load
 * callback. Dismissal clears the ad, stamps loadTime and starts a fresh load, whose callback
 * attaches a new instance of this class to the next ad. A failed show only clears the ad, so no
 * reload follows.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenShowCallback extends FullScreenContentCallback {

    public final AppOpenLoadCallback loader;

    public AppOpenShowCallback(AppOpenLoadCallback loader) {
        this.loader = loader;
    }

    // The ad was dismissed: remember the time and load a new ad
    @Override
    public void onAdDismissedFullScreenContent() {

        this.loader.owner.appOpenAd = null;

        Log.d(this.loader.owner.tag, "The ad was dismissed.");

        // showAdIfAvailable measures its 30-second gap from this timestamp.
        this.loader.owner.loadTime = System.currentTimeMillis();

        AppOpenAdManager owner = this.loader.owner;
        Context context = this.loader.context;
        AdRequest.Builder builder = new AdRequest.Builder();
        // It reuses the same owner and context, so the next loaded ad lands back in
        // owner.appOpenAd.
        AppOpenAd.load(context, "YOUR_APP_OPEN_AD_UNIT_ID", builder.build(),
                new AppOpenLoadCallback(owner, context));
    }

    // The ad failed to show
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        this.loader.owner.appOpenAd = null;
        Log.d(this.loader.owner.tag, "The ad failed to show.");
    }

    // The ad was shown
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(this.loader.owner.tag, "The ad was shown.");
    }
}
