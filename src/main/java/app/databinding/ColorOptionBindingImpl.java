/*
 * Concrete colour-dialog binding. The parent finds the views, and this constructor only tags the
 * root with the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The color_option binding DataBinderMapperImpl creates; the layout has no variable.
 */
public class ColorOptionBindingImpl extends ColorOptionBinding {
    public ColorOptionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
