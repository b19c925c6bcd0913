/*
 * Finds the NativeAdView in an inflated ad row and registers each asset view with it once, when
 * the holder is built. A recycled holder therefore keeps its registrations and is not searched
 * again.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.valvotra.countday.R;

/**
 * ViewHolder for a native ad row (ad_unified or ad_unified_small): it registers the layout's asset
 * views on its NativeAdView, which CustomizeAdapter fills from the ad.
 */
public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public NativeAdView adView;

    public NativeAdViewHolder(View view) {

        super(view);
        // Both ad layouts need an R.id.ad_view, or adView is null and the next line throws
        // NullPointerException.
        adView = view.findViewById(R.id.ad_view);
        // Asset views are searched under adView rather than the row root, and an id missing from a
        // layout registers null for that asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }
}
