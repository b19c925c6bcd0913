/*
 * Loads an app-open ad as soon as the manager is built and keeps the latest loaded ad in
 * appOpenAd, which stays null until a load succeeds.
 */
package com.valvotra.countday.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.valvotra.countday.common.MyApp;

import app.ads.AppOpenCallback;

/**
 * Keeps one app-open ad, loaded at construction and again by AppOpenCallback after each dismissal.
 */
public class AppOpenManager {

    /** True while an app-open ad is on screen; AppOpenCallback sets and clears it. */
    public static boolean isShowingAd;

    public AppOpenAd appOpenAd;

    private final MyApp myApp;

    public AppOpenManager(MyApp myApp) {
        this.myApp = myApp;
        fetchAd();
    }

    public void fetchAd() {
        // Only onAdLoaded is overridden, so a failed load leaves appOpenAd unchanged and nothing
        // here retries.
        AppOpenAd.load(myApp, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // The callback is set on each newly loaded ad, so whichever ad is shown
                        // next reports its full-screen events to this manager.
                        appOpenAd.setFullScreenContentCallback(new AppOpenCallback(AppOpenManager.this));
                    }
                });
    }
}
