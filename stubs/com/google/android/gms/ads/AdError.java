// Ads SDK stand-in: a plain class under the public SDK name. It never delivers an ad or a reward.
package com.google.android.gms.ads;

/**
 * Code and domain are stored but, unlike the SDK's AdError, have no getCode or getDomain.
 */
public class AdError {

    private final int code;

    private final String message;

    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }
}
