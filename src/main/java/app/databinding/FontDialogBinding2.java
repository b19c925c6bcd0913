package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The font_dialog binding DataBinderMapperImpl creates; the layout has no variable.
 */
public class FontDialogBinding2 extends FontDialogBinding {
    public FontDialogBinding2(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
