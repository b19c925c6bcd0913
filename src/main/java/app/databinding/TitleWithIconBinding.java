/*
 * Finds the icon and title of a row by id at construction. It adds no bindModel, so a model set
 * through ModelBinding is stored and rebound without changing either view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of a row with an icon and a title (layout/title_with_icon_item).
 */
public abstract class TitleWithIconBinding extends ModelBinding {
    public final ImageView icon;
    public final TextView title;

    protected TitleWithIconBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
    }
}
