/*
 * Builds the home screen binding from one mapBindings pass. The three cards become
 * BatteryWidgetItemBinding instances of the same included layout, and the preview grid is found by
 * id. A subclass sets the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.countday.R;

import app.main.MainViewModel;

/**
 * Binding type of the home screen (layout/main_fragment): the three cards u (battery), v (photo)
 * and w (quadrilateral photo), and x, the grid of clock previews.
 */
public abstract class MainFragmentBinding extends PlainBinding {
    /**
     * Of the six slots, 1 is the row of cards, 2 to 4 are the cards and 5 is the grid; slot 0 is
     * the root's.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    private static final SparseIntArray IDS = new SparseIntArray();
    static {
        // The cards are the children of the row tagged binding_1.
        INCLUDES.setIncludes(1,
                new String[] {"battery_widget_item", "battery_widget_item", "battery_widget_item"},
                new int[] {2, 3, 4},
                new int[] {R.layout.battery_widget_item, R.layout.battery_widget_item,
                        R.layout.battery_widget_item});
        // The grid carries no binding tag, so its id maps it to slot 5.
        IDS.put(R.id.x, 5);
    }

    public final BatteryWidgetItemBinding u;
    public final BatteryWidgetItemBinding v;
    public final BatteryWidgetItemBinding w;
    public final RecyclerView x;
    protected MainViewModel mViewModel;

    protected MainFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        // After mapping, slot 1's tag is cleared and the cards are read in include order, so u, v
        // and w come from slots 2, 3 and 4.
        Object[] bindings = mapBindings(component, root, 6, INCLUDES, IDS);
        ((View) bindings[1]).setTag(null);
        this.u = (BatteryWidgetItemBinding) bindings[2];
        this.v = (BatteryWidgetItemBinding) bindings[3];
        this.w = (BatteryWidgetItemBinding) bindings[4];
        this.x = (RecyclerView) bindings[5];
    }
}
