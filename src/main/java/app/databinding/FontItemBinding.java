/*
 * Concrete font row binding that adds only the root tag, so the row can be found from its view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The font_item binding DataBinderMapperImpl creates. No view expression reads the model, so it is
 * only stored.
 */
public class FontItemBinding extends FontBinding {
    public FontItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
