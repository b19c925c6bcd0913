package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdsItemBinding;

import d.d.b.a.a.i_2;

/**
 * ViewHolder cho mục quảng cáo
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public AdsItemBinding binding;
    public i_2 adapter;

    /**
     * Keeps the ad row binding and the i_2 adapter passed in at creation.
     */
    public SimpleViewHolder(AdsItemBinding binding, Context context, i_2 adapter) {

        super(binding.k);
        this.binding = binding;
        this.adapter = adapter;
    }
}
