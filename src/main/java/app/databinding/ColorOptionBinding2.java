package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The color_option binding DataBinderMapperImpl creates; the layout has no variable.
 */
public class ColorOptionBinding2 extends ColorOptionBinding {
    public ColorOptionBinding2(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
