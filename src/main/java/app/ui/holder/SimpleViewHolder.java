package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdsItemBinding;

import com.google.android.gms.ads.AdView;

/**
 * ViewHolder cho mục quảng cáo
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public AdsItemBinding binding;
    public AdView adView;

    /**
     * Keeps the ad row binding and the AdView passed in at creation, which the adapter puts in the row.
     */
    public SimpleViewHolder(AdsItemBinding binding, Context context, AdView adView) {

        super(binding.getRoot());
        this.binding = binding;
        this.adView = adView;
    }
}
