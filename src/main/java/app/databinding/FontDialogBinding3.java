package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

/**
 * Binding type of a font in the font dialog (layout/font_dialog_item): a sample in the font, and a
 * lock icon.
 */
public abstract class FontDialogBinding3 extends ViewDataBinding {
    public final TextView fontName;
    public final ImageView lockIcon;
    protected CommonModel mModel;

    protected FontDialogBinding3(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.fontName = root.findViewById(R.id.font_name);
        this.lockIcon = root.findViewById(R.id.lock_icon);
    }

    public abstract void setModel(CommonModel model);
}
