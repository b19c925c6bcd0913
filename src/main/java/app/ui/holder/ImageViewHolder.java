/*
 * Binds a clock-preview tile. The item's id picks a renderer, which draws a preview bitmap into
 * the image on each bind. A tap passes the item to the CustomizeAdapter's listener. Items that are
 * not CommonModel, or adapters that are not CustomizeAdapter, leave the tile unbound.
 */
package app.ui.holder;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.clock.draw.ClockFaceRenderer;
import app.clock.draw.ClockFaceRenderer2;
import app.clock.draw.ClockFaceRenderer3;
import app.clock.draw.ClockFaceRenderer4;
import app.clock.draw.ClockWidgetRenderer;
import app.clock.draw.ClockWidgetRenderer2;
import app.customize.adapter.CustomizeAdapter;
import app.databinding.StyleWidgetBinding;

import com.valvotra.countday.model.CommonModel;

/**
 * ViewHolder for a single clock-preview tile.
 */
public final class ImageViewHolder extends BaseViewHolder<StyleWidgetBinding> {

    public ImageViewHolder(StyleWidgetBinding binding,
                           Context context, RecyclerView.Adapter<?> adapter) {
        super(binding, context, adapter);
    }

    @Override
    public void bind(Object item, int position) {
        // Returning early leaves any image and click listener from an earlier bind on this
        // recycled view.
        if (!(item instanceof CommonModel)) {
            return;
        }

        if (!(this.adapter instanceof CustomizeAdapter)) {
            return;
        }

        // A new renderer is built and a new bitmap is drawn every time the row is bound; none is
        // cached.
        binding.image.setImageBitmap(renderPreview(context, ((CommonModel) item).id));

        binding.container.setOnClickListener(view -> ((CustomizeAdapter) adapter).notifyListener((CommonModel) item));
    }

    // Chọn renderer theo id kiểu đồng hồ
    private Bitmap renderPreview(Context context, int id) {
        // Only ids 2, 6, 7, 8 and 9 have their own renderer; any other id falls through to
        // ClockFaceRenderer4. For example, id 5 gets ClockFaceRenderer4.
        if (id == 2) {
            return new ClockFaceRenderer(context).drawClockFace();
        } else if (id == 6) {
            return new ClockFaceRenderer2(context).drawClock();
        } else if (id == 7) {
            return new ClockWidgetRenderer(context).renderClockFace();
        } else if (id == 8) {
            return new ClockWidgetRenderer2(context).render();
        } else if (id == 9) {
            return new ClockFaceRenderer3(context).render();
        }
        return new ClockFaceRenderer4(context).render();

    }
}
