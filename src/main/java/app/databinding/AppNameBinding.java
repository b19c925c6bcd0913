/*
 * Finds the name text and the open button by id once, when the binding is built. If an id is
 * missing, the field is left null, because findViewById returns null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of an app row (layout/app_name_item): the app's name and its open button.
 */
public abstract class AppNameBinding extends ModelBinding {
    public final TextView appName;
    public final Button appNameButton;

    protected AppNameBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.appName = root.findViewById(R.id.app_name);
        this.appNameButton = root.findViewById(R.id.app_name_button);
    }
}
