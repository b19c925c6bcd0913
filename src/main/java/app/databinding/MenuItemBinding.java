/*
 * Finds the four views of a menu row by id at construction and leaves the model to ModelBinding,
 * whose empty bindModel means a new model schedules a rebind but updates nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of a menu row (layout/menu_item): title, description, a "new" badge and an arrow.
 */
public abstract class MenuItemBinding extends ModelBinding {
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView newBadge;
    public final ImageView arrowIcon;

    protected MenuItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        // These lookups run after ModelBinding's constructor has requested a rebind, which works
        // because the rebind runs later.
        this.titleText = root.findViewById(R.id.title_text);
        this.descriptionText = root.findViewById(R.id.description_text);
        this.newBadge = root.findViewById(R.id.new_badge);
        this.arrowIcon = root.findViewById(R.id.arrow_icon);
    }
}
