/*
 * Builds the config screen binding from one pass over the view tree. mapBindings fills a nine-slot
 * array, creating the six row bindings from the included layouts and picking up the ad list by id,
 * and the constructor casts each slot into a final field. The view model field is left for a
 * subclass to set through setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.countday.R;

import app.config.ConfigViewModel;

/**
 * Binding type of the config screen (layout/config_fragment): the background style row, the four
 * colour rows, the font row and the ad list.
 */
public abstract class FragmentConfigBinding extends PlainBinding {
    /**
     * Slots 1 to 8 are used below; slot 0 belongs to the root.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(9);
    private static final SparseIntArray IDS = new SparseIntArray();
    static {
        // The rows are merge layouts included in the column tagged binding_1.
        INCLUDES.setIncludes(1,
                new String[] {"config_background_style", "config_background", "config_text_value",
                        "config_hour", "config_minute", "config_font"},
                new int[] {2, 3, 4, 5, 6, 7},
                new int[] {R.layout.config_background_style, R.layout.config_background,
                        R.layout.config_text_value, R.layout.config_hour, R.layout.config_minute,
                        R.layout.config_font});
        // The ad list carries no binding tag, so it is found by its id and stored in slot 8.
        IDS.put(R.id.ads, 8);
    }

    public final ConfigBackgroundStyleBinding configBackgroundStyle;
    public final ConfigBackgroundBinding configBackground;
    public final ConfigTextValueBinding configTextValue;
    public final ConfigHourBinding configHour;
    public final ConfigMinuteBinding configMinute;
    public final ConfigFontBinding configFont;
    public final RecyclerView ads;
    protected ConfigViewModel mViewModel;

    protected FragmentConfigBinding(DataBindingComponent component, View root) {
        super(component, root);
        // mapBindings must run before any field is read. Slot 1 is the column; its binding_1 tag
        // is cleared right after, so the view keeps no leftover binding tag.
        Object[] bindings = mapBindings(component, root, 9, INCLUDES, IDS);
        ((View) bindings[1]).setTag(null);
        this.configBackgroundStyle = (ConfigBackgroundStyleBinding) bindings[2];
        this.configBackground = (ConfigBackgroundBinding) bindings[3];
        this.configTextValue = (ConfigTextValueBinding) bindings[4];
        this.configHour = (ConfigHourBinding) bindings[5];
        this.configMinute = (ConfigMinuteBinding) bindings[6];
        this.configFont = (ConfigFontBinding) bindings[7];
        this.ads = (RecyclerView) bindings[8];
    }
}
