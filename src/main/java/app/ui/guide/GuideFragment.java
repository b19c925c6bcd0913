package app.ui.guide;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import app.data.AppHelper;
import app.databinding.GuideFragmentBinding;

import com.valvotra.countday.R;

import h.o.b0;

public final class GuideFragment extends BaseFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.guide_fragment;
    }

    @Override
    public void setupUi() {
        // Keeps the created ad view in adController and also places it inside the layout's
        // adContainer.
        adController = AppHelper.createAdView(u0());
        ((GuideFragmentBinding) getBinding()).adContainer.addView(adController);
    }

    @Override
    public BaseViewModel getViewModel() {
        // The view model is obtained through the fragment's provider and then given u0() as its
        // context.
        GuideViewModel viewModel = new b0(this).a(GuideViewModel.class);
        viewModel.setContext(u0());
        return viewModel;
    }

    @Override
    public void onResumeHook() {
    }

    @Override
    public void Z() {
        super.Z();
    }
}
