/*
 * A screen for one clock config that lists rendered backgrounds, shows a preview and lets the user
 * pick a gallery photo. setupUi wires an observer on the view model's items, the preview, the pick
 * button and the list adapter, then calls loadBackgrounds. That runs BackgroundLoader on an io
 * thread and posts its rows back on the main thread. A picked photo passes a storage permission
 * check. onActivityResult then reads its file path, saves it into the config, refreshes the
 * preview and the widget, and reloads the list.
 */
package app.ui.photo

import android.Manifest
import android.app.Activity
import android.content.CursorLoader
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.customize.adapter.CustomizeAdapter
import app.data.AppHelper
import app.data.AppSettings
import app.data.BackgroundLoader
import app.data.DatabaseHelper
import app.databinding.PhotoFragmentBinding
import app.wallpaper.WallpaperRenderer
import app.wallpaper.WallpaperRenderer2
import com.valvotra.countday.MainActivity
import com.valvotra.countday.R
import com.valvotra.countday.common.MyApp
import com.valvotra.countday.controller.broadcastReceiver.AlarmReceiver
import com.valvotra.countday.model.CommonModel
import com.karumi.dexter.Dexter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PhotoFragment(config: CommonModel? = null) : BaseFragment<PhotoFragmentBinding, PhotoViewModel>() {
    // A fragment the system re-creates (rotation, process restore) gets no model, so the config is
    // read again by the id kept in its arguments.
    private val config: CommonModel by lazy {
        config ?: DatabaseHelper.getInstance(requireContext()).getClockConfig(requireArguments().getInt("config_id"))
    }

    init {
        // Stored under config_id, the key the lazy config reads back; a fragment made with no
        // model gets no arguments, so reading config then throws from requireArguments.
        if (config != null) arguments = Bundle().apply { putInt("config_id", config.id) }
    }

    /**
     * Request code that onActivityResult matches before reading a picked image.
     */
    val pickImageRequestCode = 998
    override fun setupUi() {
        if (activity == null) return
        (requireActivity() as? MainActivity)?.setHeader(View.VISIBLE, config.name)
        getViewModel().items.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // The cast relies on BackgroundLoader returning a list of CommonModel; each row is
                // tagged with this fragment's config before reaching the adapter.
                val models= value as MutableList<CommonModel>
                for (model in models) {
                    model.config=config
                }
                // If the list has no adapter yet, the safe call drops the update.
                val adapter = binding.recyclerView.adapter as CustomizeAdapter?
                adapter?.setItems(models)
            }
        })
        updatePreview()
        binding.choosePhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Dexter.withContext(activity)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(PermissionListener(this@PhotoFragment)).check()
            }
        })
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Selecting a background redraws the preview and asks the app-open ad manager for an ad;
        // the cast to MyApp throws if the application is another class.
        val adapter = CustomizeAdapter(requireContext(), ArrayList<CommonModel>(), object :
            CustomizeAdapter.ItemListener {
            override fun onItemSelected(model: CommonModel?) {
                updatePreview()
                (requireActivity().applicationContext as MyApp).appOpenAdManager?.showAdIfAvailable(requireActivity())
            }
        })
        recyclerView.adapter = adapter
        loadBackgrounds()
        (requireActivity().applicationContext as MyApp).appOpenAdManager?.showAdIfAvailable(requireActivity())
    }

    private fun loadBackgrounds() {
        val viewModel = getViewModel()
        val id = config.id
        // State 0 means loading; the error callback sets -1 and completion sets 1, after the
        // single list a successful load emits.
        viewModel.state.value = 0
        val compositeDisposable = viewModel.compositeDisposable
        // BackgroundLoader rereads the config from the database by id rather than using this
        // fragment's copy, so it sees the last saved photo.
        val observable = Observable.fromCallable(BackgroundLoader<Any>(viewModel.context, id))
        compositeDisposable.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { items -> viewModel.items.value = items as List<CommonModel> },
                    { viewModel.state.value = -1 },
                    { viewModel.state.value = 1 }
                )
        )
    }

    override fun onResumeHook() {}

    override fun getLayoutRes(): Int =
        R.layout.photo_fragment

    override fun getViewModel(): PhotoViewModel {
        // ViewModelProvider hands back the same PhotoViewModel for this fragment on every call;
        // attach is repeated with the current activity each time.
        val viewModel = ViewModelProvider(this).get(PhotoViewModel::class.java)
        viewModel.attach(requireActivity())
        return viewModel
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for pickImageRequestCode is handled; anything else is just logged.
        if (resultCode == Activity.RESULT_OK && requestCode == pickImageRequestCode) {
            Log.d(TAG, "cropImageResult")
            if (activity == null) return
            if (requestCode == pickImageRequestCode) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        AppSettings.getInstance()
                        val projection =
                            arrayOf(MediaStore.Images.Media.DATA)
                        // Calling loadInBackground directly runs the DATA column query on the
                        // calling thread.
                        val cursor =
                            CursorLoader(context, data.data, projection, null, null, null)
                                .loadInBackground()
                        // The `!!` throws if the query yields no cursor, and getColumnIndexOrThrow
                        // throws if the DATA column is absent; the cursor is closed either way.
                        val path = cursor!!.use {
                            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                            if (it.moveToFirst()) it.getString(columnIndex) else null
                        }
                        // A null path means no row or an image with no local file. The user is
                        // told, and the config is left untouched.
                        if (path == null) {
                            AppHelper.showToast(context , "This photo is not in your phone!")
                            return
                        }
                        Log.d(TAG ,"path:"+path)
                        // Saved before loadBackgrounds so the loader, reading from the database,
                        // renders with the new photo; the widget is rescheduled for the same
                        // config id.
                        config.photo_uri = path
                        DatabaseHelper.getInstance(requireContext()).saveClockConfig(config)
                        updatePreview()
                        val receiver = AlarmReceiver()
                        receiver.scheduleWidget(requireContext(), config.id)
                        loadBackgrounds()
                    }
                }
            }
        } else {
            Log.d(TAG, "resultCode:" + resultCode )
            Log.d(TAG, "requestCode:" + requestCode )
        }

    }

    private fun updatePreview() {
        // config 5 is drawn by the second wallpaper renderer
        binding.preview.setImageBitmap(if (config.id == 5) WallpaperRenderer2.renderDefaultWallpaper(requireContext()) else WallpaperRenderer.createDefaultBitmap(requireContext()))
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "PhotoFragment"
    }

}
