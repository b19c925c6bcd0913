/*
 * Robolectric tests that drive PhotoFragment inside a fully set-up MainActivity. setUp sends
 * RxJava's io work to the calling thread, registers PhotoStore as a content provider, launches the
 * activity and swaps in a PhotoFragment built from config 4 as read from the database. Tests click
 * views through the fragment's binding and feed picker results back through the activity shadow.
 * Each test then checks the persisted config 4 row, the focus and lock flags in the adapter, and
 * whether an update broadcast aimed at PhotoProvider was sent. The looper is idled after every
 * action so posted work and layout have run before anything is asserted.
 */
package app.ui.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;
import com.valvotra.countday.MainActivity;
import com.valvotra.countday.R;
import com.valvotra.countday.TestHost;
import com.valvotra.countday.model.CommonModel;
import com.valvotra.countday.widgets.PhotoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.customize.adapter.CustomizeAdapter;
import app.data.AppHelper;
import app.data.DatabaseHelper;
import app.ui.holder.BitmapHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Configuring the photo widget in PhotoFragment, opened in MainActivity as the home screen opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFragmentTest {

    /**
     * PhotoStore is registered under this authority, and the tests build content Uris from it
     * whose last segment selects PhotoStore's answer.
     */
    private static final String AUTHORITY = "test.photos";

    /** The media store as the picker's Uri resolves: "photo" has a file in the cache, "cloud" has none, "gone" no row. */
    public static class PhotoStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        /**
         * Every query gets a single-column cursor of MediaStore DATA, whatever projection or
         * selection is asked for. The last path segment picks the row: "photo" gives the cache
         * file path, any other segment except "gone" gives a row holding null, and "gone" gives an
         * empty cursor. Only the test that picks "photo" writes that file.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            boolean local = "photo".equals(uri.getLastPathSegment());
            if (!"gone".equals(uri.getLastPathSegment())) cursor.addRow(new Object[] {local ? new File(getContext().getCacheDir(), "photo.png").getPath() : null});
            return cursor;
        }

        /**
         * The remaining provider operations are stubs, because the fragment is only expected to
         * query.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * app is the application from TestHost.start and is used for broadcasts, permissions and the
     * database; controller is kept so the recreation test can drive the lifecycle.
     */
    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private PhotoFragment fragment;

    @Before
    public void setUp() {
        // With io work on the trampoline, database reads and writes finish inside the click that
        // starts them. tearDown resets the handler so it does not carry over into other test
        // classes.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = TestHost.start(80);
        // The provider must exist before any pick result resolves a content Uri under AUTHORITY.
        Robolectric.setupContentProvider(PhotoStore.class, AUTHORITY);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Idle first so the activity's own start screen is in place; the fragment then replaces it
        // in R.id.main under the tag "ConfigFragment".
        idle();
        // Opened the way MainFragment.openConfig opens config 4.
        fragment = new PhotoFragment(DatabaseHelper.getInstance(activity).getClockConfig(4));
        AppHelper.replaceFragment(activity.getSupportFragmentManager(), "ConfigFragment", R.id.main, fragment);
        idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 100 ms of virtual time, so short delayed
        // posts run as well; anything delayed longer stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Reads config 4 fresh from the database instead of the fragment's model, so assertions see
     * only what was persisted.
     */
    private CommonModel stored() {
        return DatabaseHelper.getInstance(app).getClockConfig(4);
    }

    /**
     * Scrolling and then idling lets RecyclerView lay out and bind the row. Without the idle,
     * findViewHolderForAdapterPosition returns null for a row that is not yet laid out.
     */
    private BitmapHolder row(int position) {
        RecyclerView list = fragment.binding.recyclerView;
        list.scrollToPosition(position);
        idle();
        return (BitmapHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Scans every broadcast sent by the application since setUp, so a true result may come from
     * any earlier step of the same test. It matches only APPWIDGET_UPDATE intents addressed
     * explicitly to PhotoProvider.
     */
    private boolean photoWidgetUpdated() {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())
                    && PhotoProvider.class.getName().equals(intent.getComponent().getClassName())) return true;
        }
        return false;
    }

    /** Grants storage, taps "choose photo" and returns the pick it starts. */
    private ShadowActivity.IntentForResult startPick() {
        // Because the permission is granted first, the click skips Dexter's activity and the next
        // activity-for-result is the picker itself; the result is null if nothing was started.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        fragment.binding.choosePhoto.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void shapesListedWithStoredOneFocusedAndTapSavesShape() {
        assertEquals("Photo", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertNotNull(((BitmapDrawable) fragment.binding.preview.getDrawable()).getBitmap());
        CustomizeAdapter adapter = (CustomizeAdapter) fragment.binding.recyclerView.getAdapter();
        // The eleven kind-6 rows of the backgrounds table; config 4 is stored with shape 1.
        assertEquals(11, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertEquals("row " + i, i == 1, adapter.items.get(i).isFocus);
        }
        assertEquals(View.VISIBLE, row(5).binding.lock.getVisibility());

        row(3).binding.chooseButton.performClick();
        idle();

        assertEquals(3, stored().backgroundWallpaper);
        assertTrue(adapter.items.get(3).isFocus);
        assertFalse(adapter.items.get(1).isFocus);
        assertTrue(photoWidgetUpdated());
    }

    @Test
    public void grantedPickStartsImagePickAndResultSavesPath() throws Exception {
        ShadowActivity.IntentForResult pick = startPick();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals("image/*", pick.intent.getType());

        // One solid colour means any pixel inside the photo region must equal it exactly, and PNG
        // at quality 100 is lossless, so no rounding can change it.
        int green = 0xFF12AB34;
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap picked = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picked.eraseColor(green);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result reaches the fragment under its request code 998 through the activity's registry.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + AUTHORITY + "/photo")));
        idle();

        assertEquals(photo.getPath(), stored().photo_uri);
        assertTrue(photoWidgetUpdated());
        // Shape 1's top hexagon is centred at (500, 150) of the 1000x500 preview: it now shows the photo.
        assertEquals(green, ((BitmapDrawable) fragment.binding.preview.getDrawable()).getBitmap().getPixel(500, 150));
    }

    @Test
    public void deniedPermissionToastsAndPicksNothing() {
        fragment.binding.choosePhoto.performClick();
        idle();
        // Dexter asks through its own activity; the user denies.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        dexter.onRequestPermissionsResult(42, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();

        assertEquals("Storage permission is needed to choose a photo.", ShadowToast.getTextOfLatestToast());
        // Only Dexter's own permission request was started, no image pick.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
        assertEquals("", stored().photo_uri);
    }

    @Test
    public void photoWithoutFilePathToastsAndKeepsConfig() {
        for (String photo : new String[] {"cloud", "gone"}) {
            ShadowToast.reset();
            ShadowActivity.IntentForResult pick = startPick();
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://" + AUTHORITY + "/" + photo)));
            idle();

            assertEquals(photo, "This photo is not in your phone!", ShadowToast.getTextOfLatestToast());
        }
        // Broadcasts are never cleared between rounds, so the false result covers both picks.
        assertEquals("", stored().photo_uri);
        assertFalse(photoWidgetUpdated());
    }

    @Test
    public void shownPhotoScreenSurvivesRecreation() {
        // Rotation: the system re-creates the shown fragment without its model, then the activity
        // places its start screen again.
        controller.recreate();
        idle();

        // controller.get() returns the re-created activity; the activity field still points at the
        // destroyed one.
        assertTrue(controller.get().findViewById(R.id.start).isShown());
    }

    @Test
    public void lockedShapeOpensUnlockDialogAndStaysLockedWhenClosed() {
        BitmapHolder locked = row(5);
        CommonModel shape = ((CustomizeAdapter) fragment.binding.recyclerView.getAdapter()).items.get(5);
        assertTrue(shape.isLock);
        locked.binding.chooseButton.performClick();
        idle();

        DialogFragment unlock = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UnlockFragment");
        assertTrue(unlock.requireDialog().isShowing());
        assertEquals(app.getString(R.string.unlock_background),
                ((TextView) unlock.requireDialog().findViewById(R.id.msg)).getText().toString());
        unlock.requireDialog().findViewById(R.id.first_button).performClick();
        idle();

        assertFalse(unlock.isAdded());
        assertTrue(shape.isLock);
        assertEquals(View.VISIBLE, row(5).binding.lock.getVisibility());
        assertEquals(1, stored().backgroundWallpaper);
        // Reads the raw column so the check covers the database and not only the in-memory model;
        // try-with-resources closes the cursor.
        try (Cursor c = DatabaseHelper.getInstance(app).getReadableDatabase()
                .rawQuery("SELECT isLock FROM backgrounds WHERE id = ?", new String[] {String.valueOf(shape.id)})) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
        }
    }
}
