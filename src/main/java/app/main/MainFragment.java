/*
 * The home screen fragment. It hides the back button and fills a two-column grid with saved
 * configs loaded on an IO thread. It also fills three fixed cards, for config ids 3, 4 and 5, with
 * titles and preview bitmaps. Grid data flows from the loader through ConfigListConsumer or
 * ErrorConsumer into the configs LiveData, then through the observer into the adapter. Tapping a
 * grid item or a card goes through openConfig, which swaps in the editing fragment.
 */
package app.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valvotra.countday.MainActivity;
import com.valvotra.countday.R;
import com.valvotra.countday.model.CommonModel;

import app.customize.adapter.CustomizeAdapter;
import app.base.BaseFragment;
import app.data.AppHelper;
import app.data.ClockConfigLoader;
import app.data.DatabaseHelper;
import app.databinding.MainFragmentBinding;
import app.clock.draw.BatteryWidgetRenderer;
import app.config.ConfigFragment;
import app.ui.photo.PhotoFragment;
import app.wallpaper.WallpaperRenderer;
import app.wallpaper.WallpaperRenderer2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class MainFragment extends BaseFragment<MainFragmentBinding, MainViewModel> {
    public static final int DEFAULT_POSITION = 0;
    public CustomizeAdapter configAdapter;

    @Override
    public void setupUi() {
        // Returns while unattached, because requireActivity and requireContext below would throw.
        if (getActivity() == null) return;
        FragmentActivity activity = requireActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) mainActivity.setBackButtonVisibility(View.GONE);
        ////////SET UP ADAPTER
        getViewModel().configs.observe(getViewLifecycleOwner(), new Observer<List<CommonModel>>() {
            @Override
            public void onChanged(List<CommonModel> it) {
                // Empty lists are ignored, so the empty list ErrorConsumer posts on failure keeps
                // the current items. configAdapter is read when the callback runs, not when the
                // observer is registered.
                if (!it.isEmpty())
                    configAdapter.setItems(it);
            }
        });

        final Context context = requireContext();

        // The adapter starts empty; items arrive only through the configs observer.
        final List<CommonModel> configs = new ArrayList<>();
        configAdapter = new CustomizeAdapter(context, configs, new CustomizeAdapter.ItemListener() {
            @Override
            public void onItemSelected(CommonModel model) {
                openConfig(model);
            }
        });

        RecyclerView recyclerView = getBinding().x;
        // Two columns laid out vertically, with items of uneven height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(configAdapter);


        // Load the saved configs off the main thread and publish them to the view model.
        MainViewModel viewModel = getViewModel();
        // The subscription is kept in the view model's CompositeDisposable. The loader uses the
        // context that getViewModel just set.
        CompositeDisposable disposables = viewModel.disposables;
        Context viewModelContext = viewModel.getContext();
        ClockConfigLoader loader = new ClockConfigLoader<>(viewModelContext);
        ConfigListConsumer onNext = new ConfigListConsumer<>(viewModel);
        ErrorConsumer onError = new ErrorConsumer<>(viewModel);
        ConfigLoadCompletedAction onComplete = new ConfigLoadCompletedAction(viewModel);
        // Subscribing starts the load. A list goes to ConfigListConsumer, a failure to
        // ErrorConsumer, and completion to ConfigLoadCompletedAction.
        disposables.add(Observable.fromCallable(loader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete));
        // Battery card: its preview bitmap is built from the context.
        final ImageView batteryImage = getBinding().u.v;
        BatteryWidgetRenderer batteryRenderer = new BatteryWidgetRenderer();
        batteryImage.setImageBitmap(batteryRenderer.createBatteryBitmap(requireContext()));


        // Config id 3. The click passes position 0, and openConfig then opens ConfigFragment
        // because 3 is neither 4 nor 5.
        final CommonModel model = DatabaseHelper.getInstance(requireContext()).getClockConfig(3);
       TextView batteryTitle = getBinding().u.w;
       batteryTitle.setText(model.name);

       getBinding().u.u.setOnClickListener(new WidgetClickListener(0,this, model));

       // Config id 4 (position 1) opens PhotoFragment.
       final CommonModel photoWidget = DatabaseHelper.getInstance(requireContext()).getClockConfig(4);
       TextView photoTitle = getBinding().v.w;
       photoTitle.setText(photoWidget.name);
       getBinding().v.u.setOnClickListener(new WidgetClickListener(1,this, photoWidget));

       final ImageView photoImage = getBinding().v.v;
       photoImage.setImageBitmap( WallpaperRenderer.createDefaultBitmap(requireContext()));

        // Config id 5 (position 2) also opens PhotoFragment, with a preview from
        // WallpaperRenderer2.
        final CommonModel quadrilateralWidget = DatabaseHelper.getInstance(requireContext()).getClockConfig(5);
        TextView title = getBinding().w.w;
        title.setText(quadrilateralWidget.name);
        getBinding().w.u.setOnClickListener(new WidgetClickListener(2, this, quadrilateralWidget));
        final ImageView image = getBinding().w.v;
        image.setImageBitmap(WallpaperRenderer2.renderDefaultWallpaper(requireContext()));
    }


    /**
     * Does nothing unless the host is MainActivity. For example, id 4 or 5 gives PhotoFragment and
     * id 3 gives ConfigFragment. Either fragment replaces the content of R.id.main under the tag
     * "ConfigFragment".
     */
    public final void openConfig(CommonModel configModel) {
        FragmentActivity activity = requireActivity();
        MainActivity mainActivity = activity instanceof  MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
         BaseFragment fragment ;
         // Despite the indentation, the else covers only the assignment, so replaceFragment runs
         // for both branches.
         if(configModel.id == 4 || configModel.id == 5){
             fragment= new PhotoFragment(configModel) ;

         } else
            fragment= new ConfigFragment(configModel);
            AppHelper.replaceFragment(mainActivity.getSupportFragmentManager(), "ConfigFragment", R.id.main,
                    fragment);
        }
    }

    /**
     * ViewModelProvider(this) returns the same fragment-scoped instance on each call. Each call
     * resets its context, so setupUi's repeated calls share one view model.
     */
    @Override
    public MainViewModel getViewModel() {
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        Context context = requireContext();
        mainViewModel.setContext(context);
        return mainViewModel;
    }

    @Override
    public void onResumeHook() { }

    @Override
    public int getLayoutRes() {
        return R.layout.main_fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
