package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.BR;
import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

/**
 * The background_photo_view_holder binding DataBinderMapperImpl creates: the border shows whether
 * the shape is the chosen one, and the lock icon whether it is locked.
 */
public class BackgroundPhotoViewHolderBinding extends BackgroundPhotoBinding {
    private boolean dirty;

    public BackgroundPhotoViewHolderBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.model) return false;
        this.mModel = (CommonModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (!dirty) return;
            dirty = false;
        }
        CommonModel model = mModel;
        chooseButton.setBackgroundResource(model != null && model.isFocus
                ? R.drawable.icon_border_focus : R.drawable.icon_border);
        lock.setVisibility(model != null && model.isLock ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
