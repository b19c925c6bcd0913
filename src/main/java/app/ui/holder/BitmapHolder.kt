/*
 * Binds a background-photo row in a CustomizeAdapter list and handles its choose button. bind
 * shows the model's bitmap and attaches a BitmapClickListener that keeps the model and the row
 * position. Clicking a locked model opens UnlockFragment with an UnlockToggleCallback, which flips
 * the lock flag, writes it to the backgrounds table and rebinds the row. Clicking an unlocked
 * model stores the position as the config's wallpaper, saves the config, moves focus, reschedules
 * the widget and notifies the adapter's listener.
 */
package app.ui.holder

import android.content.ContentValues
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.valvotra.countday.R
import com.valvotra.countday.controller.broadcastReceiver.AlarmReceiver
import com.valvotra.countday.model.BitmapModel
import com.valvotra.countday.model.CommonModel
import app.base.BaseViewHolder
import app.customize.adapter.CustomizeAdapter
import app.customize.adapter.UnlockFragment
import app.data.AppHelper
import app.data.DatabaseHelper
import app.databinding.BackgroundPhotoBinding

class BitmapHolder(
    itemView: BackgroundPhotoBinding,
    context: Context,
    adapter: RecyclerView.Adapter<*>?
) : BaseViewHolder<BackgroundPhotoBinding?>(itemView, context, adapter) {
    override fun bind(obj: Any, position: Int) {
        // Any other model returns without touching the views, so a recycled row keeps its earlier
        // image and listener.
        if (obj !is BitmapModel) {
            return
        }
        // The click path casts holder.adapter to CustomizeAdapter, so the listener is only
        // attached when that cast holds.
        if (adapter !is CustomizeAdapter) {
            return
        }
        binding!!.photoView.setImageBitmap(obj.bitmap)
        binding!!.chooseButton.setOnClickListener(BitmapClickListener(this, obj, position))
    }

    class BitmapClickListener(
        private val holder: BitmapHolder,
        private val obj: Any,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val model: BitmapModel = obj as BitmapModel
            if (model.isLock) {
                val fragmentManager: FragmentManager =
                    (holder.context as FragmentActivity).supportFragmentManager
                UnlockFragment(
                    holder.context.resources.getString(R.string.unlock_background),
                    UnlockToggleCallback(this)
                )
                    .show(fragmentManager, "UnlockFragment")
            } else {
                // The row position becomes the stored choice: picking the row at position 3 sets
                // backgroundWallpaper to 3.
                model.config.backgroundWallpaper = position
                DatabaseHelper.getInstance(holder.context).saveClockConfig(model.config)
                val customizeAdapter: CustomizeAdapter = holder.adapter as CustomizeAdapter
                customizeAdapter.updateFocus(position)
                AlarmReceiver().scheduleWidget(holder.context, model.config.id)
                customizeAdapter.notifyListener(obj as CommonModel)
            }
        }

        class UnlockToggleCallback(private val listener: BitmapClickListener) :
            UnlockFragment.Callback {
            override fun onUnlocked() {
                val model = listener.obj as BitmapModel
                // This toggles the flag rather than clearing it, so a locked model becomes
                // unlocked and is written below as 0.
                model.isLock = !model.isLock
                val defaultValue: Int = BitmapHolder.DEFAULT_INT
                val dbHelper = DatabaseHelper.getInstance(listener.holder.context)
                val db = dbHelper.writableDatabase
                val values = ContentValues()
                values.put(dbHelper.isLockColumn, if (model.isLock) 1 else 0)
                // Only rows whose id column equals model.id are updated; for id 7 the clause reads
                // idColumn=7.
                db.update(
                    dbHelper.backgroundsTableName,
                    values,
                    dbHelper.idColumn + "=" + model.id,
                    null
                )
                // Rebinds that row from the in-memory model, which was already changed above.
                listener.holder.adapter.notifyItemChanged(listener.position)
                AppHelper.showToast(listener.holder.context, "Now, you can use this style!")
            }
        }
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
