/*
 * Handles a click on an icon row held by a BindingViewHolder, which supplies the context and the
 * adapter. A locked model opens UnlockFragment, whose callback flips the lock, saves it, rebinds
 * the row and shows a toast. An unlocked model has its focus flag toggled, then the adapter moves
 * focus to this position and notifies its listener.
 */
package app.ui.holder

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.valvotra.countday.model.CommonModel
import app.customize.adapter.UnlockFragment
import app.data.AppHelper
import app.data.DatabaseHelper

internal class IconClickListener(
    private val binding: BindingViewHolder,
    private val model: CommonModel,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (model.isLock) {
            val manager: FragmentManager =
                (binding.context as FragmentActivity).supportFragmentManager
            UnlockFragment(object : UnlockFragment.Callback {
                override fun onUnlocked() {
                    // The flag is flipped first, so updateIconLock receives the model in its new
                    // state.
                    model.isLock = !model.isLock
                    DatabaseHelper.getInstance(binding.context).updateIconLock(model)
                    binding.adapter.notifyItemChanged(position)
                    AppHelper.showToast(
                        binding.context,
                        "Now, you can use this icon!"
                    )
                }
            }).show(manager, "UnlockFragment")
        } else {
            model.isFocus = !model.isFocus
            binding.adapter.updateFocus(position)
            binding.adapter.notifyListener(model)
        }
    }
}
