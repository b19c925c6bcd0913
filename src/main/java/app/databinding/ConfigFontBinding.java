/*
 * Abstract font-row binding. It keeps the view model in a protected field and leaves setViewModel
 * and the binding logic to ConfigFontBindingImpl.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.ConfigViewModel;

/**
 * Binding type of the font row (layout/config_font) of the config screen; ConfigFontBindingImpl is
 * the binding DataBinderMapperImpl creates for it.
 */
public abstract class ConfigFontBinding extends ViewDataBinding {
    protected ConfigViewModel mViewModel;

    protected ConfigFontBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /**
     * ConfigFontBindingImpl stores the view model here and schedules a rebind.
     */
    public abstract void setViewModel(ConfigViewModel viewModel);
}
