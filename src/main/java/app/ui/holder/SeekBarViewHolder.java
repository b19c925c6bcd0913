/*
 * Keeps everything a seek-bar row's listener needs (the binding, a context, the adapter and a log
 * tag) in final fields that are set once at construction.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.SeekBarBinding;

/** Holder cho mục có SeekBar. */
public final class SeekBarViewHolder extends RecyclerView.ViewHolder {

    public final SeekBarBinding binding;
    public final Context context;
    public final CustomizeAdapter adapter;
    public final String tag;

    public SeekBarViewHolder(SeekBarBinding binding, Context context, CustomizeAdapter adapter) {
        // super gets the binding's root, so the row RecyclerView shows is the one these bound
        // views belong to.
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
        // The tag is this class's simple name, and SeekBarListener uses it for every log line.
        this.tag = SeekBarViewHolder.class.getSimpleName();
    }
}
