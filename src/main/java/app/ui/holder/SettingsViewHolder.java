package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.FontBinding;

/**
 * Holder cho mục font
 */
public class SettingsViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public FontBinding binding;
    public CustomizeAdapter adapter;

    /**
     * Holds context, binding and adapter for FontSelectClickListener; no binding happens here.
     */
    public SettingsViewHolder(FontBinding b, Context c, CustomizeAdapter a) {
        super(b.getRoot());
        this.context = c;
        this.binding = b;
        this.adapter = a;
    }
}
