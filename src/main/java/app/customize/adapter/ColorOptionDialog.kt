/*
 * A full-width dialog that shows a rounded swatch of selectedColor, three buttons wired to
 * ColorClickListener, and a one-row ad list. The two-argument constructor stores the starting
 * color and the callback. The no-argument one, which is the one a system re-creation uses, leaves
 * black and no callback. onCreate sets the style, onCreateView inflates the binding that
 * onViewCreated then fills, and onResume sizes the window.
 */
package app.customize.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.AppHelper
import app.databinding.ColorOptionBinding
import com.valvotra.countday.R
import com.valvotra.countday.common.MyApp
import com.valvotra.countday.model.CommonModel

class ColorOptionDialog : DialogFragment, View.OnClickListener {

    /**
     * Left null by the no-argument constructor, so any reader of it must allow for null.
     */
    @JvmField var callBack: ColorCallback? = null
    @JvmField var selectedColor: Int = Color.BLACK
    /**
     * Assigned in onCreateView; touching it earlier throws because it is lateinit.
     */
    private lateinit var binding: ColorOptionBinding

    interface ColorCallback {
    }

    constructor() {}

    constructor(selectedColor: Int, callBack: ColorCallback) {
        this.selectedColor = selectedColor
        this.callBack = callBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.color_option, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sizing happens here, after the dialog window exists, so the dialog spans the screen
        // width and is only as tall as its content.
        if (dialog == null) return
        val window = dialog!!.window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (activity == null) return
        dialog?.setCanceledOnTouchOutside(false)
        // The swatch is built from selectedColor, the white color resource and the color_size
        // dimension truncated to an Int.
        binding.tvPreview.background = AppHelper.createRoundedBackground(selectedColor, context!!.resources.getColor(R.color.colorWhite), context!!.applicationContext.resources.getDimension(R.dimen.color_size).toInt())
        // Indices are offsets from defaultIndex, which is 0: cancel gets 0, OK 1 and choose 2,
        // each listener also receiving this dialog.
        binding.btnCancel.setOnClickListener(ColorClickListener(defaultIndex, this))
        binding.btnOk.setOnClickListener(ColorClickListener(defaultIndex + 1, this))
        binding.btnChoose.setOnClickListener(ColorClickListener(defaultIndex + 2, this))
        // native ad
        val adapter = CustomizeAdapter(requireContext(), ArrayList<CommonModel>(), null)
        binding.nativeAds.layoutManager = LinearLayoutManager(activity)
        binding.nativeAds.adapter = adapter
        val app = requireActivity().applicationContext
        // A small native ad is built when MyApp has a native ad; otherwise the plain ads model is
        // used, including when the context is not MyApp.
        val admodel: CommonModel = if (app is MyApp) {
            if (app.nativeAd != null) {
                AppHelper.createSmallNativeAdModel(app.nativeAd)
            } else {
                AppHelper.createAdsModel()
            }
        } else {
            AppHelper.createAdsModel()
        }
        adapter.addItem(admodel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar, set by style: the window refuses features once its content is set.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {

    }

    companion object {

        /**
         * Base for the three button indices; changing it shifts all of them together.
         */
        private val defaultIndex = 0
    }
}
