/*
 * Concrete font dialog binding; its constructor only registers it as the root view's tag once the
 * fields are found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The font_dialog binding DataBinderMapperImpl creates; the layout has no variable.
 */
public class FontDialogBindingImpl extends FontDialogBinding {
    public FontDialogBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
