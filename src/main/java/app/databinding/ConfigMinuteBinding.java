/*
 * Supplies ConfigColorBinding with the minute hand row's colour and visibility LiveData from
 * ConfigViewModel; it gets the row's top-level views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.config.ConfigViewModel;

/**
 * Binding of layout/config_minute: the minute hand colour (colour type 4), hidden where
 * handColorVisibility turns the hands off.
 */
public class ConfigMinuteBinding extends ConfigColorBinding {
    public ConfigMinuteBinding(DataBindingComponent component, View[] views) {
        super(component, views, 4);
    }

    @Override
    protected LiveData<Integer> color(ConfigViewModel viewModel) {
        // needleColorChange, not needleHourColorChange, is this row's colour; the hour row reads
        // the other one.
        return viewModel.needleColorChange;
    }

    @Override
    protected LiveData<Integer> visibility(ConfigViewModel viewModel) {
        return viewModel.handColorVisibility;
    }
}
