/*
 * Overrides bindModel to copy the config's name into the name view on each rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.model.CommonModel;

/**
 * The style_widget_item binding DataBinderMapperImpl creates: the name shows the config's name.
 */
public class StyleWidgetItemBinding extends StyleWidgetBinding {
    public StyleWidgetItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }

    @Override
    protected void bindModel(CommonModel model) {
        // A null model, as before the first setModel, clears the text instead of failing.
        name.setText(model != null ? model.name : null);
    }
}
