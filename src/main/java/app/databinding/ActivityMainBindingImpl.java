/*
 * Concrete binding for the main layout. The parent maps the views, then the root is tagged so the
 * binding can be found from it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The activity_main binding DataBinderMapperImpl creates; the layout has no variable.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
