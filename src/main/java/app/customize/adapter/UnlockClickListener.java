package app.customize.adapter;

import android.view.View;

import com.valvotra.countday.common.MyApp;

import app.ads.RewardedAdManager;
import app.data.AppHelper;

/**
 * Buttons of the unlock dialog, told apart by index: 0 closes it, 1 shows a rewarded ad whose
 * completion unlocks through CallbackForwarder, 2 opens the premium app's store page.
 */
public final class UnlockClickListener implements View.OnClickListener {

    public final int index;
    public final UnlockFragment dialog;

    public UnlockClickListener(int index, UnlockFragment dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (index == 0) {
            dialog.dismiss();
        } else if (index == 1) {
            RewardedAdManager manager = ((MyApp) dialog.requireActivity().getApplicationContext()).rewardedAdManager;
            manager.showAd(dialog.requireActivity(), new CallbackForwarder(dialog));
        } else if (index == 2) {
            AppHelper.openAppInStore(dialog.requireActivity(), "com.example.android12designpro");
        }
    }
}
