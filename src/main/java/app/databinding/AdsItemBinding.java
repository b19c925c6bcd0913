package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

/**
 * Binding type of a banner row (layout/ads_item): the banner goes into adContainer.
 */
public abstract class AdsItemBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    protected CommonModel mModel;

    protected AdsItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.adContainer = root.findViewById(R.id.ad_container);
    }

    public abstract void setModel(CommonModel model);
}
