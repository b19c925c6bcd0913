/*
 * Holds the guide screen's banner container, found by id, and keeps any GuideViewModel set on it
 * without binding it to a view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.BR;
import com.valvotra.countday.R;

import app.ui.guide.GuideViewModel;

/**
 * Binding of the guide screen (layout/guide_fragment): the guide text and the banner slot.
 */
public class GuideFragmentBinding extends PlainBinding {
    public final FrameLayout adContainer;
    private GuideViewModel mViewModel;

    public GuideFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.adContainer = root.findViewById(R.id.ad_container);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids are refused with false, so the caller can tell the variable was not
        // applied.
        if (variableId != BR.viewModel) return false;
        this.mViewModel = (GuideViewModel) variable;
        return true;
    }
}
