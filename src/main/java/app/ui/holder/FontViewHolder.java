package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.FontDialogItemBinding;

public class FontViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public FontDialogItemBinding binding;
    public CustomizeAdapter adapter;

    /**
     * Holds context, binding and adapter for FontLockClickListener to read on each click.
     */
    public FontViewHolder(FontDialogItemBinding b, Context c, CustomizeAdapter a) {
        super(b.getRoot());
        this.context = c;
        this.binding = b;
        this.adapter = a;
    }
}
