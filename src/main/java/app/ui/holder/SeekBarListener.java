package app.ui.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.SeekBar;

import com.valvotra.countday.model.CommonModel;

/**
 * Lắng nghe SeekBar: hiển thị giá trị và lưu cài đặt vào SharedPreferences
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final SeekBarViewHolder holder;
    public final CommonModel model;
    public final int position;

    public SeekBarListener(SeekBarViewHolder holder, CommonModel model, int pos) {
        this.holder = holder;
        this.model = model;
        this.position = pos;
    }

    /**
     * Được gọi khi giá trị SeekBar thay đổi
     *
     * @param seekBar   đối tượng SeekBar
     * @param progress  giá trị SeekBar
     * @param fromUser  true nếu do người dùng kéo
     */
    @Override
    public void onProgressChanged(
            SeekBar seekBar, int progress, boolean fromUser) {
        // Only the label changes while dragging; model.value and the preferences are updated when
        // tracking stops.
        Log.d(holder.tag, "onProgressChanged:" + seekBar + ".progress");
        if (model.enumModel != null) {
            switch (model.enumModel) {
                // ROUNDED_SIZE shows the raw progress. Every other kind, and a null enumModel,
                // shows progress + 1, so progress 0 reads 1.
                case ROUNDED_SIZE:
                    holder.binding.value.setText(String.valueOf(seekBar.getProgress()));
                    break;
                default:
                    holder.binding.value.setText(String.valueOf(seekBar.getProgress() + 1));
                    break;
            }
        } else {
            holder.binding.value.setText(String.valueOf(seekBar.getProgress() + 1));
        }
    }

    /**
     * Được gọi khi người dùng bắt đầu kéo SeekBar
     *
     * @param seekBar đối tượng SeekBar
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log.d(holder.tag, "onStartTrackingTouch");
    }

    /**
     * Được gọi khi người dùng ngừng kéo SeekBar
     *
     * @param seekBar đối tượng SeekBar
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.d(holder.tag, "onStopTrackingTouch:" + seekBar.getProgress());
        // model.value keeps the raw progress even where the label shows progress + 1; for example,
        // label 5 stores 4.
        model.value = seekBar.getProgress();
        if (model.enumModel != null) {
            // Each listed kind saves the raw progress under its own key. Other kinds and a null
            // enumModel save nothing, but the row is still refreshed and reported.
            switch (model.enumModel) {
                case THICKNESS: {
                    SharedPreferences prefs = holder.context.getSharedPreferences(
                            "custom_status_bar", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("borderSize", seekBar.getProgress());
                    editor.commit();
                }
                // The break sits outside the braces, so THICKNESS does not fall through into
                // ROUNDED_SIZE.
                break;
                case ROUNDED_SIZE: {
                    SharedPreferences prefs = holder.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("rectRadius", seekBar.getProgress());
                    editor.commit();
                }
                break;
                case TIME_ANIMATION: {
                    SharedPreferences prefs = holder.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("animationSpeed", seekBar.getProgress());
                    editor.commit();
                }
                break;
                default:
                    break;
            }
        }
        holder.adapter.notifyItemChanged(position);
        holder.adapter.notifyListener(model);
    }
}
