/*
 * ViewModel base that holds a subscription set and a context that has to be supplied from outside
 * through setContext.
 */
package app.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {
    public final String className = getClass().getSimpleName();
    /**
     * Cleared by BaseFragment.onDestroy() when the fragment is destroyed.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Context context;
    /**
     * Throws NullPointerException until setContext has stored a non-null context.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        throw null;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
