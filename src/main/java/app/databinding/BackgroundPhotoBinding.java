/*
 * Finds the border frame, the preview image and the lock icon by id once, when the binding is
 * built, and exposes them as final fields. The concrete binding sets the border and the lock from
 * the model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of a photo background shape (layout/background_photo_view_holder): its preview on a
 * border, with a lock icon; its variable (id 1) is the shape's model.
 */
public abstract class BackgroundPhotoBinding extends ModelBinding {
    public final FrameLayout chooseButton;
    public final ImageView photoView;
    public final ImageView lock;

    protected BackgroundPhotoBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.chooseButton = root.findViewById(R.id.choose_button);
        this.photoView = root.findViewById(R.id.photo_view);
        this.lock = root.findViewById(R.id.lock);
    }
}
