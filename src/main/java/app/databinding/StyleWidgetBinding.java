package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

/**
 * Binding type of a clock preview of the home grid (layout/style_widget_item): the preview and the
 * config's name; its variable (id 1) is the config.
 */
public abstract class StyleWidgetBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView image;
    public final TextView name;
    protected CommonModel mModel;

    protected StyleWidgetBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.container = root.findViewById(R.id.container);
        this.image = root.findViewById(R.id.image);
        this.name = root.findViewById(R.id.name);
    }
}
