package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valvotra.countday.R;

import app.data.AppHelper;
import app.databinding.ExitDialogBinding;

import unnamed.DialogClickListener;

public final class ExitDialogFragment extends d.d.b.b.h.e {
    public ExitDialogBinding binding;

    @Override
    public void V(Bundle savedInstanceState) {
        super.V(savedInstanceState);

        // The dialog may be null here, so both settings are skipped in that case.
        Dialog dialog = i0;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            // requestWindowFeature only takes effect if called before the window's content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public View Y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // o0 reads this field, so it must be set before o0 runs.
        binding = (ExitDialogBinding) h.l.e.b(inflater, R.layout.exit_dialog, container, false);
        return binding.k;
    }

    @Override
    public void o0(View view, Bundle savedInstanceState) {
        if (n() == null) return;

        binding.u.addView(AppHelper.createAdView(r()));

        binding.w.setText(android.R.string.ok);
        binding.v.setText(android.R.string.cancel);
        // The first argument is the only difference between the two listeners: 0 for OK, 1 for
        // Cancel.
        binding.w.setOnClickListener(new DialogClickListener(0, this));
        binding.v.setOnClickListener(new DialogClickListener(1, this));
    }

    @Override
    public void Z() {
        super.Z();
    }
}
