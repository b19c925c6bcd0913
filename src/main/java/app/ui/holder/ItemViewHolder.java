/*
 * Holder for a position row that keeps its binding, Context and adapter. FocusClickListener uses
 * the context to open preferences and the adapter to refresh and notify.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.PositionBinding;

/**
 * Holder đơn giản
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final PositionBinding binding;
    public final Context context;
    public final CustomizeAdapter adapter;

    public ItemViewHolder(PositionBinding binding, Context context, CustomizeAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
    }
}
