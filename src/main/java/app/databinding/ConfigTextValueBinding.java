/*
 * Points ConfigColorBinding at ConfigViewModel's text colour LiveData for the text value row,
 * built from its top-level views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.config.ConfigViewModel;

/** Binding of layout/config_text_value: the text colour (colour type 2), always shown. */
public class ConfigTextValueBinding extends ConfigColorBinding {
    public ConfigTextValueBinding(DataBindingComponent component, View[] views) {
        super(component, views, 2);
    }

    @Override
    protected LiveData<Integer> color(ConfigViewModel viewModel) {
        return viewModel.textColorChange;
    }

    @Override
    protected LiveData<Integer> visibility(ConfigViewModel viewModel) {
        // Returning null gives this row no visibility source, unlike the hour and minute rows.
        return null;
    }
}
