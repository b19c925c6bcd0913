/*
 * Wraps one menu row and keeps the row's binding for drawing and the adapter for reporting clicks.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.MenuItemBinding;

/**
 * Holder cho một dòng menu trong RecyclerView
 */
public class MenuItemViewHolder extends RecyclerView.ViewHolder {

    public MenuItemBinding binding;
    public CustomizeAdapter adapter;

    /**
     * The adapter is kept so that HolderClickListener can report the clicked model through it.
     */
    public MenuItemViewHolder(MenuItemBinding binding, Context context, CustomizeAdapter adapter) {
        // The binding's root is handed to RecyclerView as itemView, so the views the binding holds
        // are the ones shown and recycled.
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }
}
