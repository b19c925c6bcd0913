/*
 * Shows a dialog with no title that asks the user to unlock something. It holds an optional
 * message, three buttons and a one-item list with an ad entry. The caller's Callback comes in
 * through a constructor and is kept in a public field. Each button gets an UnlockClickListener
 * built from its index and this fragment. Setup follows the lifecycle: onCreate sets the style,
 * onCreateView inflates the binding, onViewCreated wires the views, and onResume widens the
 * window.
 */
package app.customize.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvotra.countday.R
import com.valvotra.countday.common.MyApp
import app.data.AppHelper
import app.databinding.UnlockBinding

class UnlockFragment : DialogFragment, View.OnClickListener {
    /**
     * Stays null unless the two-argument constructor was used, and then msg keeps the layout's own
     * text.
     */
    private var message: String? = null
    /**
     * Assigned in onCreateView, so it can only be read from onViewCreated onward.
     */
    private lateinit var binding: UnlockBinding
    @JvmField var callBack: Callback? = null

    constructor(callBack: Callback) {
        this.callBack = callBack
    }

    constructor(msg: String, callBack: Callback) {
        this.message = msg
        this.callBack = callBack
    }

    constructor()

    interface Callback {
        fun onUnlocked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar, set by style: the dialog does not exist yet in onCreate.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.unlock_fragment, group, false)
        return binding.getRoot()
    }

    public override fun onResume() {
        super.onResume()
        // dialog is null when this fragment is not shown as a dialog, and then the window size is
        // left unchanged.
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (activity != null) {
            binding.firstButton.setOnClickListener(UnlockClickListener(0, this))
            binding.secondButton.setOnClickListener(UnlockClickListener(1, this))
            binding.thirdButton.setOnClickListener(UnlockClickListener(2, this))
            if (message != null) {
                binding.msg.text = message
            }
            val adapter: CustomizeAdapter =
                CustomizeAdapter(requireContext(), ArrayList(), null)
            binding.nativeAds.setLayoutManager(LinearLayoutManager(activity))
            binding.nativeAds.adapter = adapter
            // The native ad model is used only when the application is MyApp and its native ad is
            // non-null. Otherwise a plain ads model is added.
            val nativeAd =
                if (requireActivity().applicationContext is MyApp) (requireActivity().applicationContext as MyApp).nativeAd else null
            if (nativeAd != null) {
                val item = AppHelper.createSmallNativeAdModel(nativeAd)
                adapter.addItem(item)
            } else {
                adapter.addItem(AppHelper.createAdsModel())
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onClick(v: View) {
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
