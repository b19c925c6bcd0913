/*
 * Requests up to three native ads in one batch when constructed and collects each loaded ad in
 * adLoaders. Once the AdLoader stops loading, it passes a randomly chosen ad to every registered
 * ValueCallback. ActivityAdCallback and AdLoaderListener both call notifyListeners, whichever of
 * them sees loading finished. The default listener stores the pick in the application object's
 * nativeAd field.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.callback.ValueCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.valvotra.countday.common.MyApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NativeAdManager {

    public Context activity;

    public AdLoader adLoader;

    public String tag;

    public List<NativeAd> adLoaders;

    public List<ValueCallback> adListeners;

    public NativeAdManager(Context activity) {

        this.tag = NativeAdManager.class.getSimpleName();
        this.adLoaders = new ArrayList<>();
        this.adListeners = new ArrayList<>();
        // The application context is cast to MyApp when the listener runs, and a different
        // Application class would throw ClassCastException there.
        this.adListeners.add(nativeAd -> ((MyApp) activity.getApplicationContext()).nativeAd = nativeAd);

        this.activity = activity;

        String id = "YOUR_NATIVE_AD_UNIT_ID";

        ActivityAdCallback adCallback = new ActivityAdCallback(this, activity);

        AdLoaderListener listener = new AdLoaderListener(this);

        AdLoader loader = new AdLoader.Builder(activity, id).forNativeAd(adCallback).withAdListener(listener)
                .withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        this.adLoader = loader;

        AdRequest adRequest = new AdRequest.Builder().build();
        loader.loadAds(adRequest, 3);
    }

    public static void notifyListeners(NativeAdManager manager) {

        if(manager.adLoaders.size() > 0) {

            if(manager.adListeners != null) {

                for(ValueCallback adListener : manager.adListeners) {

                    // Each listener gets its own random pick, so two listeners may receive
                    // different ads, or null when the isPro flag is set.
                    adListener.onResult(manager.pickRandomAd());
                }
            }
        }
    }

    public NativeAd pickRandomAd() {

        if(!this.adLoaders.isEmpty()) {

            final SharedPreferences prefs = activity.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            boolean basicAds = prefs.getBoolean("isPro", false);

            if(!basicAds) {

                // With three ads loaded, nextInt(3) yields 0, 1 or 2, each a valid index.
                int index = new Random().nextInt((this.adLoaders.size()));

                return this.adLoaders.get(index);
            }
        }

        return null;
    }
}
