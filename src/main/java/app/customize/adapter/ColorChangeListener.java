package app.customize.adapter;

import app.colorpicker.OnColorChangedListener;
import app.ui.holder.UnlockCallback;

/**
 * Khi chọn màu:
 * • gán màu cho model và làm mới item trong CustomizeAdapter
 * • báo cho CustomizeAdapter
 * • dismiss hộp màu
 */
public final class ColorChangeListener implements OnColorChangedListener {

    public final ColorOptionDialog host;

    public ColorChangeListener(ColorOptionDialog host) {
        this.host = host;
    }

    @Override
    public final void onColorChanged(int colour) {
        // The callback may be null, and then only the dialog call below runs. A non-null callback
        // must be an UnlockCallback, or the cast throws ClassCastException.
        ColorOptionDialog.ColorCallback callback = host.callBack;
        if (callback != null) {
            UnlockCallback unlockCallback = (UnlockCallback) callback;
            unlockCallback.model.color = colour;
            unlockCallback.holder.adapter.notifyItemChanged(unlockCallback.position);
            unlockCallback.holder.adapter.notifyListener(unlockCallback.model);
        }
        host.dismiss();
    }
}
