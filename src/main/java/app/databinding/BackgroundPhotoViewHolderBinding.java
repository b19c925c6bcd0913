/*
 * Concrete photo-shape binding. It recomputes the border drawable and the lock icon's visibility
 * from the model each time one is bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

/**
 * The background_photo_view_holder binding DataBinderMapperImpl creates: the border shows whether
 * the shape is the chosen one, and the lock icon whether it is locked.
 */
public class BackgroundPhotoViewHolderBinding extends BackgroundPhotoBinding {
    public BackgroundPhotoViewHolderBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }

    @Override
    protected void bindModel(CommonModel model) {
        // A null model counts as neither focused nor locked, so it gets the plain border and the
        // lock is hidden.
        chooseButton.setBackgroundResource(model != null && model.isFocus
                ? R.drawable.icon_border_focus : R.drawable.icon_border);
        lock.setVisibility(model != null && model.isLock ? View.VISIBLE : View.GONE);
    }
}
