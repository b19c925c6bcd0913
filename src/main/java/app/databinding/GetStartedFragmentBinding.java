/*
 * Gives the get-started screen its three views by id and stores a GetStartedViewModel when one is
 * set; no view reads that model, so setting it changes nothing on screen.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valvotra.countday.BR;
import com.valvotra.countday.R;

import app.ui.getstarted.GetStartedViewModel;

/**
 * Binding of the get-started screen (layout/get_started_fragment): item is the whole screen, whose
 * background gets the blurred picture.
 */
public class GetStartedFragmentBinding extends PlainBinding {
    public final FrameLayout item;
    public final ImageView imageBackground;
    public final Button start;
    /**
     * Stored only; nothing in this binding reads it back.
     */
    private GetStartedViewModel mViewModel;

    public GetStartedFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.item = root.findViewById(R.id.item);
        this.imageBackground = root.findViewById(R.id.image_background);
        this.start = root.findViewById(R.id.start);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; other ids return false and leave the stored model
        // untouched.
        if (variableId != BR.viewModel) return false;
        this.mViewModel = (GetStartedViewModel) variable;
        return true;
    }
}
