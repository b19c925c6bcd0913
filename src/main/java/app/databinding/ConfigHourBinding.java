/*
 * Supplies ConfigColorBinding with the hour hand row's colour and visibility LiveData from
 * ConfigViewModel; the row is built from its top-level views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.config.ConfigViewModel;

/**
 * Binding of layout/config_hour: the hour hand colour (colour type 3), hidden where
 * handColorVisibility turns the hands off.
 */
public class ConfigHourBinding extends ConfigColorBinding {
    public ConfigHourBinding(DataBindingComponent component, View[] views) {
        super(component, views, 3);
    }

    @Override
    protected LiveData<Integer> color(ConfigViewModel viewModel) {
        // needleHourColorChange drives this row, while the minute row reads needleColorChange, so
        // the two must not be swapped.
        return viewModel.needleHourColorChange;
    }

    @Override
    protected LiveData<Integer> visibility(ConfigViewModel viewModel) {
        return viewModel.handColorVisibility;
    }
}
