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
     * Context is kept because UnlockClickListener casts it to FragmentActivity in order to open
     * ColorOptionDialog.
     */
    public ColorViewHolder(ColorItemBinding b, Context c, CustomizeAdapter a) {
        super(b.getRoot());
        this.context = c;
        this.binding = b;
        this.adapter = a;
    }
}
