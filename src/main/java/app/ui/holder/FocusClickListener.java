/*
 * Toggles an item's focus flag on tap and saves it in the "custom_status_bar" preferences, keyed
 * by the model's name. It then refreshes that row and tells the adapter's listener.
 */
package app.ui.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.valvotra.countday.model.CommonModel;

/**
 * Bật/tắt focus của item và lưu trạng thái vào SharedPreferences
 */
public final class FocusClickListener implements View.OnClickListener {

    public final ItemViewHolder holder;
    public final CommonModel model;
    public final int position;

    public FocusClickListener(ItemViewHolder holder, CommonModel model, int pos) {
        this.holder = holder;
        this.model = model;
        this.position = pos;
    }


    @Override
    public final void onClick(View v) {

        // Each tap flips the flag, so two taps restore the starting value; true becomes false and
        // back.
        model.isFocus = ! model.isFocus ;
        SharedPreferences prefs = holder.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(model.name, model.isFocus);
        // commit writes synchronously, so the new value is stored before the adapter and listener
        // calls below run.
        editor.commit();
        holder.adapter.notifyItemChanged(position);
        holder.adapter.notifyListener(model);
    }

}
