package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.ColorItemBinding;

/**
 * ViewHolder đơn giản dành riêng cho mục màu
 */
public class ColorViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public ColorItemBinding binding;
    public CustomizeAdapter adapter;

    /**
     * Context is kept because ColorItemClickListener casts it to FragmentActivity in order to open
     * ColorOptionDialog.
     */
    public ColorViewHolder(ColorItemBinding binding, Context context, CustomizeAdapter adapter) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.adapter = adapter;
    }
}
