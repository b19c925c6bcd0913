/*
 * Finds the style's border frame and its preview image by id once, in the constructor. The
 * concrete binding switches the frame's border drawable from the model's focus flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of a background style (layout/background_style_view_holder): its preview on a
 * border; its variable (id 1) is the style's model.
 */
public abstract class BackgroundStyleBinding extends ModelBinding {
    public final FrameLayout container;
    public final ImageView image;

    protected BackgroundStyleBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.container = root.findViewById(R.id.container);
        this.image = root.findViewById(R.id.image);
    }
}
