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

    /**
     * Stores binding, context and adapter as given, for FocusClickListener to use on click.
     */
    public ItemViewHolder(PositionBinding b, Context c, CustomizeAdapter a) {
        super(b.getRoot());
        this.binding = b;
        this.context = c;
        this.adapter = a;
    }
}
