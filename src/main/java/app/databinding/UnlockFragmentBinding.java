/*
 * Concrete binding for unlock_fragment: its parent finds the views, and this class only tags the
 * root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The unlock_fragment binding DataBinderMapperImpl creates; the layout has no variable.
 */
public class UnlockFragmentBinding extends UnlockBinding {
    public UnlockFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
