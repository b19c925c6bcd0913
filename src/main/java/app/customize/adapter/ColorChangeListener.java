package app.customize.adapter;

import app.colorpicker.OnColorChangedListener;
import app.ui.holder.ColorItemCallback;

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
        // must be a ColorItemCallback, or the cast throws ClassCastException.
        ColorOptionDialog.ColorCallback callback = host.callBack;
        if (callback != null) {
            ColorItemCallback colorItem = (ColorItemCallback) callback;
            colorItem.model.color = colour;
            colorItem.holder.adapter.notifyItemChanged(colorItem.position);
            colorItem.holder.adapter.notifyListener(colorItem.model);
        }
        host.dismiss();
    }
}
