/*
 * Handles a tap on a font row. A locked font opens UnlockFragment. When unlocking finishes, its
 * callback clears the lock, saves it to the database, refreshes the row and shows a toast. An
 * unlocked font only moves the adapter's focus to this row.
 */
package app.ui.holder;

import android.view.View;

import app.customize.adapter.UnlockFragment;
import app.data.AppHelper;
import app.data.DatabaseHelper;

import com.valvotra.countday.model.CommonModel;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

/**
 * Nút “tên font” – nếu ở lock thì mở dialog, còn đã mở khoá thì chọn
 */
public class FontLockClickListener implements View.OnClickListener {

    public final FontViewHolder holder;
    public final CommonModel model;
    public final int position;

    public FontLockClickListener(FontViewHolder h, CommonModel m, int p) {
        this.holder = h;
        this.model = m;
        this.position = p;
    }

    @Override
    public void onClick(View v) {
        if (model.isLock) {
            // —— user bấm vào font bị khoá
            FragmentManager fm = ((FragmentActivity) holder.context).getSupportFragmentManager();
            new UnlockFragment(new UnlockFragment.Callback() {
                @Override
                public void onUnlocked() {
                    // This runs when CallbackForwarder completes after UnlockClickListener's
                    // rewarded ad. The flag was true when the dialog opened, so flipping it clears
                    // the lock.
                    model.isLock = !model.isLock;
                    DatabaseHelper.getInstance(holder.context)
                            .updateIconLock(model);
                    holder.adapter.notifyItemChanged(position);
                    AppHelper.showToast(holder.context, "Now, you can use this font!");
                }
            }).show(fm, "UnlockFragment");
        } else {
            // —— đã mở khoá → chỉ focus
            holder.adapter.updateFocus(position);
        }
    }
}
