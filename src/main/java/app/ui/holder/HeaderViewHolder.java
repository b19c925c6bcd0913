/*
 * Holder for a title row that keeps only the binding; the Context argument is accepted but not
 * stored.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBinding;

/**
 * ViewHolder dùng chung cho “tiêu đề”
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TitleBinding binding;

    public HeaderViewHolder(TitleBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
