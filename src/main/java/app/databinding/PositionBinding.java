/*
 * Finds a position row's title and button by id at construction; its model is stored and rebound
 * through ModelBinding, whose default bindModel changes neither view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of a position row (layout/position_item): a title and its button.
 */
public abstract class PositionBinding extends ModelBinding {
    public final TextView title;
    public final Button button;

    protected PositionBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.title = root.findViewById(R.id.title);
        this.button = root.findViewById(R.id.button);
    }
}
