/*
 * On a click, opens a ColorOptionDialog seeded with the model's current color and gives it a
 * ColorItemCallback built from this listener's holder, model and position. This lets the chosen
 * color be traced back to the row it came from.
 */
package app.ui.holder;

import android.view.View;

import app.customize.adapter.ColorOptionDialog;

import com.valvotra.countday.model.CommonModel;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

/**
 * Mở hộp chọn màu cho mục màu
 */
public final class ColorItemClickListener implements View.OnClickListener {

    /**
     * The holder supplies the context whose fragment manager hosts the dialog.
     */
    public final ColorViewHolder holder;
    public final CommonModel model;
    /**
     * Set once at construction; the listener does not look up the row's position again when it is
     * clicked.
     */
    public final int position;

    public ColorItemClickListener(ColorViewHolder holder, CommonModel model, int pos) {
        this.holder = holder;
        this.model = model;
        this.position = pos;
    }

    @Override
    public final void onClick(View v) {
        // The holder's context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentManager fm = ((FragmentActivity) holder.context).getSupportFragmentManager();
        // The captured position goes into ColorItemCallback, and ColorChangeListener later passes it
        // back to the adapter.
        new ColorOptionDialog(
                model.color, new ColorItemCallback(holder, model, position)).show(fm,
                "UnlockFragment");
    }


}
