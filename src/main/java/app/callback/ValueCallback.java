package app.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public interface ValueCallback {

    /**
     * Receives one native ad (null for pro users) and returns nothing to the caller.
     */
    void onResult(NativeAd nativeAd);
}
