package app.customize.adapter;

import com.valvotra.countday.model.CommonModel;

/**
 * Listener “no-op” – bỏ qua item được chọn
 */
public final class NoopModelListenerA implements CustomizeAdapter.ItemListener {

    public NoopModelListenerA() {
    }

    /**
     * Every selected item is ignored, null included; nothing is stored or forwarded.
     */
    @Override
    public void onItemSelected(CommonModel model) {
    }
}
