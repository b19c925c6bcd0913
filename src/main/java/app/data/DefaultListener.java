/*
 * Receives the Google Mobile Ads initialization callback, reads MyApp.DEFAULT_FLAG and does
 * nothing with the status; one shared instance serves every registration.
 */
package app.data;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.valvotra.countday.common.MyApp;

public final class DefaultListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int i = MyApp.DEFAULT_FLAG;
    }

    public static final DefaultListener instance = new DefaultListener();
}
