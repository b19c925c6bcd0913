/*
 * Finds the unlock layout's views once, when the binding is built, and keeps them in final fields,
 * so callers use the views without searching the tree again.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.countday.R;

/**
 * Binding type of the unlock dialog (layout/unlock_fragment): its message, the close, watch-a-video
 * and go-premium buttons, and the ad list.
 */
public abstract class UnlockBinding extends PlainBinding {
    public final TextView msg;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final RecyclerView nativeAds;

    protected UnlockBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null for an id the inflated layout lacks, so a field is null if its
        // view is missing from the root.
        this.msg = root.findViewById(R.id.msg);
        this.firstButton = root.findViewById(R.id.first_button);
        this.secondButton = root.findViewById(R.id.second_button);
        this.thirdButton = root.findViewById(R.id.third_button);
        this.nativeAds = root.findViewById(R.id.native_ads);
    }
}
