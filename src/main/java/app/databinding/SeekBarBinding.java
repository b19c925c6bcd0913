/*
 * Finds the title, value text and seek bar of a slider row at construction; the model is handled
 * by ModelBinding, and nothing here moves the bar or writes the value.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.R;

/**
 * Binding type of a slider row (layout/seek_bar_item): title, current value and the seek bar.
 */
public abstract class SeekBarBinding extends ModelBinding {
    public final TextView title;
    public final TextView value;
    public final SeekBar seekBar;

    protected SeekBarBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.title = root.findViewById(R.id.title);
        this.value = root.findViewById(R.id.value);
        this.seekBar = root.findViewById(R.id.seek_bar);
    }
}
