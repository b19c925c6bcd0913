/*
 * Holds the views of the main activity layout. The static tables tell mapBindings where the
 * included header sits and which id is the ad container. The constructor maps the views once and
 * keeps the results in final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.valvotra.countday.R;

/**
 * Binding type of the main activity (layout/activity_main): the header, the R.id.main fragment
 * container and the banner slot adContainer.
 */
public abstract class ActivityMainBinding extends PlainBinding {
    /**
     * 3 slots: the root at 0, the included header at 1 and the ad container at 2.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    private static final SparseIntArray IDS = new SparseIntArray();
    static {
        INCLUDES.setIncludes(0, new String[] {"header_item"}, new int[] {1},
                new int[] {R.layout.header_item});
        IDS.put(R.id.ad_container, 2);
    }

    public final HeaderItemBinding headerItem;
    public final FrameLayout adContainer;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        Object[] bindings = mapBindings(component, root, 3, INCLUDES, IDS);
        this.headerItem = (HeaderItemBinding) bindings[1];
        this.adContainer = (FrameLayout) bindings[2];
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller decides where the root view
        // goes.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }
}
