/*
 * Resolves the Infos screen's views and wraps the included premium view in its own
 * PremiumBlockBinding, which looks up its views beneath that root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.countday.R;

/**
 * Binding of the Infos screen (layout/infos_fragment): the premium block, the list of rows and the
 * banner slot.
 */
public class InfosFragmentBinding extends PlainBinding {
    public final PremiumBlockBinding premium;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;

    public InfosFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The premium view is passed straight in, and PremiumBlockBinding calls findViewById on
        // it, so the include must be present in the layout.
        this.premium = new PremiumBlockBinding(component, root.findViewById(R.id.premium));
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.adContainer = root.findViewById(R.id.ad_container);
        setRootTag(root);
    }
}
