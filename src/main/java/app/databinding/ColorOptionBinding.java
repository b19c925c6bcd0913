/*
 * Finds the preview, the three buttons and the ad list by id once, when the binding is built, and
 * exposes them as final fields. The binding itself sets no preview colour, click listener or list
 * adapter on these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.countday.R;

/**
 * Binding type of the colour option dialog (layout/color_option): the colour preview, its buttons
 * and the ad list.
 */
public abstract class ColorOptionBinding extends PlainBinding {
    public final View tvPreview;
    public final Button btnCancel;
    public final Button btnChoose;
    public final Button btnOk;
    public final RecyclerView nativeAds;

    protected ColorOptionBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.tvPreview = root.findViewById(R.id.tv_preview);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.btnChoose = root.findViewById(R.id.btn_choose);
        this.btnOk = root.findViewById(R.id.btn_ok);
        this.nativeAds = root.findViewById(R.id.native_ads);
    }
}
