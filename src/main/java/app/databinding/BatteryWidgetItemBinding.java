/*
 * Maps the card's three views into final fields once, when the binding is built, using the id
 * table below.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding of a widget card of the home screen (layout/battery_widget_item): u is the card, v its
 * preview and w its title. The home screen includes it three times under the ids u, v and w, so
 * the card's own views are mapped below its root only.
 */
public class BatteryWidgetItemBinding extends PlainBinding {
    private static final SparseIntArray IDS = new SparseIntArray();
    static {
        IDS.put(R.id.u, 1);
        IDS.put(R.id.v, 2);
        IDS.put(R.id.w, 3);
    }

    public final LinearLayout u;
    public final ImageView v;
    public final TextView w;

    public BatteryWidgetItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        // 4 slots: the root takes 0 and is not kept, the three ids fill 1 to 3, and no layouts are
        // included.
        Object[] bindings = mapBindings(component, root, 4, null, IDS);
        this.u = (LinearLayout) bindings[1];
        this.v = (ImageView) bindings[2];
        this.w = (TextView) bindings[3];
        // Tagging the root lets the binding be found again from the card's view.
        setRootTag(root);
    }
}
