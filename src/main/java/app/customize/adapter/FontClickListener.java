/*
 * Handles clicks on FontDialog's buttons. On confirm it finds the focused row in the dialog's
 * adapter and reports it through the dialog's callback before closing the dialog.
 */
package app.customize.adapter;

import android.view.View;

import com.valvotra.countday.model.CommonModel;

/**
 * Buttons of the font dialog, told apart by index: 0 closes it, 1 hands the focused font to the
 * dialog's callback and closes it.
 */
public final class FontClickListener implements View.OnClickListener {

    public final int index;
    public final FontDialog dialog;

    public FontClickListener(int index, FontDialog dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (index == 1 && dialog.callBack != null) {
            // Rows are paired with the fonts by position, so the focused row's index is the font
            // index that the callback stores.
            for (int i = 0; i < dialog.adapter.items.size(); i++) {
                CommonModel model = dialog.adapter.items.get(i);
                if (model.isFocus) {
                    // Example: if the third row is focused, it gets value 2, which
                    // ConfigFontCallback saves as the font index. If no row is focused, nothing is
                    // reported and the dialog still closes.
                    model.value = i;
                    dialog.callBack.onFontSelected(model);
                    break;
                }
            }
        }
        dialog.dismiss();
    }
}
