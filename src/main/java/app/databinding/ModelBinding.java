/*
 * dirty is guarded by this binding's monitor. executeBindings clears it and then calls bindModel
 * outside the lock, so a model set during binding schedules another pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.BR;
import com.valvotra.countday.model.CommonModel;

/**
 * A list row whose one variable (id 1) is its model: setting the model marks the row dirty and
 * requests a rebind, which hands the model to bindModel.
 */
public abstract class ModelBinding extends PlainBinding {
    protected CommonModel mModel;
    private boolean dirty;

    protected ModelBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Starts dirty so the first pass binds even when no model has been set. Subclass view
        // fields assigned after this call are ready because the rebind runs later.
        invalidateAll();
    }

    public void setModel(CommonModel model) {
        this.mModel = model;
        invalidateAll();
    }

    /** Shows the model (null until one is set) in the row's views; none by default. */
    protected void bindModel(CommonModel model) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.model) return false;
        setModel((CommonModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass with nothing pending does no work, so repeated rebind requests bind at most
            // once per change.
            if (!dirty) return;
            dirty = false;
        }
        bindModel(mModel);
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
}
