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
}
