/*
 * Robolectric tests of MainActivity's screens and header. Each test starts the app through
 * TestHost with io work on the calling thread, launches MainActivity, and moves between screens by
 * clicking views. It then checks which fragment fills R.id.main, the header title and buttons, the
 * back stack and the intents that were started. Helpers idle the main looper after each action,
 * and preview forces a measure and layout so grid rows exist. The pro-status tests write their
 * preference before launching, so it is in place while the activity and the ad managers are set
 * up.
 */
package com.valvotra.countday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.config.ConfigFragment;
import app.customize.adapter.CustomizeAdapter;
import app.customize.adapter.FontDialog;
import app.customize.adapter.InfoFragment;
import app.databinding.ConfigFontBindingImpl;
import app.dialog.ExitDialogFragment;
import app.main.ConfigListConsumer;
import app.main.ErrorConsumer;
import app.main.MainFragment;
import app.main.MainViewModel;
import app.ui.getstarted.GetStartedFragment;
import app.ui.holder.FontViewHolder;
import app.ui.holder.ImageViewHolder;
import app.ui.photo.PhotoFragment;
import com.valvotra.countday.common.MyApp;
import com.valvotra.countday.model.CommonModel;
import com.valvotra.countday.model.ScreenModel;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The main activity: start, get started, home, exit dialog, share and rate, the pro flag, and the navigation rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Cast to MyApp so tests can read its ad-manager fields.
     */
    private MyApp app;

    @Before
    public void setUp() {
        app = (MyApp) TestHost.start(70);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Unlike the photo tests, this runs only tasks that are due now; delayed posts stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Returns whichever fragment currently fills the main container, which is how the tests tell
     * which screen is shown.
     */
    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main);
    }

    /**
     * Tapping start on the get-started screen is expected to put MainFragment in the container;
     * the cast fails if any other screen shows.
     */
    private static MainFragment openHome(MainActivity activity) {
        activity.findViewById(R.id.start).performClick();
        idle();
        return (MainFragment) screen(activity);
    }

    private static TextView title(MainActivity activity) {
        return activity.binding.headerItem.title;
    }

    /** The preview at the grid position, scrolled into view. */
    private static ImageViewHolder preview(MainFragment home, int position) {
        RecyclerView grid = home.getBinding().x;
        grid.scrollToPosition(position);
        // scrollToPosition only requests a scroll. Measuring and laying out at the current size
        // applies it at once, so the holder is bound without idling.
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        return (ImageViewHolder) grid.findViewHolderForAdapterPosition(position);
    }

    /** True when the image shows a bitmap with more than one colour in it. */
    private static boolean rendered(ImageView image) {
        Drawable drawable = image.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) return false;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Set<Integer> colours = new HashSet<>();
        // Samples every fourth pixel in both directions, so a 100x100 bitmap gives 25x25 = 625
        // samples. A blank or single-colour image yields one colour and counts as not rendered.
        for (int x = 0; x < bitmap.getWidth(); x += 4) {
            for (int y = 0; y < bitmap.getHeight(); y += 4) {
                colours.add(bitmap.getPixel(x, y));
            }
        }
        return colours.size() > 1;
    }

    /**
     * Pops the oldest started-activity intent not yet read from the application shadow, or returns
     * null if there is none.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * A hidden button gives null, so the assertion fails on visibility as well as on wrong text.
     */
    private static String shownWord(MainActivity activity, int id) {
        TextView button = activity.findViewById(id);
        return button.isShown() ? button.getText().toString() : null;
    }

    /**
     * commit writes synchronously, so the flag is stored before the activity launches.
     */
    private static void setPro() {
        RuntimeEnvironment.getApplication().getSharedPreferences("custom_status_bar", 0)
                .edit().putBoolean("isPro", true).commit();
    }

    @Test
    public void startShowsHeaderBannerAndGetStartedScreen() {
        MainActivity activity = launch();

        assertEquals(activity.getString(R.string.app_name), title(activity).getText().toString());
        assertEquals("Menu", shownWord(activity, R.id.menu_button));
        assertEquals("Share", shownWord(activity, R.id.share_button));
        assertEquals("Rate", shownWord(activity, R.id.rate_button));
        assertEquals(View.GONE, activity.findViewById(R.id.back).getVisibility());
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.ad_container)).getChildCount());
        // The native ad manager lives on the application, so it holds the application, not this activity.
        assertSame(app, app.nativeAdManager.activity);
        assertTrue(screen(activity) instanceof GetStartedFragment);
        assertTrue(activity.findViewById(R.id.start).isShown());
    }

    @Test
    public void getStartedBlursBackgroundAndStartOpensHome() {
        MainActivity activity = launch();

        Drawable background = activity.findViewById(R.id.item).getBackground();
        assertTrue(background instanceof BitmapDrawable);
        Bitmap source = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_background);
        // The blurred background is 0.4 times the source width, rounded, so a 1000 px wide source
        // would give 400 px.
        assertEquals(Math.round(source.getWidth() * 0.4f), ((BitmapDrawable) background).getBitmap().getWidth());

        activity.findViewById(R.id.start).performClick();
        idle();
        assertTrue(screen(activity) instanceof MainFragment);
        // No back-stack entry means the home screen sits at the bottom of the stack and back
        // cannot return to get-started.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void homeShowsPreviewsAndCardsAndTapOpensConfig() {
        MainActivity activity = launch();
        MainFragment home = openHome(activity);

        List<Integer> ids = new ArrayList<>();
        // The grid holds configs 1, 2, 6, 7, 8 and 9 in that order, and each preview must show a
        // drawn image; the three cards u, v and w are checked by title and by their images.
        for (CommonModel model : home.configAdapter.items) ids.add(model.id);
        assertEquals(Arrays.asList(1, 2, 6, 7, 8, 9), ids);
        for (int position = 0; position < 6; position++) {
            assertTrue("preview " + position, rendered(preview(home, position).binding.image));
        }
        assertEquals("Battery", home.getBinding().u.w.getText().toString());
        assertEquals("Photo", home.getBinding().v.w.getText().toString());
        assertEquals("Quadrilateral", home.getBinding().w.w.getText().toString());
        assertTrue(rendered(home.getBinding().u.v));
        assertTrue(rendered(home.getBinding().v.v));
        assertTrue(rendered(home.getBinding().w.v));

        // Grid position 1 is config 2, whose config screen is titled "Classic clock" and shows the
        // Back arrow.
        preview(home, 1).binding.container.performClick();
        idle();
        assertTrue(screen(activity) instanceof ConfigFragment);
        assertEquals("Classic clock", title(activity).getText().toString());
        assertEquals("Back", shownWord(activity, R.id.back));
    }

    // openConfig: ids 4 and 5 open the photo screen, every other id the config screen.
    @Test
    public void cardsOpenPhotoOrConfigScreenById() {
        MainActivity activity = launch();
        FragmentManager fm = activity.getSupportFragmentManager();

        openHome(activity).getBinding().u.u.performClick();
        idle();
        assertTrue(screen(activity) instanceof ConfigFragment);
        assertEquals("Battery", title(activity).getText().toString());

        // Pops synchronously so the next lookup finds the home screen before its card is clicked.
        fm.popBackStackImmediate();
        ((MainFragment) screen(activity)).getBinding().v.u.performClick();
        idle();
        assertTrue(screen(activity) instanceof PhotoFragment);
        assertEquals("Photo", title(activity).getText().toString());

        fm.popBackStackImmediate();
        ((MainFragment) screen(activity)).getBinding().w.u.performClick();
        idle();
        assertTrue(screen(activity) instanceof PhotoFragment);
        assertEquals("Quadrilateral", title(activity).getText().toString());
    }

    // A failed load (ErrorConsumer) or an empty result (ConfigListConsumer) keeps the grid.
    @Test
    public void failedOrEmptyLoadKeepsGrid() throws Exception {
        MainActivity activity = launch();
        MainFragment home = openHome(activity);
        MainViewModel viewModel = home.getViewModel();
        CustomizeAdapter adapter = home.configAdapter;
        assertEquals(6, adapter.getItemCount());

        new ErrorConsumer<>(viewModel).accept(new IllegalStateException("no database"));
        idle();
        assertEquals(6, adapter.getItemCount());

        new ConfigListConsumer<>(viewModel).accept(new ArrayList<CommonModel>());
        idle();
        assertEquals(6, adapter.getItemCount());
    }

    // Back and the header back arrow pop a config screen; on the first screen the arrow does nothing.
    @Test
    public void backPopsConfigScreenAndHeaderBackDoesNothingOnFirstScreen() {
        MainActivity activity = launch();
        FragmentManager fm = activity.getSupportFragmentManager();

        // On get-started the back stack is empty, so the arrow must neither pop nor finish the
        // activity.
        activity.findViewById(R.id.back).performClick();
        idle();
        assertTrue(screen(activity) instanceof GetStartedFragment);
        assertFalse(activity.isFinishing());

        MainFragment home = openHome(activity);
        home.getBinding().u.u.performClick();
        idle();
        // System back from a config screen returns to home without the exit dialog, restores the
        // app-name title and hides the arrow. The second round checks that the header arrow pops
        // in the same way, leaving an empty back stack.
        activity.onBackPressed();
        idle();
        assertTrue(screen(activity) instanceof MainFragment);
        assertNull(fm.findFragmentByTag("ExitDialog"));
        assertEquals(activity.getString(R.string.app_name), title(activity).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.back).getVisibility());

        ((MainFragment) screen(activity)).getBinding().u.u.performClick();
        idle();
        activity.findViewById(R.id.back).performClick();
        idle();
        assertTrue(screen(activity) instanceof MainFragment);
        assertEquals(0, fm.getBackStackEntryCount());
    }

    @Test
    public void exitDialogCancelStaysAndOkFinishes() {
        MainActivity activity = launch();
        FragmentManager fm = activity.getSupportFragmentManager();

        activity.onBackPressed();
        idle();
        ExitDialogFragment dialog = (ExitDialogFragment) fm.findFragmentByTag("ExitDialog");
        assertTrue(dialog.getDialog().isShowing());
        dialog.binding.v.performClick();
        idle();
        assertNull(fm.findFragmentByTag("ExitDialog"));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        ((ExitDialogFragment) fm.findFragmentByTag("ExitDialog")).binding.w.performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareAndRateStartStoreIntents() {
        MainActivity activity = launch();

        // No idle is needed, because the activity is started inside the click handler. Share must
        // wrap an ACTION_SEND whose text ends with the app's store-details path. Rate must view a
        // market Uri for the same package.
        activity.findViewById(R.id.share_button).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.valvotra.countday"));

        activity.findViewById(R.id.rate_button).performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.valvotra.countday"), rate.getData());
    }

    // A pro user gets no ad managers and no premium offer.
    @Test
    public void proUserGetsNoAdManagersNorPremiumBlock() {
        // With the flag set before launch, all four ad-manager fields must stay null.
        setPro();
        MainActivity activity = launch();
        assertNull(app.nativeAdManager);
        assertNull(app.appOpenAdManager);
        assertNull(app.rewardedAdManager);
        assertNull(app.appOpenManager);

        // EmptyActivity is given ScreenModel.INFO as its argument and hosts InfoFragment, whose
        // premium block must be hidden for a pro user.
        Intent infos = new Intent(activity, EmptyActivity.class).putExtra(ScreenModel.Args, ScreenModel.INFO);
        EmptyActivity screen = Robolectric.buildActivity(EmptyActivity.class, infos).setup().get();
        idle();
        InfoFragment fragment = (InfoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main);
        assertEquals(View.GONE, fragment.binding.premium.premiumLayout.getVisibility());
    }

    // A pro user picks a locked font without the unlock dialog.
    @Test
    public void proUserChoosesLockedFontWithoutUnlockDialog() {
        // Opens the config at grid position 0 and then its font dialog. For a pro user, the font
        // at position 9 shows no lock icon, and clicking it focuses it without adding
        // UnlockFragment.
        setPro();
        MainActivity activity = launch();
        FragmentManager fm = activity.getSupportFragmentManager();
        preview(openHome(activity), 0).binding.container.performClick();
        idle();
        ConfigFragment config = (ConfigFragment) screen(activity);
        ((ConfigFontBindingImpl) config.getBinding().configFont).getFontButton().performClick();
        idle();

        FontDialog dialog = (FontDialog) fm.findFragmentByTag("FontDialog");
        RecyclerView fonts = dialog.getView().findViewById(R.id.recycler_view);
        int alger = 9; // locked in the database
        fonts.scrollToPosition(alger);
        // Uses the same measure-and-layout step as preview so the row at position 9 is bound
        // before it is looked up.
        fonts.measure(View.MeasureSpec.makeMeasureSpec(fonts.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(fonts.getHeight(), View.MeasureSpec.EXACTLY));
        fonts.layout(fonts.getLeft(), fonts.getTop(), fonts.getRight(), fonts.getBottom());
        FontViewHolder row = (FontViewHolder) fonts.findViewHolderForAdapterPosition(alger);
        assertEquals(View.GONE, row.binding.lockIcon.getVisibility());
        row.itemView.performClick();
        idle();
        assertNull(fm.findFragmentByTag("UnlockFragment"));
        assertTrue(dialog.adapter.items.get(alger).isFocus);
    }
}
