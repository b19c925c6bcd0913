/*
 * Binds a bitmap thumbnail row. On tap, it records the row's position as the clock config's
 * background wallpaper and saves the config. It then moves the adapter's focus to that row,
 * reschedules the widget for the config's id and notifies the adapter's listener.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.customize.adapter.CustomizeAdapter;
import app.data.DatabaseHelper;
import app.databinding.BackgroundStyleBinding;

import com.valvotra.countday.controller.broadcastReceiver.AlarmReceiver;
import com.valvotra.countday.model.BitmapModel;
import com.valvotra.countday.model.CommonModel;

/** ViewHolder for a bitmap thumbnail item. */
public final class BitmapViewHolder extends BaseViewHolder<BackgroundStyleBinding> {

    public BitmapViewHolder(BackgroundStyleBinding binding,
                            Context context, RecyclerView.Adapter<?> adapter) {
        super(binding, context, adapter);
    }

    @Override
    public void bind(final Object item, final int position) {
        // Any other item type, or an adapter that is not a CustomizeAdapter, leaves the row
        // without an image or click handler.
        if (!(item instanceof BitmapModel)) return;
        if (!(this.adapter instanceof CustomizeAdapter)) return;
        binding.image
                .setImageBitmap(((BitmapModel) item).bitmap);

        binding.container.setOnClickListener(v -> {

            ((BitmapModel) item).config.backgroundWallpaper = position;
            DatabaseHelper.getInstance(context).saveClockConfig(((BitmapModel) item).config);
            CustomizeAdapter customizeAdapter = (CustomizeAdapter) adapter;
            // This cast requires the item to be a CommonModel as well as a BitmapModel, or the
            // click throws ClassCastException.
            CommonModel model = (CommonModel) item;
            customizeAdapter.updateFocus(position);
            new AlarmReceiver().scheduleWidget(context, ((BitmapModel) item).config.id);
            customizeAdapter.notifyListener(model);
        });

    }
}
