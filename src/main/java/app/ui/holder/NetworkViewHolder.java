package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.AppNameBinding;

/**
 * Data-binding ViewHolder cho mục tên ứng dụng
 */
public class NetworkViewHolder extends RecyclerView.ViewHolder {

    public AppNameBinding binding;
    public CustomizeAdapter adapter;

    /**
     * Keeps binding and adapter so that ModelClickListener can report clicks through
     * holder.adapter.
     */
    public NetworkViewHolder(AppNameBinding b, Context c, CustomizeAdapter a) {
        super(b.getRoot());
        this.binding = b;
        this.adapter = a;
    }

}
