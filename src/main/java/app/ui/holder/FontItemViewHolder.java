/*
 * Ties a font row's inflated view to the objects a click on it needs. Unlike the app-name and menu
 * holders, it keeps the context as a field.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.FontBinding;

/**
 * Holder cho mục font
 */
public class FontItemViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public FontBinding binding;
    public CustomizeAdapter adapter;

    /**
     * Holds context, binding and adapter for FontSelectClickListener; no binding happens here.
     */
    public FontItemViewHolder(FontBinding binding, Context context, CustomizeAdapter adapter) {
        // The binding root becomes itemView, the view that RecyclerView recycles with this holder.
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.adapter = adapter;
    }
}
