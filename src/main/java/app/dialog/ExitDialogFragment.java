/*
 * A bottom-sheet exit dialog that inflates exit_dialog through data binding. It adds an ad view to
 * one container and labels its two buttons with the platform OK and Cancel strings. Clicks go to
 * DialogClickListener with code 0 for OK and 1 for Cancel.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valvotra.countday.R;

import app.data.AppHelper;
import app.databinding.ExitDialogBinding;

public final class ExitDialogFragment extends BottomSheetDialogFragment {
    public ExitDialogBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getDialog() can return null this early, so these window settings apply only if a dialog
        // already exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onViewCreated reads this field, so it must be set before onViewCreated runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.exit_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // When detached, it returns before touching binding, so no ad is added and the buttons get
        // no text or listeners.
        if (getActivity() == null) return;

        binding.u.addView(AppHelper.createAdView(getContext()));

        binding.w.setText(android.R.string.ok);
        binding.v.setText(android.R.string.cancel);
        // The listener acts on the code and this fragment: 0 goes with OK (w) and 1 with Cancel
        // (v).
        binding.w.setOnClickListener(new DialogClickListener(0, this));
        binding.v.setOnClickListener(new DialogClickListener(1, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
