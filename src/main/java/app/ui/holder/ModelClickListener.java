package app.ui.holder;

import android.view.View;

import com.valvotra.countday.model.CommonModel;

/**
 * Click listener cho AppNameViewHolder – báo cho adapter biết item được chọn
 */
public class ModelClickListener implements View.OnClickListener {

    public final AppNameViewHolder holder;
    public final CommonModel model;

    public ModelClickListener(AppNameViewHolder h, CommonModel m) {
        this.holder = h;
        this.model = m;
    }

    @Override
    public void onClick(View v) {
        // A click with no adapter attached is dropped instead of throwing NullPointerException.
        if (holder.adapter != null) {
            holder.adapter.notifyListener(model);
        }
    }
}
