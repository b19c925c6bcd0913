// Ads SDK stand-in: a plain class under the public SDK name. It never delivers an ad or a reward.
package com.google.android.gms.ads;

/**
 * Only onAdFailedToLoad exists; the SDK's AdListener also has onAdLoaded and other callbacks.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
