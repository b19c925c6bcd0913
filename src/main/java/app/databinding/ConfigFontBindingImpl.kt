/*
 * Binds the font row. The preview text shows the view model's typeface LiveData, and a tap on the
 * font button opens FontDialog on the current font. The user's choice flows back through
 * ConfigFontCallback into that same LiveData. setViewModel, invalidateAll and onFieldChange record
 * changes as bits in mDirtyFlags under a lock, and executeBindings consumes them in one pass. The
 * typeface LiveData is the only observed field, local field 0.
 */
package app.databinding

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.valvotra.countday.BR
import app.config.ConfigFontCallback
import app.config.ConfigViewModel
import app.customize.adapter.FontDialog
import app.ui.click.ClickForwarder

/**
 * Passes the first top-level view as the root and 1 as the count of observed fields.
 */
open class ConfigFontBindingImpl(component: DataBindingComponent?, views: Array<View>) :
    ConfigFontBinding(component, views[0], 1),
    ClickForwarder.ClickCallback {
    /**
     * Dirty bits: 0x1 means the typeface LiveData changed, 0x2 means the view model was set, 0x4
     * means full invalidation. Starting at -1 sets every bit.
     */
    private var mDirtyFlags: Long = -1
    val titleView: TextView
    val contentLayout: LinearLayout
    val previewView: TextView
    /**
     * Created once in init, and attached to the button only when a full invalidation is bound.
     */
    private val fontClickListener: View.OnClickListener?

    val fontButton: TextView

    init {
        // There are four mapped views. Indices 0 to 3 match the fields assigned below.
        val bindings: Array<Any?> =
            ViewDataBinding.mapBindings(component, views, 4, null, null)
        this.titleView = bindings[0] as TextView
        this.titleView.setTag(null)
        this.contentLayout = bindings[1] as LinearLayout
        this.contentLayout.setTag(null)
        this.previewView = bindings[2] as TextView
        this.previewView.setTag(null)
        this.fontButton = bindings[3] as TextView
        this.fontButton.setTag(null)
        setRootTag(views)
        // Source id 1 routes clicks to onViewClicked.
        this.fontClickListener = ClickForwarder(this, 1)
        // Overwrites the initial -1 with 4, so the first pass binds the typeface and attaches the
        // listener.
        invalidateAll()
    }

    override fun onViewClicked(sourceId: Int, callbackArg_0: View) {
        // Until a view model is set, a tap does nothing. sourceId is not read.
        val viewModel = mViewModel
        if (viewModel != null) {
            // Requires selectedModel.value to be non-null and viewModel.context to be an
            // AppCompatActivity.
            FontDialog(
                viewModel.selectedModel.value!!.font,
                ConfigFontCallback(viewModel)
            ).show((viewModel.context as AppCompatActivity).supportFragmentManager, "FontDialog")
        }
    }

    override fun executeBindings() {
        val flags: Long
        val viewModel: ConfigViewModel?
        val typeface: Typeface?
        synchronized(this) {
            // The flags are read and cleared under the lock. Changes that arrive during binding
            // then set fresh bits for the next pass.
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        var typefaceData: LiveData<Typeface>? = null
        viewModel = this.mViewModel
        // The mask 7 covers all three bits, so any change, including full invalidation, rebinds
        // the typeface.
        if ((flags and 7) != 0L) {
            // With no view model the preview gets a null typeface, which a TextView treats as its
            // default.
            if (viewModel != null) {
                typefaceData = viewModel.typeface
            }
            // This re-observes the current LiveData as local field 0, which onFieldChange handles.
            // A null value drops the observation.
            updateLiveDataRegistration(0, typefaceData)
            if (typefaceData != null) {
                typeface = typefaceData.value
            } else {
                typeface = null
            }
            if ((flags and 7) != 0L) {
                this.previewView.setTypeface(typeface)
            }
        }
        // The click listener is attached only on full invalidation (bit 4).
        if ((flags and 4) != 0L) {
            this.fontButton.setOnClickListener(this.fontClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, from any source, counts as pending.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns the flags rather than adding a bit. Because 4 alone already triggers
            // every step in executeBindings, no pending work is lost.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            // There is no other local field, so any other id returns false.
            0 -> return onChangeViewModelTypeface(`object` as LiveData<Typeface?>, fieldId)
        }
        return false
    }

    private fun onChangeViewModelTypeface(
        viewModelTypeface: LiveData<Typeface?>,
        fieldId: Int
    ): Boolean {
        // Only a whole-object change (BR._all) marks the typeface dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            // True makes the base class request a rebind. Trace: a new typeface sets bit 1, and
            // the next pass passes mask 7 and updates the preview. Mask 4 stays clear, so the
            // listener is not set again.
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: ConfigViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Notify first, then request a rebind, so the bit 2 set above is consumed in the next
        // pass.
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        // Id 1 is the view model variable. Any other id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel(variable as ConfigViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }
}
