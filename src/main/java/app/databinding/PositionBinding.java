package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

/**
 * Binding type of a position row (layout/position_item): a title and its button.
 */
public abstract class PositionBinding extends ViewDataBinding {
    public final TextView title;
    public final Button button;
    protected CommonModel mModel;

    protected PositionBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.title = root.findViewById(R.id.title);
        this.button = root.findViewById(R.id.button);
    }

    public abstract void setModel(CommonModel model);
}
