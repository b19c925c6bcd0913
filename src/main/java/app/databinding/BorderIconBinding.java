package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

/**
 * Binding type of an icon on a border (layout/border_icon_item), with a lock icon.
 */
public abstract class BorderIconBinding extends ViewDataBinding {
    public final ImageView photo;
    public final ImageView lock;
    protected CommonModel mModel;

    protected BorderIconBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.photo = root.findViewById(R.id.photo);
        this.lock = root.findViewById(R.id.lock);
    }

    public abstract void setModel(CommonModel model);
}
