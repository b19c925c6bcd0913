package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

/**
 * Binding type of a text row (layout/title_item).
 */
public abstract class TitleBinding extends ViewDataBinding {
    public final TextView title;
    protected CommonModel mModel;

    protected TitleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.title = root.findViewById(R.id.title);
    }

    public abstract void setModel(CommonModel model);
}
