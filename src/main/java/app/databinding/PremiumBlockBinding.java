package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.countday.R;

/**
 * Binding of the premium offer (layout/premium_block, included in infos_fragment as premium).
 */
public class PremiumBlockBinding extends ViewDataBinding {
    public final LinearLayout premiumLayout;
    public final ImageView extraView;
    public final TextView title;
    public final TextView description;
    public final Button upgradeButton;

    public PremiumBlockBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.premiumLayout = root.findViewById(R.id.premium_layout);
        this.extraView = root.findViewById(R.id.extra_view);
        this.title = root.findViewById(R.id.title);
        this.description = root.findViewById(R.id.description);
        this.upgradeButton = root.findViewById(R.id.upgrade_button);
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
