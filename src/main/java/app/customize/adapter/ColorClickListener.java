/*
 * Each button of ColorOptionDialog gets its own instance with its index. Every confirmed colour,
 * whether from the dialog or from the picker, goes through a new ColorChangeListener for that
 * dialog.
 */
package app.customize.adapter;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Buttons of the colour option dialog, told apart by index: 0 closes it, 1 confirms the shown
 * colour, 2 opens the colour picker, whose confirmed colour is applied the same way.
 */
public final class ColorClickListener implements View.OnClickListener {

    public final int index;
    public final ColorOptionDialog dialog;

    public ColorClickListener(int index, ColorOptionDialog dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // An index other than 0, 1 or 2 makes the click do nothing.
        if (index == 0) {
            dialog.dismiss();
        } else if (index == 1) {
            new ColorChangeListener(dialog).onColorChanged(dialog.selectedColor);
        } else if (index == 2) {
            // The picker opens on the dialog's selected colour and is tied to the host activity.
            // requireActivity throws if the dialog is not attached.
            new AmbilWarnaDialog(dialog.requireActivity(), dialog.selectedColor, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        // Cancelling the picker leaves the option dialog open and unchanged.
                        @Override
                        public void onCancel(AmbilWarnaDialog picker) {
                        }

                        @Override
                        public void onOk(AmbilWarnaDialog picker, int color) {
                            new ColorChangeListener(dialog).onColorChanged(color);
                        }
                    }).show();
        }
    }
}
