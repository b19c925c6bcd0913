/*
 * Concrete app-row binding that writes the model's title into the name view each time a model is
 * bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.model.CommonModel;

/**
 * The app_name_item binding DataBinderMapperImpl creates: the name shows the model's title.
 */
public class AppNameItemBinding extends AppNameBinding {
    public AppNameItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }

    @Override
    protected void bindModel(CommonModel model) {
        // A null model clears the text.
        appName.setText(model != null ? model.title : null);
    }
}
