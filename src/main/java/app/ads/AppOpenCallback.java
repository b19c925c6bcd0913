package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.valvotra.countday.ads.AppOpenManager;

/**
 * Full-screen callbacks for AppOpenManager's ad; the static isShowingAd flag records whether an ad
 * is on screen.
 */
public class AppOpenCallback extends FullScreenContentCallback {

    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    // The ad failed to show
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    // The ad was shown
    @Override
    public void onAdShowedFullScreenContent() {

        AppOpenManager.isShowingAd = true;
    }

    // The ad was dismissed: drop it and fetch the next one
    @Override
    public void onAdDismissedFullScreenContent() {

        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;

        // Fetching right after dismissal keeps a fresh ad ready for the next show.
        appOpenManager.fetchAd();
    }
}
