/*
 * Concrete font dialog entry binding; it keeps ModelBinding's empty bindModel, so setting a model
 * on it changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The font_dialog_item binding DataBinderMapperImpl creates. No view expression reads the model,
 * so it is only stored.
 */
public class FontDialogItemBindingImpl extends FontDialogItemBinding {
    public FontDialogItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
