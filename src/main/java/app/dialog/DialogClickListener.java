/*
 * Each exit-dialog button gets its own listener, and the index the listener was built with decides
 * which action runs on each click.
 */
package app.dialog;

import android.view.View;

/**
 * Exit dialog button: 0 (OK) finishes the activity and so leaves the app, 1 (Cancel) only closes
 * the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int which;
    public final ExitDialogFragment dialog;

    public DialogClickListener(int which, ExitDialogFragment dialog) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case 0:
                // requireActivity throws IllegalStateException if the dialog is no longer attached
                // to an activity.
                dialog.requireActivity().finish();
                break;
            case 1:
                dialog.dismiss();
                break;
            // Any other index is ignored, so a click does nothing.
            default:
                break;
        }
    }
}
