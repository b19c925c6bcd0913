/*
 * RecyclerView holder base that keeps a data binding, its context and the owning adapter; the item
 * view is the binding's root, and subclasses fill it in bind for one item and its position.
 */
package app.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final B binding;
    public final Context context;
    public final RecyclerView.Adapter<?> adapter;

    public BaseViewHolder(B binding, Context context, RecyclerView.Adapter<?> adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
        getClass().getSimpleName();
    }

    public abstract void bind(Object item, int position);
}
