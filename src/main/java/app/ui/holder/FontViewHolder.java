/*
 * Plain holder for a font row. FontLockClickListener casts its context to FragmentActivity to open
 * UnlockFragment and uses its adapter to change focus.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.FontDialogItemBinding;

public class FontViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public FontDialogItemBinding binding;
    public CustomizeAdapter adapter;

    public FontViewHolder(FontDialogItemBinding binding, Context context, CustomizeAdapter adapter) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.adapter = adapter;
    }
}
