/*
 * Carries what a color pick needs across the color dialog: which holder, which model and which
 * adapter position the pick belongs to.
 */
package app.ui.holder;

import app.customize.adapter.ColorOptionDialog;

import com.valvotra.countday.model.CommonModel;

/**
 * Giữ holder, model và vị trí để ColorChangeListener cập nhật màu
 */
public class ColorItemCallback implements ColorOptionDialog.ColorCallback {

    public final ColorViewHolder holder;
    public final CommonModel model;
    public final int position;

    /**
     * Has no behaviour of its own; ColorChangeListener casts to this type and reads these three
     * fields.
     */
    public ColorItemCallback(ColorViewHolder holder, CommonModel model, int pos) {
        this.holder = holder;
        this.model = model;
        // The position is the one captured when the dialog was opened, and it is not read again
        // when the color comes back.
        this.position = pos;
    }


}
