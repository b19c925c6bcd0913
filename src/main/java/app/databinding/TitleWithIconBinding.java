package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

/**
 * Binding type of a row with an icon and a title (layout/title_with_icon_item).
 */
public abstract class TitleWithIconBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    protected CommonModel mModel;

    protected TitleWithIconBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
    }

    public abstract void setModel(CommonModel model);
}
