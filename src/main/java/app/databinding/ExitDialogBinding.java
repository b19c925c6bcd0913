/*
 * Looks up the exit dialog's banner slot and two buttons once, by id, when the binding is built,
 * and exposes them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of the exit dialog (layout/exit_dialog): u is the banner slot, v the cancel button
 * and w the OK button.
 */
public abstract class ExitDialogBinding extends PlainBinding {
    public final FrameLayout u;
    public final Button v;
    public final Button w;

    protected ExitDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when the layout lacks the id, and the field then stays null
        // for the binding's life.
        this.u = root.findViewById(R.id.u);
        this.v = root.findViewById(R.id.v);
        this.w = root.findViewById(R.id.w);
    }
}
