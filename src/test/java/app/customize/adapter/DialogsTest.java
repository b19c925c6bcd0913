/*
 * Robolectric tests for the dialogs raised from CustomizeAdapter rows over a running MainActivity.
 * They cover FontDialog's list, focus and OK/cancel; the unlock dialog a locked font opens, with
 * its reward, store and close buttons; and the colour option dialog with its AmbilWarna picker.
 * Every confirmed choice reaches the test through a callback that appends to chosen, so the list's
 * length counts how often a dialog reported back. Lock and focus changes are checked both on the
 * in-memory rows and in icon_table, read with raw SQL.
 */
package app.customize.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.countday.MainActivity;
import com.valvotra.countday.R;
import com.valvotra.countday.TestHost;
import com.valvotra.countday.model.CommonModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.data.AppHelper;
import app.data.DatabaseHelper;
import app.ui.holder.BindingViewHolder;
import app.ui.holder.BitmapHolder;
import app.ui.holder.BitmapViewHolder;
import app.ui.holder.ColorViewHolder;
import app.ui.holder.FontViewHolder;
import app.ui.holder.HeaderViewHolder;
import app.ui.holder.ImageViewHolder;
import app.ui.holder.ItemViewHolder;
import app.ui.holder.NativeAdViewHolder;
import app.ui.holder.AppNameViewHolder;
import app.ui.holder.FontItemViewHolder;
import app.ui.holder.SimpleViewHolder;
import app.ui.holder.SeekBarViewHolder;
import app.ui.holder.TitleWithIconViewHolder;
import app.ui.holder.MenuItemViewHolder;

/** The font, unlock and colour option dialogs over MainActivity, and the adapter they share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogsTest {

    private Application app;
    private MainActivity activity;
    private FragmentManager fm;
    /**
     * JUnit makes a fresh test instance for each test method, so this list starts empty every
     * time. Its entries follow the order of the callbacks.
     */
    private final List<CommonModel> chosen = new ArrayList<>();

    @Before
    public void setUp() {
        app = TestHost.start(80);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Shows the font dialog as the config screen's font row does, reporting to `chosen`. */
    private FontDialog openFontDialog(int selectedIndex) {
        // Shown under the tag FontDialog. selectedIndex decides the one row marked focused,
        // whatever icon_table stores.
        FontDialog dialog = new FontDialog(selectedIndex, chosen::add);
        dialog.show(fm, "FontDialog");
        idle();
        return dialog;
    }

    /**
     * A RecyclerView only has holders for laid-out rows, so the list is scrolled to the position
     * and the looper run before the lookup. Without that, rows far down such as 13 would come back
     * null.
     */
    private static FontViewHolder fontRow(FontDialog dialog, int position) {
        RecyclerView list = dialog.requireDialog().findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        idle();
        return (FontViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void click(DialogFragment dialog, int buttonId) {
        dialog.requireDialog().findViewById(buttonId).performClick();
        idle();
    }

    /**
     * Both the unlock dialog and ColorOptionDialog are found under this tag, and the lookup
     * returns null once the dialog is dismissed.
     */
    private DialogFragment unlockDialog() {
        return (DialogFragment) fm.findFragmentByTag("UnlockFragment");
    }

    /** A list of rows of the shared adapter on the activity's screen, reporting to `chosen`. */
    private RecyclerView showRows(List<CommonModel> rows) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new CustomizeAdapter(activity, rows, chosen::add));
        activity.addContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        idle();
        return list;
    }

    /**
     * Returns the int in one column of icon_table's row with this id, failing if no such row
     * exists. The column name is pasted into the SQL, so it must be a real column; the id goes in
     * as a bound argument.
     */
    private int iconColumn(String column, int id) {
        try (Cursor c = DatabaseHelper.getInstance(app).getReadableDatabase()
                .rawQuery("SELECT " + column + " FROM icon_table WHERE id = ?", new String[] {String.valueOf(id)})) {
            assertTrue(c.moveToFirst());
            return c.getInt(0);
        }
    }

    /** Picks white in the AmbilWarna picker now showing (top left of its square) and confirms. */
    private static void pickWhite() {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        long now = SystemClock.uptimeMillis();
        square.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Row and preview views carry a GradientDrawable background, whose ColorStateList default is
     * the fill colour. Any other drawable type fails the cast.
     */
    private static int colourOf(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void fontDialogOkAppliesFocusedFontAndCancelCloses() {
        FontDialog dialog = openFontDialog(0);
        assertEquals(16, dialog.getAdapter().getItemCount());
        // Row 9 (alger) is locked: it opens the unlock dialog instead of taking the focus.
        FontViewHolder locked = fontRow(dialog, 9);
        assertEquals(View.VISIBLE, locked.binding.lockIcon.getVisibility());
        locked.binding.getRoot().performClick();
        idle();
        assertTrue(unlockDialog().requireDialog().isShowing());
        // A locked row opens UnlockFragment and leaves the focus where it was.
        assertFalse(dialog.getAdapter().items.get(9).isFocus);
        // The first button closes the unlock dialog without unlocking, leaving the font dialog
        // open.
        click(unlockDialog(), R.id.first_button);

        fontRow(dialog, 13).binding.getRoot().performClick();
        click(dialog, R.id.btn_ok);
        // OK reports exactly one model. Its value is the font index 13, and its typeface is the
        // same object as in the font list.
        assertEquals(1, chosen.size());
        assertEquals(13, chosen.get(0).value);
        assertSame(AppHelper.getFontModels(activity).get(13).typeface, chosen.get(0).typeface);
        assertFalse(dialog.isAdded());

        // Reopened with 13 preselected, the dialog closes on cancel and reports nothing, so chosen
        // keeps its single entry.
        FontDialog again = openFontDialog(13);
        click(again, R.id.btn_cancel);
        assertFalse(again.isAdded());
        assertEquals(1, chosen.size());
    }

    @Test
    public void fontDialogPairsFontsWithRowsAndMovesFocus() {
        FontDialog dialog = openFontDialog(5);
        List<CommonModel> fonts = AppHelper.getFontModels(activity);
        List<CommonModel> rows = dialog.getAdapter().items;
        for (int i = 0; i < rows.size(); i++) {
            // Row i is icon_table's row i+1 with font i; only the selected index is focused, although
            // icon_table stores the focus on its first row.
            assertEquals(i + 1, rows.get(i).id);
            assertSame(fonts.get(i).typeface, rows.get(i).typeface);
            assertEquals(CommonModel.FONT_DIALOG, rows.get(i).type);
            assertEquals("row " + i, i == 5, rows.get(i).isFocus);
        }
        // The focused row's name is drawn in white, every other row in the primary colour.
        int white = activity.getColor(R.color.colorWhite);
        int primary = activity.getColor(R.color.colorPrimary);
        assertEquals(white, fontRow(dialog, 5).binding.fontName.getCurrentTextColor());

        // A tap moves the focus: the new row is marked and the old one cleared. Both rows are then
        // rebound with their new text colour.
        fontRow(dialog, 2).binding.getRoot().performClick();
        idle();
        assertTrue(rows.get(2).isFocus);
        assertFalse(rows.get(5).isFocus);
        assertEquals(white, fontRow(dialog, 2).binding.fontName.getCurrentTextColor());
        assertEquals(primary, fontRow(dialog, 5).binding.fontName.getCurrentTextColor());
    }

    @Test
    public void unlockDialogRewardNotReadyKeepsLockAndPremiumOpensStore() {
        FontDialog dialog = openFontDialog(0);
        fontRow(dialog, 9).binding.getRoot().performClick();
        idle();
        DialogFragment unlock = unlockDialog();
        assertEquals(app.getString(R.string.unlock_message),
                ((TextView) unlock.requireDialog().findViewById(R.id.msg)).getText().toString());

        // The ads stand-in never fills, so there is no reward.
        click(unlock, R.id.second_button);
        // With no reward, a toast explains it and the unlock dialog stays open. Row 9 stays locked
        // both in memory and in icon_table's row 10, since row i is id i + 1.
        assertEquals("The rewarded ad wasn't ready yet.", ShadowToast.getTextOfLatestToast());
        assertTrue(unlock.requireDialog().isShowing());
        assertTrue(dialog.getAdapter().items.get(9).isLock);
        assertEquals(1, iconColumn("isLock", 10));

        click(unlock, R.id.third_button);
        // The third button starts a store page intent instead of unlocking anything.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.android12designpro"), store.getData());

        click(unlock, R.id.first_button);
        assertFalse(unlock.isAdded());
        assertTrue(dialog.getAdapter().items.get(9).isLock);
        // Closing with the first button leaves the lock in place, and the rebound row still shows
        // its lock icon.
        assertEquals(View.VISIBLE, fontRow(dialog, 9).binding.lockIcon.getVisibility());
    }

    @Test
    public void unlockCompletionUnlocksTheFontAndStoresIt() {
        FontDialog dialog = openFontDialog(0);
        fontRow(dialog, 9).binding.getRoot().performClick();
        idle();
        UnlockFragment unlock = (UnlockFragment) unlockDialog();
        // What a granted reward runs (RewardedAdManager.showAd's reward listener).
        new CallbackForwarder(unlock).onComplete();
        idle();

        // On completion the dialog closes itself and a toast confirms. The lock is cleared on row
        // 9 and on icon_table row 10, so the rebound row hides its lock icon.
        assertFalse(unlock.isAdded());
        assertEquals("Now, you can use this font!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.getAdapter().items.get(9).isLock);
        assertEquals(0, iconColumn("isLock", 10));
        assertEquals(View.GONE, fontRow(dialog, 9).binding.lockIcon.getVisibility());
    }

    @Test
    public void colourOptionDialogPreviewChooseOkAndCancel() {
        CommonModel swatch = new CommonModel();
        swatch.type = CommonModel.COLOR_ITEM;
        swatch.color = 0xFF3366CC;
        List<CommonModel> rows = new ArrayList<>();
        rows.add(swatch);
        RecyclerView list = showRows(rows);
        ColorViewHolder row = (ColorViewHolder) list.findViewHolderForAdapterPosition(0);
        // The swatch row paints its colour from the model's color field.
        assertEquals(0xFF3366CC, colourOf(row.binding.colorView));

        row.binding.colorView.performClick();
        idle();
        // The colour option dialog lives under the UnlockFragment tag too, and it previews the
        // swatch's current colour.
        ColorOptionDialog options = (ColorOptionDialog) unlockDialog();
        assertEquals(0xFF3366CC, colourOf(options.requireDialog().findViewById(R.id.tv_preview)));
        click(options, R.id.btn_choose);
        // Choose opens the AmbilWarna picker. Confirming white writes into swatch.color, an
        // Integer (hence Integer.valueOf in the checks), reports once and closes the options
        // dialog; the row is then rebound in white.
        pickWhite();
        assertEquals(Integer.valueOf(0xFFFFFFFF), swatch.color);
        assertEquals(1, chosen.size());
        assertFalse(options.isAdded());
        assertEquals(0xFFFFFFFF, colourOf(((ColorViewHolder) list.findViewHolderForAdapterPosition(0)).binding.colorView));

        row.binding.colorView.performClick();
        idle();
        // OK reports the same swatch object again with its colour unchanged, and the dialog is
        // gone.
        click(unlockDialog(), R.id.btn_ok);
        assertEquals(2, chosen.size());
        assertSame(swatch, chosen.get(1));
        assertEquals(Integer.valueOf(0xFFFFFFFF), swatch.color);
        assertNull(unlockDialog());

        row.binding.colorView.performClick();
        idle();
        // Cancel closes without a report, leaving two entries.
        click(unlockDialog(), R.id.btn_cancel);
        assertNull(unlockDialog());
        assertEquals(2, chosen.size());
    }

    @Test
    public void adapterViewTypesGiveTheirHolders() {
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        // Only holder creation is tested, so an empty list and a null callback are enough.
        CustomizeAdapter adapter = new CustomizeAdapter(activity, new ArrayList<>(), null);
        Object[][] expected = {
                {CommonModel.ADS, SimpleViewHolder.class},
                {CommonModel.INLINE_ADS, SimpleViewHolder.class},
                {CommonModel.TITLE, HeaderViewHolder.class},
                {CommonModel.APP_NAME, AppNameViewHolder.class},
                {CommonModel.TITLE_WITH_ICON, TitleWithIconViewHolder.class},
                {CommonModel.FONT, FontItemViewHolder.class},
                {CommonModel.FONT_DIALOG, FontViewHolder.class},
                {CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE, NativeAdViewHolder.class},
                {CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL, NativeAdViewHolder.class},
                {CommonModel.MENU_ITEM, MenuItemViewHolder.class},
                {CommonModel.COLOR_ITEM, ColorViewHolder.class},
                {CommonModel.SEEKBAR_ITEM, SeekBarViewHolder.class},
                {CommonModel.BORDER_ICON_ITEM, BindingViewHolder.class},
                {CommonModel.POSITION_ITEM, ItemViewHolder.class},
                {CommonModel.STYLE_WIDGET, ImageViewHolder.class},
                {CommonModel.BACKGROUND_STYLE, BitmapViewHolder.class},
                {CommonModel.BACKGROUND_PHOTO, BitmapHolder.class},
        };
        for (Object[] pair : expected) {
            // getClass() is compared exactly, so a holder subclass would fail. ADS and INLINE_ADS
            // share SimpleViewHolder, and both native ad types share NativeAdViewHolder.
            assertEquals("type " + pair[0], pair[1], adapter.onCreateViewHolder(parent, (Integer) pair[0]).getClass());
        }
    }

    @Test
    public void fontAndPositionRowsMoveFocusAndStoreIt() {
        // The first four fonts as FONT rows over icon_table ids 1..4 (id 1 stored focused), then a
        // position row.
        List<CommonModel> rows = new ArrayList<>(AppHelper.getFontModels(activity).subList(0, 4));
        // Ids 1 to 4 tie the rows to icon_table rows, so focus changes can be read back with
        // iconColumn.
        for (int i = 0; i < rows.size(); i++) rows.get(i).id = i + 1;
        rows.get(0).isFocus = true;
        CommonModel position = new CommonModel();
        position.type = CommonModel.POSITION_ITEM;
        position.name = "showSeconds";
        rows.add(position);
        RecyclerView list = showRows(rows);

        ((FontItemViewHolder) list.findViewHolderForAdapterPosition(3)).binding.getRoot().performClick();
        idle();
        assertTrue(rows.get(3).isFocus);
        assertFalse(rows.get(0).isFocus);
        // The focus moves in memory and in icon_table, with id 4 set and id 1 cleared. The font
        // index 3 is kept in the custom_status_bar preferences, and the tapped model is reported.
        assertEquals(1, iconColumn("isFocus", 4));
        assertEquals(0, iconColumn("isFocus", 1));
        assertEquals(3, app.getSharedPreferences("custom_status_bar", 0).getInt("fontIndex", -1));
        assertSame(rows.get(3), chosen.get(0));

        ItemViewHolder toggle = (ItemViewHolder) list.findViewHolderForAdapterPosition(4);
        // The position row's button flips isFocus and stores it as a boolean under the row's name.
        // Each read uses the opposite of the expected value as its default, so a missing key
        // fails.
        toggle.binding.button.performClick();
        assertTrue(position.isFocus);
        assertTrue(app.getSharedPreferences("custom_status_bar", 0).getBoolean("showSeconds", false));
        toggle.binding.button.performClick();
        assertFalse(position.isFocus);
        assertFalse(app.getSharedPreferences("custom_status_bar", 0).getBoolean("showSeconds", true));
        // Three reports: the font tap and each of the two toggles.
        assertEquals(3, chosen.size());
    }
}
