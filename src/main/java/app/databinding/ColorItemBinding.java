/*
 * Finds the swatch view by id once, in the constructor. The binding has no data of its own to
 * paint the swatch with.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of a colour swatch (layout/multi_color_item).
 */
public abstract class ColorItemBinding extends PlainBinding {
    public final View colorView;

    protected ColorItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.colorView = root.findViewById(R.id.color_view);
    }
}
