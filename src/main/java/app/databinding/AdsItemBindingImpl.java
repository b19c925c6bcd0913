/*
 * Concrete ads_item binding. After the parent has found the container, its only work is tagging
 * the root view with the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The ads_item binding DataBinderMapperImpl creates. No view expression reads the model, so it is
 * only stored.
 */
public class AdsItemBindingImpl extends AdsItemBinding {
    public AdsItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
