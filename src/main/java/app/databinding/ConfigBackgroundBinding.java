/*
 * Specialises the shared colour row. It supplies backgroundColorChange as the colour and
 * backgroundColorVisibility as the visibility, and it fixes the colour type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.config.ConfigViewModel;

/**
 * Binding of layout/config_background: the background colour (colour type 1), shown only where
 * backgroundColorVisibility turns it on.
 */
public class ConfigBackgroundBinding extends ConfigColorBinding {
    public ConfigBackgroundBinding(DataBindingComponent component, View[] views) {
        // With this type, a tap on the row calls pickColor(1) on the view model.
        super(component, views, 1);
    }

    @Override
    protected LiveData<Integer> color(ConfigViewModel viewModel) {
        return viewModel.backgroundColorChange;
    }

    @Override
    protected LiveData<Integer> visibility(ConfigViewModel viewModel) {
        return viewModel.backgroundColorVisibility;
    }
}
