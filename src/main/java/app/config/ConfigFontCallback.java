/*
 * Connects the font dialog to ConfigViewModel. When the dialog reports a choice, the chosen font's
 * index and typeface go into the view model.
 */
package app.config;

import com.valvotra.countday.model.CommonModel;

import app.customize.adapter.FontDialog;

/**
 * Font choice follows the same path as a color pick.
 */
public final class ConfigFontCallback implements FontDialog.FontCallback {
    public final ConfigViewModel viewModel;

    public ConfigFontCallback(ConfigViewModel configViewModel) {
        viewModel = configViewModel;
    }

    @Override
    public void onFontSelected(CommonModel commonModel) {
        // The font's value is stored in the model, its typeface is published for display, and then
        // it is saved and rescheduled.
        viewModel.selectedModel.getValue().font = commonModel.value;
        // This is the LiveData that ConfigFontBindingImpl observes for its preview, so the preview
        // text switches to the new typeface.
        viewModel.typeface.setValue(commonModel.typeface);
        ConfigViewModel.saveAndScheduleAlarm(viewModel);
    }
}
