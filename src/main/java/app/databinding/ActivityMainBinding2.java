package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The activity_main binding DataBinderMapperImpl creates; the layout has no variable.
 */
public class ActivityMainBinding2 extends ActivityMainBinding {
    public ActivityMainBinding2(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
