/*
 * Looks up the banner container by its id once, in the constructor, and keeps it as a final field
 * for the code that places the banner.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of a banner row (layout/ads_item): the banner goes into adContainer.
 */
public abstract class AdsItemBinding extends ModelBinding {
    public final FrameLayout adContainer;

    protected AdsItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.adContainer = root.findViewById(R.id.ad_container);
    }
}
