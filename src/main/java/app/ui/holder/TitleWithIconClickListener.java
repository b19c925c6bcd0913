package app.ui.holder;

import android.view.View;

import com.valvotra.countday.model.CommonModel;

/**
 * Click listener for TitleWithIconViewHolder: reports the row's model to the adapter's listener.
 */
public final class TitleWithIconClickListener implements View.OnClickListener {
    public final TitleWithIconViewHolder holder;
    public final CommonModel model;

    public TitleWithIconClickListener(TitleWithIconViewHolder holder, CommonModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        holder.adapter.notifyListener(model);
    }
}
