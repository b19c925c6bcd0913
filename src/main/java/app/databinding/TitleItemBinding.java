/*
 * Overrides bindModel so each rebind writes the model's title into the row.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.model.CommonModel;

/**
 * The title_item binding DataBinderMapperImpl creates: the title shows the model's title.
 */
public class TitleItemBinding extends TitleBinding {
    public TitleItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }

    @Override
    protected void bindModel(CommonModel model) {
        // With no model yet, the title is set to null, which leaves the row's text empty.
        title.setText(model != null ? model.title : null);
    }
}
