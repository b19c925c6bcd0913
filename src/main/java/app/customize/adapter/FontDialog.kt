/*
 * Shows a four-column font grid and a one-row ad list below it. The grid's items are rows of the
 * icon table merged by position with AppHelper's font models. onViewCreated may first start
 * BarService, then reads the rows, unlocks them for pro or donated users, copies each typeface and
 * focuses only selectedIndex before handing the list to a CustomizeAdapter. Cancel and OK get
 * FontClickListener with indices 0 and 1, while onClick does nothing. callBack is set only by the
 * two-argument constructor.
 */
package app.customize.adapter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.AppHelper
import app.data.AppPreferences
import app.data.DatabaseHelper
import app.databinding.FontDialogBinding
import com.valvotra.countday.R
import com.valvotra.countday.common.MyApp
import com.valvotra.countday.controller.BarService
import com.valvotra.countday.model.CommonModel

class FontDialog : DialogFragment, View.OnClickListener {
    /**
     * Font grid adapter, assigned in onViewCreated.
     */
    lateinit var adapter: CustomizeAdapter

    /**
     * Position to focus in the font list; it must be below the number of icon rows read, or the
     * focus step throws IndexOutOfBoundsException.
     */
    private var selectedIndex: Int = 0
    @JvmField var callBack: FontCallback? = null
    private lateinit var binding: FontDialogBinding

    interface FontCallback {
        fun onFontSelected(model: CommonModel)
    }

    constructor() {}

    constructor(selectedIndex: Int, callBack: FontCallback) {
        this.selectedIndex = selectedIndex
        this.callBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar, set by style: the dialog does not exist yet in onCreate.
        setStyle(STYLE_NO_TITLE, 0)
        dialog?.setCanceledOnTouchOutside(false);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.font_dialog, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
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
        val models = AppHelper.getFontModels(requireContext())
        val db = DatabaseHelper.getInstance(requireContext())
        // BarService is started only when it is not already running and style list -1 has at least
        // one entry.
        if (!AppHelper.isServiceRunning(BarService::class.java, db.context) && !DatabaseHelper.getInstance(db.context).getStyleList(-1).isEmpty() ) {
            AppHelper.startBarService(db.context)
        }
        // Select All Query
        val result: ArrayList<CommonModel> = ArrayList<CommonModel>()
        val selectQuery = "SELECT * FROM " + db.iconTableName
        Log.d(DatabaseHelper.logTag, "icon_table:$selectQuery")
        // No WHERE clause, so every icon row is read: column 0 is the id, 1 the name, and 2 and 3
        // are flags stored as text where 1 means true; non-numeric text makes the parse throw.
        val cursor = db.writableDatabase.rawQuery(selectQuery, null)
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                val model = CommonModel()
                model.id = cursor.getString(0).toInt()
                model.name = cursor.getString(1)
                model.isFocus = Integer.parseInt(cursor.getString(2)) == 1
                model.isLock = Integer.parseInt(cursor.getString(3)) == 1
                model.type = CommonModel.BORDER_ICON_ITEM

                result.add(model)
            } while (cursor.moveToNext())
        }
        cursor.close()
        // Pro or donated users get every font unlocked, whatever column 3 held.
        if (AppPreferences.getInstance(db.context).isPro || AppPreferences.getInstance(db.context).isDonated) {
            for (model in result) {
                model.isLock = false
            }
        }
        // Rows and font models are paired by position, so getFontModels must return at least as
        // many entries as the table has rows; with 5 rows, models[0] to models[4] are read. The
        // type copied here is replaced by the next loop.
        for (i in 0..result.size - 1) {
            result[i].typeface = models[i].typeface
            result[i].type = models[i].type
        }

        // This clears the focus flag read from column 2, so only selectedIndex ends up focused.
        for (model in result) {
            model.type = CommonModel.FONT_DIALOG
            model.isFocus = false
        }
        result[selectedIndex].isFocus = true

        // font list
        adapter = CustomizeAdapter(requireActivity(), result, NoopModelListenerB())
        // Four columns: 10 fonts fill three rows, the last holding two.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 4)
        binding.recyclerView.adapter = adapter

        binding.btnCancel.setOnClickListener(FontClickListener(0, this))
        binding.btnOk.setOnClickListener(FontClickListener( 1, this))
        //ad
        val admobAdapter = CustomizeAdapter(requireContext(), ArrayList<CommonModel>(), NoopModelListenerA())
        binding.ads.layoutManager = LinearLayoutManager(context)
        binding.ads.adapter = admobAdapter
        // The ad choice is the same as in the color dialog: a small native ad only when the
        // application is MyApp and already holds one.
        val app = requireActivity().applicationContext
        // A small native ad is built when MyApp has a native ad; otherwise the plain ads model is
        // used.
        val admodel: CommonModel = if (app is MyApp) {
            if (app.nativeAd != null) {
                AppHelper.createSmallNativeAdModel(app.nativeAd)
            } else {
                AppHelper.createAdsModel()
            }
        } else {
            AppHelper.createAdsModel()
        }
        admobAdapter.addItem(admodel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
    }


}
