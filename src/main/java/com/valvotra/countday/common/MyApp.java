/*
 * Starts the Mobile Ads SDK once per process in onCreate. Beyond that it acts as a shared holder:
 * other classes read and write its ad-manager fields, lastAdTime and nativeAd through the
 * application object.
 */
package com.valvotra.countday.common;

import android.app.Application;

import app.ads.AppOpenAdManager;
import app.ads.NativeAdManager;
import app.ads.RewardedAdManager;
import app.data.DefaultListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.valvotra.countday.ads.AppOpenManager;

/**
 * The application: it starts the ads SDK and keeps the ad managers that MainActivity creates, the
 * time of the last banner, and the native ad that NativeAdManager hands out.
 */
public class MyApp extends Application {

    /** Read by DefaultListener when the ads SDK has started. */
    public static int DEFAULT_FLAG;

    /** When AppHelper.createAdView last let a banner through, in milliseconds since the epoch. */
    public long lastAdTime;

    public NativeAdManager nativeAdManager;

    public AppOpenAdManager appOpenAdManager;

    public RewardedAdManager rewardedAdManager;

    public AppOpenManager appOpenManager;

    /** The native ad shown in the ad rows; null until NativeAdManager hands one out. */
    public NativeAd nativeAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate runs first, and the SDK reports that initialization has finished to the
        // shared DefaultListener instance.
        MobileAds.initialize(this, DefaultListener.instance);
    }

    /**
     * Plain getter that returns the field as it stands; it does not load an ad when the field is
     * null.
     */
    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
