/*
 * Concrete position row binding that adds only the root tag; a model set on it is stored and marks
 * the row dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The position_item binding DataBinderMapperImpl creates. No view expression reads the model, so
 * it is only stored.
 */
public class PositionItemBinding extends PositionBinding {
    public PositionItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
