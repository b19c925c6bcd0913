package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.countday.R;

/**
 * Binding of the Infos screen (layout/infos_fragment): the premium block, the list of rows and the
 * banner slot.
 */
public class InfosFragmentBinding extends ViewDataBinding {
    public final PremiumBlockBinding premium;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;

    public InfosFragmentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.premium = new PremiumBlockBinding(component, root.findViewById(R.id.premium));
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.adContainer = root.findViewById(R.id.ad_container);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {}

    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
