/*
 * Concrete border-icon binding. After the parent finds the views, it only tags the root with the
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The border_icon_item binding DataBinderMapperImpl creates. No view expression reads the model,
 * so it is only stored.
 */
public class BorderIconItemBinding extends BorderIconBinding {
    public BorderIconItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
