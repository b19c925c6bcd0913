package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The menu_item binding DataBinderMapperImpl creates. No view expression reads the model, so it is
 * only stored.
 */
public class MenuItemBinding2 extends MenuItemBinding {
    public MenuItemBinding2(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
