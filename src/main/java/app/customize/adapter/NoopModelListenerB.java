package app.customize.adapter;

import com.valvotra.countday.model.CommonModel;

/**
 * Listener “no-op” – bỏ qua item được chọn
 */
public final class NoopModelListenerB implements CustomizeAdapter.ItemListener {

    public NoopModelListenerB() {
    }

    /**
     * Same empty behaviour as NoopModelListenerA; selections have no effect at all.
     */
    @Override
    public void onItemSelected(CommonModel model) {
    }
}
