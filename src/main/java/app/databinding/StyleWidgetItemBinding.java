package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.BR;
import com.valvotra.countday.model.CommonModel;

/**
 * The style_widget_item binding DataBinderMapperImpl creates: the name shows the config's name.
 */
public class StyleWidgetItemBinding extends StyleWidgetBinding {
    private boolean dirty;

    public StyleWidgetItemBinding(DataBindingComponent component, View root) {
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
        name.setText(model != null ? model.name : null);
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
