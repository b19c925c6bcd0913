/*
 * Video lifecycle callback that overrides only video end, doing nothing there.
 */
package app.customize.adapter;

import com.google.android.gms.ads.VideoController;

public final class NoopAdListener extends VideoController.VideoLifecycleCallbacks {

    public NoopAdListener() {
    }

    @Override
    public void onVideoEnd() { /* no-op */ }
}
