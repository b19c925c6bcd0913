package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

/**
 * Binding type of a photo background shape (layout/background_photo_view_holder): its preview on a
 * border, with a lock icon; its variable (id 1) is the shape's model.
 */
public abstract class BackgroundPhotoBinding extends ViewDataBinding {
    public final FrameLayout chooseButton;
    public final ImageView photoView;
    public final ImageView lock;
    protected CommonModel mModel;

    protected BackgroundPhotoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.chooseButton = root.findViewById(R.id.choose_button);
        this.photoView = root.findViewById(R.id.photo_view);
        this.lock = root.findViewById(R.id.lock);
    }
}
