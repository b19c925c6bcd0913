/*
 * Shows the editing screen for one clock config and keeps its preview list in step with the chosen
 * background color. The config comes from the constructor or, failing that, from the database by
 * the id kept in the arguments. getViewModel copies its colors, font and visibility flags into
 * ConfigViewModel's LiveData, and setupUi observes the background color to rebuild three style
 * previews. setupUi also sets the activity header, fills an ad list with the application's native
 * ad when one exists, and asks the app-open ad manager to show an ad.
 */
package app.config

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.background.BitmapGenerator
import app.customize.adapter.CustomizeAdapter
import app.data.DatabaseHelper
import app.data.AppHelper
import app.databinding.FragmentConfigBinding
import com.valvotra.countday.MainActivity
import com.valvotra.countday.R
import com.valvotra.countday.common.MyApp
import com.valvotra.countday.model.BitmapModel
import com.valvotra.countday.model.CommonModel

class ConfigFragment(config: CommonModel? = null): BaseFragment<FragmentConfigBinding, ConfigViewModel>() {

    // A fragment the system re-creates (rotation, process restore) gets no model, so the config is
    // read again by the id kept in its arguments.
    private val config: CommonModel by lazy {
        // The fallback calls requireContext and requireArguments, so the first read of config must
        // happen once the fragment is attached.
        config ?: DatabaseHelper.getInstance(requireContext()).getClockConfig(requireArguments().getInt("config_id"))
    }

    init {
        // Here config is the constructor parameter, not the property. Only a fragment built with a
        // model writes the id; a re-created one keeps the arguments the framework restored.
        if (config != null) arguments = Bundle().apply { putInt("config_id", config.id) }
    }

    override fun getLayoutRes(): Int {
        return R.layout.config_fragment
    }

    override fun getViewModel(): ConfigViewModel {
        // ViewModelProvider(this) returns the same instance for this fragment each time, so a
        // later call, such as the one in setupUi, writes the config's stored values back into it.
        val viewModel = ViewModelProvider(this).get(ConfigViewModel::class.java)
        viewModel.context = requireActivity()
        viewModel.selectedModel.value = this.config
        viewModel.backgroundColorChange.value = config.color_background
        viewModel.textColorChange.value = config.text_value_color
        viewModel.needleHourColorChange.value = config.needle_hour_color
        viewModel.needleColorChange.value = config.needle_color

        // config.font is used as an index into the font list, so it must lie within that list's
        // range.
        viewModel.typeface.value = AppHelper.getFontModels(viewModel.context)[config.font].typeface
        // Only ids 1 and 2 force the background color control visible, and only ids 7 and 9 hide
        // the hand color control; any other id keeps the view model's defaults.
        if (config.id == 1 || config.id == 2) {
            viewModel.backgroundColorVisibility.value = View.VISIBLE
        }


        if (config.id == 7 || config.id == 9) {
            viewModel.handColorVisibility.value = View.GONE
        }

        return viewModel
    }

    override fun setupUi() {
        if (activity == null) {
            return
        }

        (requireActivity() as? MainActivity)?.let {
            it.setHeader(View.VISIBLE, this.config.name)
        }

        // Every new color regenerates all three preview bitmaps and replaces the adapter's items.
        // When no CustomizeAdapter is attached, as for ids other than 1 and 2, the change is
        // ignored.
        getViewModel().backgroundColorChange.observe(viewLifecycleOwner, { color ->
            binding.configBackgroundStyle.recyclerView.adapter.let {
                if (it != null) {
                    if(it is CustomizeAdapter) {
                        it.setItems(buildBackgroundItems(color))
                    }
                }
            }
        })

        val backgroundStyleVisibility = when (config.id) {
            1, 2 -> {
                val backgroundImagesList = buildBackgroundItems(config.color_background)
                binding.configBackgroundStyle.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.configBackgroundStyle.recyclerView.adapter = CustomizeAdapter(requireContext(), backgroundImagesList, null)
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }

        binding.configBackgroundStyle.backgroundStyle.visibility = backgroundStyleVisibility

        binding.ads.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = CustomizeAdapter(requireContext(), ArrayList<CommonModel>(), null)
        }

        val application = requireActivity().applicationContext as MyApp
        if (application.nativeAd != null) {
            (binding.ads.adapter as CustomizeAdapter).addItem(AppHelper.createNativeAdModel(application.nativeAd))
        }
        application.appOpenAdManager?.showAdIfAvailable(requireActivity())
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onResumeHook() {
    }

    /**
     * Builds the three background previews in a fixed order, so each item's index is the style
     * number compared with config.backgroundWallpaper. With backgroundWallpaper 2 only the third
     * item is focused, and a value outside 0 to 2 focuses none. Each call draws new bitmaps, and
     * every item carries this fragment's config and the BACKGROUND_STYLE type.
     */
    fun buildBackgroundItems(color: Int) :MutableList<CommonModel> {



        val generator = BitmapGenerator(requireContext(), CommonModel())

        val list = ArrayList<CommonModel>()

        list.apply {
            add(BitmapModel().apply {
                bitmap = generator.firstStyleBitmap(color)
            })

            add(BitmapModel().apply {
                bitmap = generator.secondStyleBitmap(color)
            })

            add(BitmapModel().apply {
                bitmap = generator.thirdStyleBitmap(color)
            })
        }
        for (index in list.indices) {
            list[index].config = config
            list[index].type = CommonModel.BACKGROUND_STYLE
            list[index].isFocus = config.backgroundWallpaper == index
        }

        return list
    }

}
