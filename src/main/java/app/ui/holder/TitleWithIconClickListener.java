/*
 * Bound to one row's holder and model, this listener forwards the model to
 * CustomizeAdapter.notifyListener on a click.
 */
package app.ui.holder;

import android.view.View;

import com.valvotra.countday.model.CommonModel;

/**
 * Click listener for TitleWithIconViewHolder: reports a row that links somewhere (it has an
 * enumModel, as Rate has) to the adapter's listener. A header row such as "Related applications"
 * has none and opens nothing.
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
        // Only enumModel is checked; the row's title, icon and value play no part in whether the
        // click is reported.
        if (model.enumModel != null) {
            holder.adapter.notifyListener(model);
        }
    }
}
