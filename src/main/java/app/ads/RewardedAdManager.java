/*
 * Keeps at most one rewarded ad ready. Loading starts in the constructor, and the load callback
 * stores the result in rewardedAd or clears it on failure. showAd attaches a full-screen callback,
 * shows the ad and reports an earned reward through the caller's Callback. After dismissal the
 * field is cleared and loadAd runs again, while a failed show clears it without reloading.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.data.AppHelper;
import app.callback.Callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdManager {

    public Context context;

    public RewardedAd rewardedAd;

    public String tag;

    public RewardedAdManager(Context context) {

        this.tag = RewardedAdManager.class.getSimpleName();

        this.context = context;
        this.loadAd();
    }

    /**
     * Because the method is final, the call from the constructor always runs this body and no
     * subclass override.
     */
    public final void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {

            @Override
            public void onAdLoaded(RewardedAd obj) {

                rewardedAd = obj;
                Log.d(tag, "Ad was loaded.");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(tag, adError.getMessage());
                rewardedAd = null;
            }
        };

        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, callback);
    }

    public void showAd(Activity activity, Callback callback) {

        // If no ad has loaded yet, or the last one was shown or failed, the user sees a toast and
        // the callback is never called.
        if (rewardedAd != null) {

            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(tag, "onAdShowedFullScreenContent");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d(tag, "onAdFailedToShowFullScreenContent");
                    rewardedAd = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(tag, "onAdDismissedFullScreenContent");
                    rewardedAd = null;
                    // Starting the next load here keeps an ad ready for a later showAd call.
                    loadAd();
                }
            });

            Activity activityContext = activity;
            // Earning the reward completes the caller's callback.
            rewardedAd.show(activityContext, rewardItem -> callback.onComplete());
        } else {

            AppHelper.showToast(context, "The rewarded ad wasn't ready yet.");
        }
    }
}
