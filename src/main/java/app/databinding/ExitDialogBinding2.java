package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The exit_dialog binding DataBinderMapperImpl creates; the layout has no variable.
 */
public class ExitDialogBinding2 extends ExitDialogBinding {
    public ExitDialogBinding2(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {}

    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
