/*
 * Finds the container, preview image and name of a home grid entry by id; the config set as its
 * model reaches bindModel on the next rebind, which subclasses override.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of a clock preview of the home grid (layout/style_widget_item): the preview and the
 * config's name; its variable (id 1) is the config.
 */
public abstract class StyleWidgetBinding extends ModelBinding {
    public final LinearLayout container;
    public final ImageView image;
    public final TextView name;

    protected StyleWidgetBinding(DataBindingComponent component, View root) {
        super(component, root);
        // container and image are exposed for callers; no bind step here touches them.
        this.container = root.findViewById(R.id.container);
        this.image = root.findViewById(R.id.image);
        this.name = root.findViewById(R.id.name);
    }
}
