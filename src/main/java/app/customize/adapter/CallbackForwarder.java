package app.customize.adapter;

import app.callback.Callback;

/**
 * Khi mở khoá xong:
 * • báo cho host.callBack (nếu có)
 * • dismiss dialog
 */
public final class CallbackForwarder implements Callback {

    public final UnlockFragment host;

    public CallbackForwarder(UnlockFragment host) {
        this.host = host;
    }

    @Override
    public final void onComplete() {
        // The host callback is optional; the dialog call below still runs when it is null.
        UnlockFragment.Callback callback = host.callBack;
        if (callback != null) callback.onUnlocked();
        host.dismiss();
    }
}
