/*
 * Finds the font sample and lock icon of one font dialog entry by id; the entry's model comes
 * through ModelBinding, which schedules a rebind each time a model is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of a font in the font dialog (layout/font_dialog_item): a sample in the font, and a
 * lock icon.
 */
public abstract class FontDialogItemBinding extends ModelBinding {
    public final TextView fontName;
    public final ImageView lockIcon;

    protected FontDialogItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.fontName = root.findViewById(R.id.font_name);
        this.lockIcon = root.findViewById(R.id.lock_icon);
    }
}
