package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.adapter.CustomizeAdapter;
import app.databinding.SeekBarBinding;

/** Holder cho mục có SeekBar. */
public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public final SeekBarBinding binding;
    public final Context context;
    public final CustomizeAdapter adapter;
    public final String tag;

    public TitleViewHolder(SeekBarBinding b, Context c, CustomizeAdapter a) {
        super(b.getRoot());
        this.binding = b;
        this.context = c;
        this.adapter = a;
        // The tag is this class's simple name, and SeekBarListener uses it for every log line.
        this.tag = TitleViewHolder.class.getSimpleName();
    }
}
