/*
 * Concrete style binding that sets only the border. This binding never touches the preview image.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

/**
 * The background_style_view_holder binding DataBinderMapperImpl creates: the border shows whether
 * the style is the chosen one.
 */
public class BackgroundStyleViewHolderBinding extends BackgroundStyleBinding {
    public BackgroundStyleViewHolderBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }

    @Override
    protected void bindModel(CommonModel model) {
        // A null model gets the plain border, the same as an unfocused style.
        container.setBackgroundResource(model != null && model.isFocus
                ? R.drawable.icon_border_focus : R.drawable.icon_border);
    }
}
