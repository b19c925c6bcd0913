/*
 * Resolves the photo screen's preview, button and shape list by id at construction and holds a
 * PhotoViewModel field for a subclass to fill; no view is bound to it here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.countday.R;

import app.ui.photo.PhotoViewModel;

/**
 * Binding type of the photo widget screen (layout/photo_fragment): the preview, the choose-photo
 * button and the list of background shapes.
 */
public abstract class PhotoFragmentBinding extends PlainBinding {
    public final ImageView preview;
    public final Button choosePhoto;
    public final RecyclerView recyclerView;
    /**
     * Protected so PhotoFragmentBindingImpl can store the view model from setVariable.
     */
    protected PhotoViewModel mViewModel;

    protected PhotoFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.preview = root.findViewById(R.id.preview);
        this.choosePhoto = root.findViewById(R.id.choose_photo);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }
}
