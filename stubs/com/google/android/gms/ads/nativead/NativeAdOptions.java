// Ads SDK stand-in: a plain class under the public SDK name. It never delivers an ad or a reward.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {

        /**
         * No options can be set, unlike the SDK's builder.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
