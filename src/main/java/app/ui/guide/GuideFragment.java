package app.ui.guide;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.data.AppHelper;
import app.databinding.GuideFragmentBinding;

import com.valvotra.countday.R;

import androidx.lifecycle.ViewModelProvider;

public final class GuideFragment extends BaseFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.guide_fragment;
    }

    @Override
    public void setupUi() {
        // Keeps the created ad view in adView and also places it inside the layout's
        // adContainer.
        adView = AppHelper.createAdView(requireActivity());
        ((GuideFragmentBinding) getBinding()).adContainer.addView(adView);
    }

    @Override
    public BaseViewModel getViewModel() {
        // The view model comes from the fragment's provider and is then given the activity as its
        // context.
        GuideViewModel viewModel = new ViewModelProvider(this).get(GuideViewModel.class);
        viewModel.setContext(requireActivity());
        return viewModel;
    }

    @Override
    public void onResumeHook() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
