/*
 * Concrete exit dialog binding whose only addition is tagging its root, so the binding can be
 * looked up from the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The exit_dialog binding DataBinderMapperImpl creates; the layout has no variable.
 */
public class ExitDialogBindingImpl extends ExitDialogBinding {
    public ExitDialogBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
