/*
 * Holds one app-name row: the binding over the row's views and the adapter that click handling
 * reaches through the holder.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.AppNameBinding;

/**
 * Data-binding ViewHolder cho mục tên ứng dụng
 */
public class AppNameViewHolder extends RecyclerView.ViewHolder {

    public AppNameBinding binding;
    public CustomizeAdapter adapter;

    /**
     * Keeps binding and adapter so that ModelClickListener can report clicks through
     * holder.adapter.
     */
    public AppNameViewHolder(AppNameBinding binding, Context context, CustomizeAdapter adapter) {
        // The binding's root becomes itemView, so RecyclerView recycles the bound view tree
        // together with this holder.
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }

}
