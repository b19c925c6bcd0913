// Ads SDK stand-in: a plain class under the public SDK name. It never delivers an ad or a reward.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {
    }

    /** Calls back at once with an empty status: the stand-in has no adapters to start. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The context is ignored; the SDK uses it to set itself up.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
