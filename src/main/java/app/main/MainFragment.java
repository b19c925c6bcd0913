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
import app.base2.BaseFragment;
import app.data.AppHelper;
import app.data.ClockConfigLoader;
import app.data.DatabaseHelper;
import app.databinding.MainFragmentBinding;
import app.clock.draw.BatteryWidgetRenderer;
import app.config.ConfigFragment;
import app.ui.photo.PhotoFragment;
import app.wallpaper.WallpaperRenderer;
import app.wallpaper.WallpaperRenderer2;

import h.m.b.p;
import h.o.b0;
import h.o.s;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: a two-column grid of saved configs plus three fixed widget cards for configs 3, 4
 * and 5.
 */
public final class MainFragment extends BaseFragment<MainFragmentBinding, MainViewModel> {
    public static final int DEFAULT_POSITION = 0;
    public CustomizeAdapter netWorkAdapter;

    @Override
    public void setupUi() {
        if (n() == null) return;
        p activity = u0();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        // Outside a MainActivity the back-button call is skipped and setup continues.
        if (mainActivity != null) mainActivity.setBackButtonVisibility(View.GONE);
        ////////SET UP ADAPTER
        getViewModel().configs.e(L(), new s<List<CommonModel>>() {
            @Override
            public void c(List<CommonModel> it) {
                // Empty lists are ignored, so the empty list ErrorConsumer posts on failure keeps
                // the current items. netWorkAdapter is read when the callback runs, not when the
                // observer is registered.
                if (!it.isEmpty())
                    netWorkAdapter.setItems(it);
            }
        });

        final Context context = v0();

        final List<CommonModel> configs = new ArrayList<>();
        netWorkAdapter = new CustomizeAdapter(context, configs, new CustomizeAdapter.ItemListener() {
            @Override
            public void onItemSelected(CommonModel i) {
                openConfig(i);
            }
        });

        RecyclerView recyclerView = getBinding().x;
        // Two columns, laid out and scrolled vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(netWorkAdapter);


        // Load the saved configs off the main thread and publish them to the view model.
        MainViewModel viewModel = getViewModel();
        i.a.f.a disposables = viewModel.disposables;
        Context viewModelContext = viewModel.getContext();
        ClockConfigLoader loader = new ClockConfigLoader<>(viewModelContext);
        i.a.i.e.a.b fromCallable = new i.a.i.e.a.b<>(loader);
        // A null scheduler throws NullPointerException before anything is subscribed.
        i.a.d_2 ioScheduler = i.a.k.a.a_4;
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        i.a.b subscribeOn = new i.a.i.e.a.d_2<>(fromCallable, ioScheduler);
        i.a.d_2 mainScheduler = i.a.e.a.a.a_4;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        i.a.b observeOn = subscribeOn.a(mainScheduler);
        ConfigListConsumer onNext = new ConfigListConsumer<>(viewModel);
        ErrorConsumer onError = new ErrorConsumer<>(viewModel);
        LoginCompletedAction onComplete = new LoginCompletedAction(viewModel);
        i.a.h.b onSubscribe = i.a.i.b.a.b;
        i.a.i.d.c observer = new i.a.i.d.c<>(onNext, onError, onComplete, onSubscribe);
        // Subscribing starts the load. A list goes to ConfigListConsumer, a failure to
        // ErrorConsumer, and completion to LoginCompletedAction.
        observeOn.c(observer);
        disposables.d(observer);
        final ImageView batteryImage = getBinding().u.v;
        BatteryWidgetRenderer batteryRenderer = new BatteryWidgetRenderer();
        batteryImage.setImageBitmap(batteryRenderer.createBatteryBitmap(v0()));


        // model.name is read without a null check, so config 3 must exist. The same holds for
        // configs 4 and 5 below.
        final CommonModel model = DatabaseHelper.getInstance(v0()).getClockConfig(3);
       TextView batteryTitle = getBinding().u.w;
       batteryTitle.setText(model.name);

       // Positions 0, 1 and 2 all end in openConfig with the given model.
       getBinding().u.u.setOnClickListener(new WidgetClickListener(0,this, model));

       final CommonModel photoWidget = DatabaseHelper.getInstance(v0()).getClockConfig(4);
       TextView photoTitle = getBinding().v.w;
       photoTitle.setText(photoWidget.name);
       getBinding().v.u.setOnClickListener(new WidgetClickListener(1,this, photoWidget));

       final ImageView photoImage = getBinding().v.v;
       photoImage.setImageBitmap( WallpaperRenderer.createDefaultBitmap(v0()));

        final CommonModel quadrilateralWidget = DatabaseHelper.getInstance(v0()).getClockConfig(5);
        TextView title = getBinding().w.w;
        title.setText(quadrilateralWidget.name);
        getBinding().w.u.setOnClickListener(new WidgetClickListener(2, this, quadrilateralWidget));
        final ImageView image = getBinding().w.v;
        image.setImageBitmap(WallpaperRenderer2.renderDefaultWallpaper(v0()));
    }


    public final void openConfig(CommonModel configModel) {
        p activity = u0();
        MainActivity mainActivity = activity instanceof  MainActivity ? (MainActivity) activity : null;
        // Nothing opens unless the fragment is hosted by a MainActivity.
        if (mainActivity != null) {
         BaseFragment fragment ;
         // Ids 4 and 5 open PhotoFragment and every other id opens ConfigFragment. For example,
         // config 3 (the battery card) opens ConfigFragment.
         if(configModel.id == 4 || configModel.id == 5){
             fragment= new PhotoFragment(configModel) ;

         } else
            fragment= new ConfigFragment(configModel);
            // Both fragment types are added under the tag "ConfigFragment".
            AppHelper.replaceFragment(mainActivity.o(), "ConfigFragment", R.id.main,
                    fragment);
        }
    }

    @Override
    public MainViewModel getViewModel() {
        // setupUi calls this several times, and each call sets the context again.
        MainViewModel mainViewModel = new b0(this).a(MainViewModel.class);
        Context context = v0();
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
    public void Z() {
        super.Z();
    }

}
