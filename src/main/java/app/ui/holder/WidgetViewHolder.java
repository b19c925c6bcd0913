package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.MenuItemBinding;

/**
 * Holder cho một dòng menu trong RecyclerView
 */
public class WidgetViewHolder extends RecyclerView.ViewHolder {

    public MenuItemBinding binding;
    public CustomizeAdapter adapter;

    /**
     * The adapter is kept so that HolderClickListener can report the clicked model through it.
     */
    public WidgetViewHolder(MenuItemBinding b, Context c, CustomizeAdapter a) {
        super(b.getRoot());
        this.binding = b;
        this.adapter = a;
    }
}
