/*
 * Fills in the variables of the config screen binding: one view model and one lifecycle owner are
 * pushed down into the listed row bindings, so those rows read and observe the same
 * ConfigViewModel. Setting the owner before or after the view model reaches every listed row
 * either way.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valvotra.countday.BR;

import app.config.ConfigViewModel;

/**
 * The config_fragment binding DataBinderMapperImpl creates. It hands its view model and lifecycle
 * owner to the colour and font rows, which show the view model's values and observe its LiveData.
 */
public class ConfigFragmentBinding extends FragmentConfigBinding {
    public ConfigFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Tags the root view with this binding so the data binding library can find the binding
        // again from its view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false, as the data binding contract expects, and
        // the stored view model stays as it was.
        if (variableId != BR.viewModel) return false;
        this.mViewModel = (ConfigViewModel) variable;
        configBackground.setViewModel(mViewModel);
        configTextValue.setViewModel(mViewModel);
        configHour.setViewModel(mViewModel);
        configMinute.setViewModel(mViewModel);
        configFont.setViewModel(mViewModel);
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base keeps the owner for this binding only, so each row that observes LiveData needs
        // its own call.
        super.setLifecycleOwner(lifecycleOwner);
        configBackground.setLifecycleOwner(lifecycleOwner);
        configTextValue.setLifecycleOwner(lifecycleOwner);
        configHour.setLifecycleOwner(lifecycleOwner);
        configMinute.setLifecycleOwner(lifecycleOwner);
        configFont.setLifecycleOwner(lifecycleOwner);
    }
}
