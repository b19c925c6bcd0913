/*
 * RxJava completion callback that logs under the view model's className tag and changes no state,
 * so adding it to a subscription or removing it affects only logging.
 */
package app.main;

import android.util.Log;

import io.reactivex.functions.Action;

/**
 * Runs when the config load completes, and only writes a debug log.
 */
public final class ConfigLoadCompletedAction implements Action {
    public final MainViewModel viewModel;

    public ConfigLoadCompletedAction(MainViewModel mainViewModel) {
        viewModel = mainViewModel;
    }

    @Override
    public final void run() {
        Log.d(viewModel.className, "Login Completed");
    }
}
