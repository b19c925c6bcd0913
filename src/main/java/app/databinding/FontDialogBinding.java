/*
 * Resolves the font dialog's two lists and two buttons by id when the binding is constructed. With
 * no variable, callers fill the lists and wire the buttons themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.countday.R;

/**
 * Binding type of the font dialog (layout/font_dialog): the font grid, its buttons and the ad list.
 */
public abstract class FontDialogBinding extends PlainBinding {
    public final RecyclerView recyclerView;
    public final Button btnCancel;
    public final Button btnOk;
    public final RecyclerView ads;

    protected FontDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        // recyclerView holds the fonts and ads the ad entries; they are two separate RecyclerViews
        // in the same layout.
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.btnOk = root.findViewById(R.id.btn_ok);
        this.ads = root.findViewById(R.id.ads);
    }
}
