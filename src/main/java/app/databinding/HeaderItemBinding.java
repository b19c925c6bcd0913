/*
 * Resolves the header's five views by id when built and tags the header root with this binding. It
 * binds no variable, so listeners and title text are set by whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding of the app header (layout/header_item, included in activity_main as headerItem): back
 * arrow, title, and the rate, share and menu buttons.
 */
public class HeaderItemBinding extends PlainBinding {
    public final Button back;
    public final TextView title;
    public final Button rateButton;
    public final Button shareButton;
    public final Button menuButton;

    public HeaderItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each field is null if its id is absent from the inflated header, and stays null.
        this.back = root.findViewById(R.id.back);
        this.title = root.findViewById(R.id.title);
        this.rateButton = root.findViewById(R.id.rate_button);
        this.shareButton = root.findViewById(R.id.share_button);
        this.menuButton = root.findViewById(R.id.menu_button);
        setRootTag(root);
    }
}
