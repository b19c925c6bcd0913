/*
 * Concrete home screen binding: it tags its root and keeps a MainViewModel passed under
 * BR.viewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.BR;

import app.main.MainViewModel;

/**
 * The main_fragment binding DataBinderMapperImpl creates. No view expression reads the viewModel,
 * so it is only stored.
 */
public class MainFragmentBindingImpl extends MainFragmentBinding {
    public MainFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a null view model is stored as given.
        if (variableId != BR.viewModel) return false;
        this.mViewModel = (MainViewModel) variable;
        return true;
    }
}
