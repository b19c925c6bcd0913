package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.BR;
import com.valvotra.countday.model.CommonModel;

/**
 * The font_dialog_item binding DataBinderMapperImpl creates. No view expression reads the model,
 * so it is only stored.
 */
public class FontDialogItemBinding extends FontDialogBinding3 {
    public FontDialogItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }

    @Override
    public void setModel(CommonModel model) {
        this.mModel = model;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.model) return false;
        setModel((CommonModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {}

    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
