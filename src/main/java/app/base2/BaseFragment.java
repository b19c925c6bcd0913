package app.base2;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import d.d.b.a.a.i_2;
import d.d.b.a.a.k_2;
import d.d.b.a.b.k.d_2;
import d.d.b.a.e.a.eq;
import d.d.b.a.e.a.mo;

import h.m.b.m;

/**
 * Base fragment that inflates a data binding, hands it the view model, and forwards pause, resume
 * and destroy to adController when one is set.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends m{
    public abstract int getLayoutRes();
    public abstract VM getViewModel();
    public abstract void setupUi();

    public final String className = getClass().getSimpleName();
    public B binding;

    public i_2 adController;

    /**
     * Never returns null: if binding is still unset, the method ends by throwing.
     */
    public final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }
        j.h.b.e.i("binding");

        throw null;
    }

    @Override
    public View Y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.h.b.e.e(inflater, "inflater");
        // Inflated with attachToParent false; the fragment framework adds the returned view to the
        // container itself.
        ViewDataBinding p = h.l.e.b(inflater, getLayoutRes(), container, false);
        j.h.b.e.d(p, "DataBindingUtil.inflate(…          false\n        )");
        // The field is set before the view model and lifecycle owner are applied, because those
        // steps read it back from the field.
        this.binding = (B) p;
        if (p == null) {
            j.h.b.e.i("binding");
            throw null;
        }
        p.t(1, getViewModel());
        B b = this.binding;
        if (b != null) {
            b.r(L());
            B b2 = this.binding;
            if (b2 != null) {
                return b2.k;
            }
            j.h.b.e.i("binding");
            throw null;
        }
        j.h.b.e.i("binding");
        throw null;
    }

    @Override
    public void V(Bundle savedInstanceState) {
        super.V(savedInstanceState);
        BaseViewModel vm = getViewModel();
        j.h.b.e.e(this, "$this$fragmentArgs");
        Bundle bundle = this.j_3;
        if (bundle != null) {
            bundle.getSerializable("FragmentArgs");
        }
        vm.getClass();
    }

    @Override
    public void o0(View view, Bundle savedInstanceState) {
        j.h.b.e.e(view, "view");
        u0();
        setupUi();
    }

    @Override
    public void g0() {
        // With no adController the ad calls are skipped. A RemoteException is logged and not
        // rethrown, so the lifecycle call still completes.
        k_2 ad = adController;
        if (ad != null) {
            eq adManager = ad.d_4;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                mo listener = adManager.i;
                if (listener != null) {
                    listener.c();
                }
            } catch (RemoteException e) {
                d_2.p2("#007 Could not call remote method.", e);
            }
        }
        G = true;
    }

    @Override
    public void Z() {
        G = true;
        onViewDestroyed();
    }

    @Override
    public void a0() {
        G = true;
        k_2 ad = adController;
        if (ad != null) {
            eq adManager = ad.d_4;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                mo listener = adManager.i;
                if (listener != null) {
                    listener.d();
                }
            } catch (RemoteException e) {
                d_2.p2("#007 Could not call remote method.", e);
            }
        }

        // Disposes the view model's subscriptions once. The check is repeated under the lock so
        // that only one caller takes the set.
        i.a.f.a viewModelDisposables = getViewModel().disposables;
        if (viewModelDisposables.e) {
            return;
        }

        i.a.i.h.b<i.a.f.b> disposables;
        synchronized (viewModelDisposables) {
            if (viewModelDisposables.e) {
                return;
            }

            disposables = viewModelDisposables.d_4;
            // The set is detached while the lock is held; disposing it happens after the
            // synchronized block is left.
            viewModelDisposables.d_4 = null;
        }

        viewModelDisposables.e(disposables);
    }

    @Override
    public void k0() {
        G = true;
        k_2 ad = adController;
        if (ad != null) {
            eq adManager = ad.d_4;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                mo listener = adManager.i;
                if (listener != null) {
                    listener.e();
                }
            } catch (RemoteException e) {
                d_2.p2("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * Hook for subclasses, called from Z(); empty by default.
     */
    public void onViewDestroyed() { }
}
