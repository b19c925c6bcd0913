/*
 * Drives the header menu of MainActivity and the Guide and Infos screens that EmptyActivity hosts,
 * under Robolectric. Taps only record the intents they would start, so each test reads them back
 * with nextStarted. For menu picks, the test replays the intent into a new EmptyActivity to see
 * which fragment lands in R.id.main. The main looper is drained after each step that posts work,
 * so dialogs and fragment commits have settled before anything is asserted.
 */
package com.valvotra.countday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.customize.adapter.InfoFragment;
import app.ui.guide.GuideFragment;
import app.ui.holder.AppNameViewHolder;
import app.ui.holder.MenuItemViewHolder;
import com.valvotra.countday.model.CommonModel;
import com.valvotra.countday.model.ScreenModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The header menu and the Guide and Infos screens it opens in EmptyActivity. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @Before
    public void setUp() {
        // Gives every test freshly built database and preference helpers; the battery level plays
        // no part in these screens' assertions.
        TestHost.start(70);
    }

    private static void idle() {
        // Runs the tasks now due on the paused main looper, including those they post, so a
        // click's effects are visible to the next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        // Takes the oldest recorded start off the queue, or null when nothing was started, so each
        // call consumes one intent and a later call sees only newer starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static EmptyActivity open(Intent intent) {
        // setup takes the activity through create, start and resume, and idling afterwards lets
        // the screen's fragment transaction commit so shown can find it.
        EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent screenIntent(int screen) {
        return new Intent(RuntimeEnvironment.getApplication(), EmptyActivity.class).putExtra(ScreenModel.Args, screen);
    }

    private static Fragment shown(EmptyActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main);
    }

    /** Opens the header menu and taps its row at the position; returns the intent it started. */
    private static Intent pickMenuEntry(MainActivity activity, int position) {
        activity.findViewById(R.id.menu_button).performClick();
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        RecyclerView rows = findRecycler(menu.getWindow().getDecorView());
        // Works only for rows already laid out; a row that is not bound gives null here and the
        // click would throw.
        MenuItemViewHolder row = (MenuItemViewHolder) rows.findViewHolderForAdapterPosition(position);
        row.itemView.performClick();
        idle();
        assertFalse(menu.isShowing());
        return nextStarted();
    }

    private static RecyclerView findRecycler(View view) {
        // Depth-first in child order: returns the first RecyclerView met, without looking inside
        // it, or null when the tree holds none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void menuOpensGuideAndInfos() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        Intent guide = pickMenuEntry(main, 0);
        assertEquals(EmptyActivity.class.getName(), guide.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the comparison instead of reading as 0.
        assertEquals(ScreenModel.USER_MANUAL, guide.getIntExtra(ScreenModel.Args, -1));
        // The recorded intent is not launched, so it is fed to a new EmptyActivity to see which
        // fragment it shows.
        assertTrue(shown(open(guide)) instanceof GuideFragment);

        Intent infos = pickMenuEntry(main, 1);
        assertEquals(ScreenModel.INFO, infos.getIntExtra(ScreenModel.Args, -1));
        assertTrue(shown(open(infos)) instanceof InfoFragment);
    }

    @Test
    public void infosShowsPremiumBlockAndRowsThatOpenStorePages() {
        EmptyActivity activity = open(screenIntent(ScreenModel.INFO));
        InfoFragment infos = (InfoFragment) shown(activity);
        assertEquals("Infos", activity.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, infos.binding.premium.premiumLayout.getVisibility());

        RecyclerView rows = infos.binding.recyclerView;
        // getChildAt counts laid-out child views, which match adapter positions 0 to 2 only
        // because the list has not been scrolled.
        assertEquals("Version: 4.1-production", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Rate", ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals("Related applications:", ((TextView) rows.getChildAt(2).findViewById(R.id.title)).getText().toString());

        // The header row starts nothing; the null also shows the queue is empty before the Rate
        // click.
        rows.getChildAt(2).performClick();
        assertNull(nextStarted());
        rows.getChildAt(1).performClick();
        assertEquals(Uri.parse("market://details?id=com.valvotra.countday"), nextStarted().getData());

        AppNameViewHolder app = (AppNameViewHolder) rows.findViewHolderForAdapterPosition(3);
        assertEquals("Battery Widget - Battery level indicator", app.binding.appName.getText().toString());
        app.binding.appNameButton.performClick();
        assertEquals(Uri.parse("market://details?id=com.example.recipescollections"), nextStarted().getData());

        // The premium block's button opens a store page of its own, distinct from the Rate row's.
        infos.binding.premium.upgradeButton.performClick();
        assertEquals(Uri.parse("market://details?id=com.example.android12designpro"), nextStarted().getData());
    }

    // Infos rules: with no native ad loaded only the inline ad is placed (before item 14), and the
    // last, OTHER, row opens its own store page.
    @Test
    public void infosListPlacesInlineAdAndOtherRowOpensStore() {
        InfoFragment infos = (InfoFragment) shown(open(screenIntent(ScreenModel.INFO)));
        RecyclerView rows = infos.binding.recyclerView;
        assertEquals(26, infos.adapter.getItemCount());
        assertEquals(CommonModel.INLINE_ADS, infos.adapter.getItemViewType(14));

        // scrollToPosition only asks for a scroll. The exact measure and layout below, at the
        // list's current size, run the pass that binds position 25; without them
        // findViewHolderForAdapterPosition would give null.
        rows.scrollToPosition(25);
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
        rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        idle();
        AppNameViewHolder other = (AppNameViewHolder) rows.findViewHolderForAdapterPosition(25);
        assertEquals("Other apps", other.binding.appName.getText().toString());
        other.binding.appNameButton.performClick();
        assertEquals(Uri.parse("market://details?id=com.example.colorstatusbar"), nextStarted().getData());
    }

    @Test
    public void guideShowsTextAndTitleAndUpFinishes() {
        EmptyActivity activity = open(screenIntent(ScreenModel.USER_MANUAL));
        assertTrue(shown(activity) instanceof GuideFragment);
        assertEquals("Guide", activity.getSupportActionBar().getTitle().toString());
        View text = shown(activity).getView();
        // hasText needs an exact match on a view that is shown, so the guide text must be visible,
        // not merely present.
        assertTrue(hasText(text, activity.getString(R.string.guide_text)));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());

        // A fresh activity tests the back key, since the first one is already finishing.
        EmptyActivity again = open(screenIntent(ScreenModel.USER_MANUAL));
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    // A missing or unknown screen extra shows Infos.
    @Test
    public void missingOrUnknownScreenExtraShowsInfos() {
        assertTrue(shown(open(new Intent(RuntimeEnvironment.getApplication(), EmptyActivity.class))) instanceof InfoFragment);
        // 7 is passed as an unknown screen id.
        EmptyActivity unknown = open(screenIntent(7));
        assertTrue(shown(unknown) instanceof InfoFragment);
        assertEquals("Infos", unknown.getSupportActionBar().getTitle().toString());
    }

    private static boolean hasText(View view, String text) {
        // A matching TextView settles its own branch through isShown, which also needs every
        // ancestor visible; if it is hidden, the search goes on among its siblings.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
