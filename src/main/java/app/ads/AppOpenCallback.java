package app.ads;

import com.valvotra.countday.ads.AppOpenManager;

import d.d.b.a.a.l_2;

/**
 * Full-screen callbacks for AppOpenManager's ad; the static isShowingAd flag records whether an ad
 * is on screen.
 */
public class AppOpenCallback extends l_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    // The ad failed to show
    @Override
    public void b(d.d.b.a.a.a adError) {
    }

    // The ad was shown
    @Override
    public void c() {

        AppOpenManager.isShowingAd = true;
    }

    // The ad was dismissed: drop it and fetch the next one
    @Override
    public void a() {

        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;

        // Fetching right after dismissal keeps a fresh ad ready for the next show.
        appOpenManager.fetchAd();
    }
}
