package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.valvotra.countday.BR;

/**
 * Base fragment that inflates a data binding, hands it the view model, and forwards pause, resume
 * and destroy to adView when one is set.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment{
    public abstract int getLayoutRes();
    public abstract VM getViewModel();
    public abstract void setupUi();

    public final String className = getClass().getSimpleName();
    public B binding;

    public AdView adView;

    /**
     * Never returns null: if binding is still unset, the method ends by throwing.
     */
    public final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }

        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false; the fragment framework adds the returned view to the
        // container itself.
        ViewDataBinding p = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        // The field is set before the view model and lifecycle owner are applied, because those
        // steps read it back from the field.
        this.binding = (B) p;
        if (p == null) {
            throw null;
        }
        p.setVariable(BR.viewModel, getViewModel());
        B b = this.binding;
        if (b != null) {
            b.setLifecycleOwner(getViewLifecycleOwner());
            B b2 = this.binding;
            if (b2 != null) {
                return b2.getRoot();
            }
            throw null;
        }
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseViewModel vm = getViewModel();
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getSerializable("FragmentArgs");
        }
        vm.getClass();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        requireActivity();
        setupUi();
    }

    @Override
    public void onPause() {
        // With no adView the ad calls are skipped.
        AdView ad = adView;
        if (ad != null) {
            ad.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdView ad = adView;
        if (ad != null) {
            ad.destroy();
        }

        // Disposes the view model's subscriptions; the set stays open for new ones.
        getViewModel().disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdView ad = adView;
        if (ad != null) {
            ad.resume();
        }
        onResumeHook();
    }

    /**
     * Hook for subclasses, called from onDestroyView(); empty by default.
     */
    public void onViewDestroyed() { }

    /**
     * Hook for subclasses, called at the end of onResume(); empty by default.
     */
    public void onResumeHook() { }
}
