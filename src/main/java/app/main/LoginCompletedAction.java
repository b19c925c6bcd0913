package app.main;

import android.util.Log;

import io.reactivex.functions.Action;

/**
 * Runs when the config load completes, and only writes a debug log.
 */
public final class LoginCompletedAction implements Action {
    public final MainViewModel viewModel;

    public LoginCompletedAction(MainViewModel mainViewModel) {
        viewModel = mainViewModel;
    }

    @Override
    public final void run() {
        String str = viewModel.className;
        String message = "Login Completed";
        Log.d(str, message);
    }
}
