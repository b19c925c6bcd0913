package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import app.data.AppHelper;
import app.callback.Callback;

import d.d.b.a.a.l_2;
import d.d.b.a.a.m;
import d.d.b.a.a.o;
import d.d.b.a.a.q;
import d.d.b.a.e.a.bq;
import d.d.b.a.e.a.cq;
import d.d.b.a.e.a.k80;
import d.d.b.a.e.a.rm;
import d.d.b.a.e.a.t80;
import d.d.b.a.e.a.x80;

/**
 * Keeps at most one rewarded ad; a new one is loaded at construction and after each dismissal.
 */
public class RewardedAdManager {

    public Context context;

    public d.d.b.a.a.f0.a rewardedAd;

    public String tag;

    public RewardedAdManager(Context context) {

        this.tag = RewardedAdManager.class.getSimpleName();

        this.context = context;
        this.loadAd();
    }

    public final void loadAd() {

        bq requestBuilder = new bq();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        cq adRequest = new cq(requestBuilder);

        d.d.b.a.a.f0.b callback = new d.d.b.a.a.f0.b() {

            @Override
            public void b(Object obj) {

                // A successful load replaces any previous ad; a failed one clears rewardedAd, so
                // showAd reports it as not ready.
                rewardedAd = (d.d.b.a.a.f0.a) obj;
                Log.d(tag, "Ad was loaded.");
            }

            @Override
            public void a(m adError) {
                Log.d(tag, adError.b);
                rewardedAd = null;
            }
        };

        o.f(context, "Context cannot be null.");
        o.f("YOUR_REWARDED_AD_UNIT_ID", "AdUnitId cannot be null.");
        o.f(callback, "LoadCallback cannot be null.");
        t80 loader = new t80(context, "YOUR_REWARDED_AD_UNIT_ID");
        try {
            k80 service = loader.a;
            // Without a service the request is skipped silently and neither callback runs.
            if (service != null) {
                service.e4(rm.a.a(loader.b, adRequest), new x80(callback, loader));
            }
        } catch (RemoteException e) {
            d.d.b.a.b.k.d_2.p2("#007 Could not call remote method.", e);
        }
    }

    public void showAd(Activity activity, Callback callback) {

        if (rewardedAd != null) {

            // The content callback is set before showing, so failure and dismissal both clear the
            // used ad.
            rewardedAd.a(new l_2() {

                @Override
                public void c() {
                    Log.d(tag, "onAdShowedFullScreenContent");
                }

                @Override
                public void b(d.d.b.a.a.a adError) {
                    Log.d(tag, "onAdFailedToShowFullScreenContent");
                    // A failed show starts no reload; the next showAd call reports the ad as not
                    // ready.
                    rewardedAd = null;
                }

                @Override
                public void a() {
                    Log.d(tag, "onAdDismissedFullScreenContent");
                    rewardedAd = null;
                    loadAd();
                }
            });

            Activity activityContext = activity;
            // The reward listener is empty, so earning the reward triggers nothing here.
            rewardedAd.b(activityContext, new q() {});
        } else {

            // Without a loaded ad the user only gets a toast, and no new load is started.
            AppHelper.showToast(context, "The rewarded ad wasn't ready yet.");
        }
    }
}
