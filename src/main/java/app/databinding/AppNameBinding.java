package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

/**
 * Binding type of an app row (layout/app_name_item): the app's name and its open button.
 */
public abstract class AppNameBinding extends ViewDataBinding {
    public final TextView appName;
    public final Button appNameButton;
    protected CommonModel mModel;

    protected AppNameBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.appName = root.findViewById(R.id.app_name);
        this.appNameButton = root.findViewById(R.id.app_name_button);
    }

    public abstract void setModel(CommonModel model);
}
