/*
 * Builds the get-started screen, which hides the host's back button and wires the start button to
 * replace the main container with MainFragment. On API 17 and above, the ic_background drawable is
 * shrunk to 40% and blurred with RenderScript, then set as the item layout's background. Older
 * devices show the unblurred image in a separate ImageView. The view model is scoped to this
 * fragment and handed the context.
 */
package app.ui.getstarted;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.data.AppHelper;
import app.data.DatabaseHelper;
import app.databinding.GetStartedFragmentBinding;
import app.main.MainFragment;

import com.valvotra.countday.MainActivity;
import com.valvotra.countday.R;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class GetStartedFragment extends BaseFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.get_started_fragment;
    }

    @Override
    public void setupUi() {

        DatabaseHelper db = DatabaseHelper.getInstance(requireContext());
        db.getClockConfig(3);

        FragmentActivity fragmentActivity = requireActivity();
        // The host may be any FragmentActivity, and the back button is only hidden when it is a
        // MainActivity.
        MainActivity activity = fragmentActivity instanceof MainActivity ? (MainActivity) fragmentActivity : null;
        if(activity != null) {

            activity.setBackButtonVisibility(View.GONE);
        }

        ((GetStartedFragmentBinding) getBinding()).start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The activity is resolved on each click; requireActivity throws
                // IllegalStateException if the fragment is no longer attached.
                FragmentActivity fragmentActivity = requireActivity();
                MainActivity activity = fragmentActivity instanceof MainActivity ? (MainActivity) fragmentActivity : null;
                if(activity != null) {

                    MainFragment fragment = new MainFragment();

                    String tag = "";
                    int containerId = R.id.main;
                    AppHelper.replaceFragment(activity
                            .getSupportFragmentManager(), tag, containerId, fragment);
                }
            }
        });

        // ScriptIntrinsicBlur needs API 17 (JELLY_BEAN_MR1), which is why there are two branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            FrameLayout viewGroup = ((GetStartedFragmentBinding) getBinding()).item;
            Resources res = getResources();
            Context context = requireContext();
            int id = R.drawable.ic_background;
            // The blur intrinsic accepts radii above 0 and up to 25, so 8.5 is in range.
            float radius = 8.5f;

            // Blur a downscaled copy of the background image and use it as the item's background
            Bitmap image = BitmapFactory.decodeResource(getResources(), id);
            // Scaling by 0.4 cuts the pixels to blur, so a 1000 x 500 image becomes 400 x 200, and
            // the blur looks wider once the result is stretched to fill the view.
            Bitmap scaledImage = Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * 0.4F),
                    Math.round(image.getHeight() * 0.4F), false);
            Bitmap outputBitmap = Bitmap.createBitmap(scaledImage);
            RenderScript rs = RenderScript.create(context);
            // U8_4 is the element type with four 8-bit channels per pixel that the blur runs on.
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, scaledImage);
            Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
            blur.setRadius(radius);
            blur.setInput(tmpIn);
            blur.forEach(tmpOut);
            // forEach writes into tmpOut, and copyTo moves the blurred pixels back into
            // outputBitmap before the context is destroyed.
            tmpOut.copyTo(outputBitmap);
            // Destroying the context releases the script, both allocations and its thread.
            rs.destroy();
            viewGroup.setBackground(new BitmapDrawable(res, outputBitmap));
        } else {

            ImageView imageView = ((GetStartedFragmentBinding) getBinding()).imageBackground;
            imageView.setImageResource(R.drawable.ic_background);
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        // ViewModelProvider(this) scopes the model to this fragment, and setContext runs on every
        // call with the current context.
        GetStartedViewModel viewModel = new ViewModelProvider(this).get(GetStartedViewModel.class);
        Context context = requireContext();
        viewModel.setContext(context);
        return viewModel;
    }

    @Override
    public void onResumeHook() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
