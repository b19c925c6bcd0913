/*
 * Starts loading one app-open ad as soon as it is constructed, and AppOpenLoadCallback stores the
 * result in appOpenAd for showAdIfAvailable to display. AppOpenShowCallback writes loadTime when
 * an ad is dismissed, so loadTime sets how soon the next ad may appear.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdManager {

    public AppOpenAd appOpenAd;

    public String tag;

    public long loadTime;

    public AppOpenAdManager(Context context) {

        this.tag = AppOpenAdManager.class.getSimpleName();

        String id = "YOUR_APP_OPEN_AD_UNIT_ID";
        AdRequest.Builder builder = new AdRequest.Builder();
        AppOpenAd.load(context, id, builder.build(), new AppOpenLoadCallback(this, context));
    }

    public void showAdIfAvailable(Activity activity) {

        // Show only a loaded ad, at least 30 seconds after loadTime, and only to non-pro users
        if ((appOpenAd != null) && (System.currentTimeMillis() - loadTime >= 30000L)) {

            final SharedPreferences prefs = activity.getSharedPreferences("custom_status_bar", Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            // A missing "isPro" flag reads as false, so the ad is shown.
            boolean basicAds = prefs.getBoolean("isPro", false);

            if(!basicAds) {

                appOpenAd.show(activity);
                return;
            }
        }

        Log.d(tag, "The interstitial ad wasn't ready yet.");
    }
}
