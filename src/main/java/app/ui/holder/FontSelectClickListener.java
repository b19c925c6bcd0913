/*
 * Handles a tap on a font item. A locked font opens UnlockFragment, and its callback clears and
 * saves the lock, refreshes the row and shows a toast. An unlocked font saves its row position as
 * "fontIndex" in the "custom_status_bar" preferences, moves the adapter's focus to it and notifies
 * the adapter's listener with the model.
 */
package app.ui.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.customize.adapter.UnlockFragment;
import app.data.AppHelper;
import app.data.DatabaseHelper;

import com.valvotra.countday.model.CommonModel;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

public class FontSelectClickListener implements View.OnClickListener {

    public final FontItemViewHolder holder;
    public final CommonModel model;
    public final int position;

    public FontSelectClickListener(FontItemViewHolder h, CommonModel m, int p) {
        this.holder = h;
        this.model = m;
        this.position = p;
    }

    /**
     * Font bị khoá thì mở dialog mở khoá, nếu không thì lưu và chọn font.
     */
    @Override
    public void onClick(View v) {
        if (model.isLock) {
            // —— người dùng chọn font bị khoá
            FragmentManager fm = ((FragmentActivity) holder.context).getSupportFragmentManager();
            new UnlockFragment(new UnlockFragment.Callback() {
                @Override
                public void onUnlocked() {
                    // The lock was true when the dialog opened, so this flip unlocks the font; the
                    // row is redrawn after the database update.
                    model.isLock = !model.isLock;
                    DatabaseHelper.getInstance(holder.context)
                            .updateIconLock(model);
                    holder.adapter.notifyItemChanged(position);
                    AppHelper.showToast(holder.context, "Now, you can use this font!");
                }
            }).show(fm, "UnlockFragment");
        } else {
            SharedPreferences prefs = holder.context.getSharedPreferences("custom_status_bar",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // The stored value is the row position, not a font id, so the saved font depends on
            // list order; tapping the unlocked row at position 4 stores 4.
            editor.putInt("fontIndex", position);
            // commit finishes writing before focus changes and the listener is told.
            editor.commit();
            holder.adapter.updateFocus(position);
            holder.adapter.notifyListener(model);
        }
    }
}
