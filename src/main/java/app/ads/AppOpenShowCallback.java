package app.ads;

import android.content.Context;
import android.util.Log;

import d.d.b.a.a.l_2;

public class AppOpenShowCallback extends l_2 {

    public final AppOpenLoadCallback loader;

    public AppOpenShowCallback(AppOpenLoadCallback loader) {
        this.loader = loader;
    }

    // The ad was dismissed: remember the time and load a new ad
    @Override
    public void a() {

        // A dismissed ad is not shown again, so the reference is dropped before a new load starts.
        this.loader.owner.appOpenAd = null;

        Log.d(this.loader.owner.tag, "The ad was dismissed.");

        // showAdIfAvailable waits 30 seconds from this moment before it shows the next ad.
        this.loader.owner.loadTime = System.currentTimeMillis();

        AppOpenAdManager owner = this.loader.owner;
        Context context = this.loader.context;
        d.d.b.a.a.f.a builder = new d.d.b.a.a.f.a();
        // The new load callback gets the same owner and context, so the load, show and dismiss
        // cycle repeats.
        d.d.b.a.a.b0.a.a(context, "YOUR_APP_OPEN_AD_UNIT_ID", new d.d.b.a.a.f(builder),
                new AppOpenLoadCallback(owner, context));
    }

    // The ad failed to show
    @Override
    public void b(d.d.b.a.a.a adError) {

        this.loader.owner.appOpenAd = null;
        Log.d(this.loader.owner.tag, "The ad failed to show.");
    }

    // The ad was shown
    @Override
    public void c() {
        Log.d(this.loader.owner.tag, "The ad was shown.");
    }
}
