/*
 * Drives one colour row from ConfigViewModel through a single dirty flag. Setting the view model,
 * calling invalidateAll or a change in either observed LiveData sets the flag. The next
 * executeBindings clears it, re-registers both LiveData and copies their current values to the
 * views. Subclasses only choose which LiveData serve as colour and visibility, and which colour
 * type a tap sends.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvotra.countday.BR;

import app.config.ConfigViewModel;

/**
 * A colour row of the config screen (a merge layout: titleView, then contentLayout holding the
 * colorView swatch). It shows one colour of the view model, hides itself as the view model's
 * visibility says, and a tap on the row opens the colour picker for its colour type.
 */
public abstract class ConfigColorBinding extends ViewDataBinding implements View.OnClickListener {
    public final TextView titleView;
    public final LinearLayout contentLayout;
    public final View colorView;
    private final int colorType;
    protected ConfigViewModel mViewModel;
    private boolean dirty;

    protected ConfigColorBinding(DataBindingComponent component, View[] views, int colorType) {
        // 2 local fields, one for the colour LiveData and one for the visibility LiveData.
        super(component, views[0], 2);
        // Roots tagged layout/<name>_0 and _1, the swatch tagged binding_2.
        Object[] bindings = mapBindings(component, views, 3, null, null);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.colorView = (View) bindings[2];
        this.colorView.setTag(null);
        this.colorType = colorType;
        setRootTag(views);
        this.contentLayout.setOnClickListener(this);
        // Marks the binding dirty, so the first pass registers the LiveData and paints the row.
        invalidateAll();
    }

    /** The colour this row shows. */
    protected abstract LiveData<Integer> color(ConfigViewModel viewModel);

    /** The visibility of this row, or null for a row that always shows. */
    protected abstract LiveData<Integer> visibility(ConfigViewModel viewModel);

    public void setViewModel(ConfigViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void onClick(View view) {
        if (mViewModel != null) {
            mViewModel.pickColor(colorType);
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing happens if no change is pending. The flag is cleared before binding starts,
            // so a change that arrives during binding marks it dirty again.
            if (!dirty) return;
            dirty = false;
        }
        ConfigViewModel viewModel = mViewModel;
        LiveData<Integer> color = viewModel != null ? color(viewModel) : null;
        // With no view model both are null, and registering null stops observing any LiveData
        // bound before.
        LiveData<Integer> visibility = viewModel != null ? visibility(viewModel) : null;
        // Local fields 0 and 1 observe the two LiveData with the binding's lifecycle owner.
        updateLiveDataRegistration(0, color);
        updateLiveDataRegistration(1, visibility);
        // A LiveData that has no value yet leaves the swatch as it was.
        if (color != null && color.getValue() != null) {
            colorView.setBackgroundColor(color.getValue());
        }
        if (visibility != null && visibility.getValue() != null) {
            // The title and the content take the same value, so for example View.GONE hides the
            // whole row.
            titleView.setVisibility(visibility.getValue());
            contentLayout.setVisibility(visibility.getValue());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind. Other field ids are ignored.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (variableId != BR.viewModel) return false;
        setViewModel((ConfigViewModel) variable);
        return true;
    }
}
