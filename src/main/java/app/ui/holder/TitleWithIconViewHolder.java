/*
 * Wraps an icon-and-title row. Because TitleWithIconItemBinding extends TitleWithIconBinding, it
 * can be passed in as well.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.TitleWithIconBinding;

/**
 * Data-binding ViewHolder for a row with an icon and a title.
 */
public class TitleWithIconViewHolder extends RecyclerView.ViewHolder {

    public TitleWithIconBinding binding;
    public CustomizeAdapter adapter;

    /**
     * Keeps binding and adapter so that TitleWithIconClickListener can report clicks through
     * holder.adapter.
     */
    public TitleWithIconViewHolder(TitleWithIconBinding binding, Context context, CustomizeAdapter adapter) {
        // The binding's root is the view this holder represents, so the binding and the holder are
        // recycled together.
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }
}
