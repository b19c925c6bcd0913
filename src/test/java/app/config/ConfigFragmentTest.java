/*
 * Robolectric tests that drive ConfigFragment inside a running MainActivity. Each edit is checked:
 * a background style tap, a colour picked in the AmbilWarna dialog, or a font confirmed in
 * FontDialog. It must be written to the database, shown in the fragment's views, and followed by a
 * widget update broadcast and a rescheduled alarm. Helpers read those side effects from
 * Robolectric shadows, and every UI action is followed by idle() so posted work runs before the
 * checks.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.countday.MainActivity;
import com.valvotra.countday.R;
import com.valvotra.countday.TestHost;
import com.valvotra.countday.model.CommonModel;
import com.valvotra.countday.widgets.ClockFaceProvider;
import com.valvotra.countday.widgets.ClockFaceProvider4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.customize.adapter.CustomizeAdapter;
import app.customize.adapter.FontDialog;
import app.data.AppHelper;
import app.data.DatabaseHelper;
import app.databinding.ConfigFontBindingImpl;
import app.ui.holder.BitmapViewHolder;
import app.ui.holder.FontViewHolder;

/** Configuring a clock in ConfigFragment, opened in MainActivity as the home screen opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfigFragmentTest {

    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        app = TestHost.start(80);
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // take transactions at once.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /**
     * Runs the main looper's tasks that fall due within the next 100 ms of virtual time. This
     * covers fragment transactions, clicks and dialog dismissals posted by the code under test.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens the config with this id the way MainFragment.openConfig does. */
    private ConfigFragment open(int id) {
        CommonModel config = DatabaseHelper.getInstance(activity).getClockConfig(id);
        // The fragment holds this model, built from the stored row. stored() later reads the row
        // back on its own to prove the edit was saved.
        ConfigFragment fragment = new ConfigFragment(config);
        AppHelper.replaceFragment(activity.getSupportFragmentManager(), "ConfigFragment", R.id.main, fragment);
        idle();
        return fragment;
    }

    private CommonModel stored(int id) {
        return DatabaseHelper.getInstance(app).getClockConfig(id);
    }

    /**
     * True if any scheduled alarm's saved intent carries this type in its type extra. The -1
     * default keeps alarms without the extra from matching.
     */
    private boolean alarmScheduled(int type) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getIntExtra(AppHelper.typeExtraKey, -1) == type) return true;
        }
        return false;
    }

    /**
     * Only explicit APPWIDGET_UPDATE broadcasts count; the null check skips implicit ones before
     * the provider's class name is compared.
     */
    private boolean widgetUpdateSent(Class<?> provider) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())
                    && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(provider.getName())) return true;
        }
        return false;
    }

    @Test
    public void backgroundStyleTapSavesStyleAndUpdatesWidget() {
        ConfigFragment fragment = open(2);
        assertEquals("Classic clock", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.configBackgroundStyle.backgroundStyle.getVisibility());
        RecyclerView list = fragment.binding.configBackgroundStyle.recyclerView;
        CustomizeAdapter adapter = (CustomizeAdapter) list.getAdapter();
        // Three background styles, where the row position is the backgroundWallpaper value saved,
        // as position 2 below saves 2.
        assertEquals(3, adapter.getItemCount());
        // Config 2 is stored with style 1.
        assertTrue(adapter.items.get(1).isFocus);

        // Row 2 is on screen after idle(), so its holder exists. One tap must save, move the
        // focus, and trigger the widget refresh and alarm.
        BitmapViewHolder row = (BitmapViewHolder) list.findViewHolderForAdapterPosition(2);
        row.binding.container.performClick();
        idle();

        assertEquals(2, stored(2).backgroundWallpaper);
        assertTrue(adapter.items.get(2).isFocus);
        assertFalse(adapter.items.get(1).isFocus);
        assertTrue(widgetUpdateSent(ClockFaceProvider.class));
        assertTrue(alarmScheduled(AppHelper.TYPE_MINUTE_2));
    }

    @Test
    public void shownConfigScreenSurvivesRecreation() {
        open(2);
        // Rotation: the system re-creates the shown fragment without its model, then the activity
        // places its start screen again.
        controller.recreate();
        // recreate() destroys and rebuilds the activity on the same controller, so
        // controller.get() returns the new instance.
        idle();

        assertTrue(controller.get().findViewById(R.id.start).isShown());
    }

    @Test
    public void colourRowPickerOkSavesColour() {
        ConfigFragment fragment = open(1);
        fragment.binding.configBackground.contentLayout.performClick();
        idle();

        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // A touch at the top left of the saturation/value square picks white.
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (0, 0) of the square picks full brightness with no saturation,
        // which is white whatever the hue.
        square.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(0xFFFFFFFF, stored(1).color_background);
        assertEquals(0xFFFFFFFF,
                ((ColorDrawable) fragment.binding.configBackground.colorView.getBackground()).getColor());
        // Config 1 is refreshed through ClockFaceProvider4 and a TYPE_MINUTE_1 alarm, where config
        // 2 above used ClockFaceProvider and TYPE_MINUTE_2.
        assertTrue(widgetUpdateSent(ClockFaceProvider4.class));
        assertTrue(alarmScheduled(AppHelper.TYPE_MINUTE_1));
    }

    @Test
    public void fontRowDialogOkSavesFont() {
        ConfigFragment fragment = open(1);
        ConfigFontBindingImpl fontRow = (ConfigFontBindingImpl) fragment.binding.configFont;
        fontRow.getFontButton().performClick();
        idle();

        FontDialog dialog = (FontDialog) activity.getSupportFragmentManager().findFragmentByTag("FontDialog");
        assertNotNull(dialog);
        RecyclerView fonts = dialog.requireDialog().findViewById(R.id.recycler_view);
        ((FontViewHolder) fonts.findViewHolderForAdapterPosition(4)).binding.getRoot().performClick();
        dialog.requireDialog().findViewById(R.id.btn_ok).performClick();
        idle();

        assertEquals(4, stored(1).font);
        // assertSame checks that the preview uses the very Typeface object from the font list, not
        // an equal copy.
        assertSame(AppHelper.getFontModels(activity).get(4).typeface, fontRow.getPreviewView().getTypeface());
        assertTrue(alarmScheduled(AppHelper.TYPE_MINUTE_1));
        assertFalse(dialog.isAdded());
    }
}
