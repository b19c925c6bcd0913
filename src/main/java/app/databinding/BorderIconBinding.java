/*
 * Finds the icon image and the lock icon by id once, in the constructor. Its concrete binding sets
 * nothing on them from the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of an icon on a border (layout/border_icon_item), with a lock icon.
 */
public abstract class BorderIconBinding extends ModelBinding {
    public final ImageView photo;
    public final ImageView lock;

    protected BorderIconBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.photo = root.findViewById(R.id.photo);
        this.lock = root.findViewById(R.id.lock);
    }
}
