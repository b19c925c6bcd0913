/*
 * Base activity that hosts either the guide or the info fragment, picked from an int intent extra.
 * onCreate builds screenModel before it inflates the subclass layout, styles the action bar and
 * calls initViews, so getToolbarTitle and initViews can both read it. The Up button and the back
 * key share one slide transition.
 */
package app.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import com.valvotra.countday.R;
import com.valvotra.countday.model.ScreenModel;

import app.customize.adapter.InfoFragment;
import app.data.AppHelper;
import app.ui.guide.GuideFragment;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public abstract int getLayoutId();
    public abstract String getToolbarTitle();
    public abstract void initViews();

    public ScreenModel screenModel;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so the custom slide pair replaces the default transition.
        overridePendingTransition( R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as INFO, and every value other than USER_MANUAL gets the info
        // fragment.
        int type = getIntent().getIntExtra(ScreenModel.Args, ScreenModel.INFO);
        if (type == ScreenModel.USER_MANUAL) {
            screenModel = new ScreenModel(new GuideFragment(), AppHelper.getStringById(getApplicationContext(), R.string.guide));
        } else {
            screenModel = new ScreenModel(new InfoFragment(), AppHelper.getStringById(getApplicationContext(), R.string.Infos));
        }

        setContentView(getLayoutId());
        // The whole styling step is skipped when the theme provides no action bar.
        if (getSupportActionBar() != null) {
            // display options: home-as-up (4), then show-home (2)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getToolbarTitle());
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorBlack)));
        }
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
