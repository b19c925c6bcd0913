/*
 * Maps the two views of the merge layout once, from the array of its top-level views, and keeps
 * them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the background style row of the config screen (layout/config_background_style, a
 * merge layout): backgroundStyle holds the title and recyclerView, the list of styles.
 */
public class ConfigBackgroundStyleBinding extends PlainBinding {
    public final LinearLayout backgroundStyle;
    public final RecyclerView recyclerView;

    public ConfigBackgroundStyleBinding(DataBindingComponent component, View[] views) {
        // The first top-level view serves as the binding's root.
        super(component, views[0]);
        // The root is tagged layout/config_background_style_0, the list binding_1.
        Object[] bindings = mapBindings(component, views, 2, null, null);
        this.backgroundStyle = (LinearLayout) bindings[0];
        // The binding tags are cleared after mapping, which frees the views' tags. The fields
        // already hold the views.
        this.backgroundStyle.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(views);
    }
}
