package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.RemoteException;

import app.callback.ValueCallback;

import d.d.b.a.a.o;
import d.d.b.a.e.a.a20;
import d.d.b.a.e.a.bq;
import d.d.b.a.e.a.cq;
import d.d.b.a.e.a.d50;
import d.d.b.a.e.a.io;
import d.d.b.a.e.a.km;
import d.d.b.a.e.a.ln;
import d.d.b.a.e.a.oq;
import d.d.b.a.e.a.pn;
import d.d.b.a.e.a.pq;
import d.d.b.a.e.a.rm;
import d.d.b.a.e.a.rn;
import d.d.b.a.e.a.zt;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Starts a native ad load at construction and gives each listener a randomly chosen collected ad.
 */
public class NativeAdManager {

    public Activity activity;

    public d.d.b.a.a.e adLoader;

    public String tag;

    public List<d.d.b.a.a.d0.b> adLoaders;

    public List<ValueCallback> adListeners;

    public NativeAdManager(Activity activity) {

        this.tag = NativeAdManager.class.getSimpleName();
        this.adLoaders = new ArrayList<>();
        this.adListeners = new ArrayList<>();

        this.activity = activity;

        String id = "YOUR_NATIVE_AD_UNIT_ID";

        // The activity is checked against null before any loader is built.
        o.f(activity, "context cannot be null");

        pn apiBroker = rn.a.c;
        a20 adapterCreator = new a20();

        io loaderBuilder = (io) new ln(apiBroker, activity, id, adapterCreator).d(activity, false);

        ActivityAdCallback adCallback = new ActivityAdCallback(this, activity);
        // Each builder step has its own try, so one remote error is logged and the remaining
        // options are still applied.
        try {
            loaderBuilder.j2(new d50(adCallback));
        } catch (RemoteException e) {
            d.d.b.a.b.k.d_2.j2("Failed to add google native ad listener", e);
        }

        AdLoaderListener listener = new AdLoaderListener(this);
        try {
            loaderBuilder.p2(new km(listener));
        } catch (RemoteException e) {
            d.d.b.a.b.k.d_2.j2("Failed to set AdListener.", e);
        }

        try {
            loaderBuilder.M2(new zt(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            d.d.b.a.b.k.d_2.j2("Failed to specify native ad options", e);
        }

        d.d.b.a.a.e loader;
        try {
            loader = new d.d.b.a.a.e(activity, loaderBuilder.b(), rm.a);
        } catch (RemoteException e) {
            // If building fails, a loader around a new pq is used instead, so adLoader is always
            // assigned.
            d.d.b.a.b.k.d_2.Z1("Failed to build AdLoader.", e);
            pq emptyLoader = new pq();
            loader = new d.d.b.a.a.e(activity, new oq(emptyLoader), rm.a);
        }
        this.adLoader = loader;

        bq requestBuilder = new bq();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        cq adRequest = new cq(requestBuilder);
        try {
            loader.c.j4(loader.a.a(loader.b, adRequest), 3);
        } catch (RemoteException e) {
            d.d.b.a.b.k.d_2.Z1("Failed to load ads.", e);
        }
    }

    public static void notifyListeners(NativeAdManager manager) {

        // With no ads collected, listeners are not called at all; they can still receive null for
        // pro users.
        if(manager.adLoaders.size() > 0) {

            if(manager.adListeners != null) {

                for(ValueCallback adListener : manager.adListeners) {

                    adListener.onResult(manager.pickRandomAd());
                }
            }
        }
    }

    public d.d.b.a.a.d0.b pickRandomAd() {

        if(!this.adLoaders.isEmpty()) {

            // Pro users get null even when ads are available.
            final SharedPreferences prefs = activity.getSharedPreferences("custom_status_bar", Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            boolean basicAds = prefs.getBoolean("isPro", false);

            if(!basicAds) {

                // nextInt(size) gives 0 to size-1; with 3 ads the index is 0, 1 or 2.
                int index = new Random().nextInt((this.adLoaders.size()));

                return this.adLoaders.get(index);
            }
        }

        return null;
    }
}
