/*
 * Concrete menu row binding that adds only the root tag; setting a model still marks the row
 * dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The menu_item binding DataBinderMapperImpl creates. No view expression reads the model, so it is
 * only stored.
 */
public class MenuItemBindingImpl extends MenuItemBinding {
    public MenuItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
