package app.base2;

import android.content.Context;

import h.o.a0;

public abstract class BaseViewModel extends a0 {
    public final String className = getClass().getSimpleName();
    /**
     * Disposed by BaseFragment.a0() when the fragment is destroyed.
     */
    public final i.a.f.a disposables = new i.a.f.a();
    public Context context;
    /**
     * Never returns null; throws if setContext was not called first.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        j.h.b.e.i("mContext");
        throw null;
    }

    public final void setContext(Context context) {
        j.h.b.e.e(context, "mContext");
        this.context = context;
    }
}
