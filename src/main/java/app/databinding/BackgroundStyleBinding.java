package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

/**
 * Binding type of a background style (layout/background_style_view_holder): its preview on a
 * border; its variable (id 1) is the style's model.
 */
public abstract class BackgroundStyleBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView image;
    protected CommonModel mModel;

    protected BackgroundStyleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.container = root.findViewById(R.id.container);
        this.image = root.findViewById(R.id.image);
    }
}
