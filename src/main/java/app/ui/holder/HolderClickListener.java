package app.ui.holder;

import android.view.View;

import com.valvotra.countday.model.CommonModel;

/**
 * Click listener cho MenuItemViewHolder – báo cho adapter biết item được chọn
 */
public final class HolderClickListener implements View.OnClickListener {
    public final MenuItemViewHolder holder;
    public final CommonModel model;

    public HolderClickListener(MenuItemViewHolder holder, CommonModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // The model is captured at construction, so a rebound holder needs a new listener
        // instance.
        holder.adapter.notifyListener(model);
    }
}
