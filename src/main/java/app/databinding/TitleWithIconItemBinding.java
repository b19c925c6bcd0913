/*
 * Binds the title_with_icon_item layout by reusing the view lookups of TitleWithIconBinding over
 * the given root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The title_with_icon_item binding DataBinderMapperImpl creates. No view expression reads the
 * model, so it is only stored.
 */
public class TitleWithIconItemBinding extends TitleWithIconBinding {
    public TitleWithIconItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Tags the root with this binding after super has found the views, so looking up the
        // root's binding returns this object.
        setRootTag(root);
    }
}
