/*
 * Concrete multi-colour row built on ColorItemBinding; its constructor adds only the root tag for
 * lookups from the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The multi_color_item binding DataBinderMapperImpl creates; the layout has no variable.
 */
public class MultiColorItemBinding extends ColorItemBinding {
    public MultiColorItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
