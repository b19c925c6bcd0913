package app.main;

import android.util.Log;

/**
 * Runs when the config load completes, and only writes a debug log.
 */
public final class LoginCompletedAction implements i.a.h.a {
    public final MainViewModel viewModel;

    public LoginCompletedAction(MainViewModel mainViewModel) {
        viewModel = mainViewModel;
    }

    @Override
    public final void run() {
        String str = viewModel.tag;
        String message = "Login Completed";
        Log.d(str, message);
    }
}
