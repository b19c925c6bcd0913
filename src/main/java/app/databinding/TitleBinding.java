/*
 * Holds the text view of a title row, found by id; storing the model and scheduling rebinds come
 * from ModelBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of a text row (layout/title_item).
 */
public abstract class TitleBinding extends ModelBinding {
    public final TextView title;

    protected TitleBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.title = root.findViewById(R.id.title);
    }
}
