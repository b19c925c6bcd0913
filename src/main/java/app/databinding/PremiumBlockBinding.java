/*
 * Resolves the premium block's five views by id under the root it is given and tags that root.
 * InfosFragmentBinding builds it with the included view, so all lookups stay inside the block.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding of the premium offer (layout/premium_block, included in infos_fragment as premium).
 */
public class PremiumBlockBinding extends PlainBinding {
    public final LinearLayout premiumLayout;
    public final ImageView extraView;
    public final TextView title;
    public final TextView description;
    public final Button upgradeButton;

    public PremiumBlockBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.premiumLayout = root.findViewById(R.id.premium_layout);
        this.extraView = root.findViewById(R.id.extra_view);
        // Other rows also use the id title, but this search starts at the block's root, so it
        // finds the block's own view.
        this.title = root.findViewById(R.id.title);
        this.description = root.findViewById(R.id.description);
        this.upgradeButton = root.findViewById(R.id.upgrade_button);
        setRootTag(root);
    }
}
