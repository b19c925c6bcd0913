/*
 * Holder for a border-icon row. It keeps the binding, the Context and the CustomizeAdapter passed
 * in; all three are final and set once in the constructor.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.BorderIconBinding;

/**
 * Holder đơn giản
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final BorderIconBinding binding;
    public final Context context;
    public final CustomizeAdapter adapter;

    public BindingViewHolder(BorderIconBinding binding, Context context, CustomizeAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
    }
}
