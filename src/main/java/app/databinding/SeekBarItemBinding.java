/*
 * Concrete slider row binding that only tags its root; nothing in it sets the bar's position or
 * the value text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The seek_bar_item binding DataBinderMapperImpl creates. No view expression reads the model, so
 * it is only stored.
 */
public class SeekBarItemBinding extends SeekBarBinding {
    public SeekBarItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
