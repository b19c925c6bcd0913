// Ads SDK stand-in: a plain class under the public SDK name. It never delivers an ad or a reward.
package com.google.android.gms.ads;

/**
 * No getResponseInfo, unlike the SDK's LoadAdError.
 */
public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
