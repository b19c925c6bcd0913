/*
 * Copies a bundled SQLite asset into the app's database path, then reads and writes its
 * clock_config, icon_table and style_table tables. The constructor must run before any query: when
 * the version stored in the "custom_status_bar" preferences is not 6, it records 6 and deletes the
 * database, then copies the asset whenever no file exists at that path. onCreate and onUpgrade do
 * nothing, so the schema comes only from the copied file. Reads map columns by position into
 * CommonModel objects tagged STYLE_WIDGET, and each update matches its row by the id column.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.valvotra.countday.model.CommonModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String logTag = DatabaseHelper.class.getSimpleName();

    public final String databaseName;
    public final String databasePath;
    public final Context context;
    /**
     * These names build the plain queries and ContentValues keys; getStyleList's filtered queries
     * spell out style_table, display and id literally.
     */
    public String iconTableName = "icon_table";
    public String styleTableName = "style_table";
    public String clockConfigTableName = "clock_config";
    public String backgroundsTableName = "backgrounds";
    public String idColumn = "id";
    public String nameColumn = "name";
    public String isFocusColumn = "isFocus";
    public String isLockColumn = "isLock";
    public String fontColumn = "font";
    public String styleNumberColumn = "style_number";
    public String enableRoundColumn = "enable_round";
    public String needleColorColumn = "needle_color";
    public String needleHourColorColumn = "needle_hour_color";
    public String needleColorUseCenterColumn = "needle_color_use_center";
    public String color1Column = "color_1";
    public String color2Column = "color_2";
    public String color3Column = "color_3";
    public String color4Column = "color_4";
    public String colorBackgroundColumn = "color_background";
    public String textValueColorColumn = "text_value_color";
    public String displayColumn = "display";
    public String backgroundWallpaperColumn = "backgroundWallpaper";
    public String photoUriColumn = "photo_uri";

    /**
     * Throws IOException when the asset cannot be opened or the copy fails; getInstance then
     * leaves the shared instance null.
     */
    public DatabaseHelper(Context context) throws IOException {
        super(context, "db.db", null, 6);
        this.context = context;
        this.databaseName = "db.db";
        // The path SQLiteOpenHelper opens "db.db" from, so the copied file is the one read.
        this.databasePath = context.getDatabasePath(this.databaseName).getPath();
        Log.d(logTag, "checkExists()");
        SharedPreferences prefs = context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // -1 marks a start with no stored version, which also counts as a mismatch and forces a
        // fresh copy.
        int version = prefs.getInt("version", -1);
        // A new schema version replaces the stored database with the bundled copy
        if (version != 6) {
            // The version is committed before the file is deleted, so if the copy below fails, the
            // next start skips deletion and the missing file alone triggers another copy.
            edit.putInt("version", 6);
            edit.commit();
            // deleteDatabase removes the file at databasePath, so the existence check below finds
            // it missing and copies the asset.
            context.deleteDatabase(this.databaseName);
        }


        File dbFile = new File(databasePath);
        String logMessage;
        // An existing file is left as it is, so saved clock, icon and style changes persist until
        // the version number changes.
        if (!dbFile.exists()) {
            Log.d(logTag, "creating database..");
            // Creates the databases directory, which may not exist yet when the app has never
            // opened a database.
            dbFile.getParentFile().mkdirs();
            InputStream inputStream = context.getAssets().open(databaseName);
            OutputStream outputStream = new FileOutputStream(dbFile);
            // Copies in 1 KB chunks and writes only count bytes each time; for example, a
            // 2500-byte asset is written as 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int count;
            try {
                while ((count = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, count);
                }
            } catch (IOException e) {
                // A partial copy is removed, so the next start copies the asset again.
                dbFile.delete();
                throw e;
            } finally {
                inputStream.close();
                outputStream.close();
            }
            logMessage = databaseName + " has been copied to " + dbFile.getAbsolutePath();
        } else {
            logMessage = "dont init database";
        }
        Log.d(logTag, logMessage);
    }

    /**
     * Creates nothing; the tables arrive with the copied asset.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Version changes are handled in the constructor by replacing the whole file, so nothing is
     * migrated here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /********************************************************************************************************************************
     clock_config
     ********************************************************************************************************************************/

    public CommonModel getClockConfig(int id) {
        // Stays null when no row has the given id, and that null is returned to the caller.
        CommonModel clock = null;
        String query = "SELECT * FROM " + clockConfigTableName + " WHERE " + idColumn + " = " + id;
        Log.d(logTag, "clock_config:" + query);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            clock = new CommonModel();
            // Columns are read by position, so clock_config must list id, needle color, hour
            // needle color, text color, background color, wallpaper, font, name and photo uri in
            // that order; reordering the table would silently shift these fields.
            clock.id = cursor.getInt(0);
            clock.needle_color = cursor.getInt(1);
            clock.needle_hour_color = cursor.getInt(2);
            clock.text_value_color = cursor.getInt(3);
            clock.color_background = cursor.getInt(4);
            clock.backgroundWallpaper = cursor.getInt(5);
            clock.font = cursor.getInt(6);
            clock.name = cursor.getString(7);
            clock.photo_uri = cursor.getString(8);
            clock.type = CommonModel.STYLE_WIDGET;
        }
        cursor.close();
        return clock;
    }

    public static DatabaseHelper instance;

    /**
     * When construction throws IOException, the trace is printed and null is returned; instance
     * stays null, so the next call tries the copy again.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            try {
                instance = new DatabaseHelper(context);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    /**
     * Writes every clock field except id, which selects the row; an id that matches no row changes
     * nothing and raises no error.
     */
    public void saveClockConfig(CommonModel clock) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(needleColorColumn, clock.needle_color);
        values.put(needleHourColorColumn, clock.needle_hour_color);
        values.put(textValueColorColumn, clock.text_value_color);
        values.put(colorBackgroundColumn, clock.color_background);
        values.put(backgroundWallpaperColumn, clock.backgroundWallpaper);
        values.put(fontColumn, clock.font);
        values.put(nameColumn, clock.name);
        values.put(photoUriColumn, clock.photo_uri);

        db.update(clockConfigTableName, values, idColumn + "=" + clock.id, null);
    }

    /********************************************************************************************************************************
     focus
     ********************************************************************************************************************************/

    public void updateIconFocus(CommonModel model) {
        // Stores the flag as the integer 1 or 0 in the icon row chosen by id.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(isFocusColumn, model.isFocus ? 1 : 0);

        db.update(iconTableName, values, idColumn + "=" + model.id, null);
    }


    /********************************************************************************************************************************
     lock config
     ********************************************************************************************************************************/

    public void updateIconLock(CommonModel model) {
        // Stores the lock flag as 1 or 0 in icon_table, not in style_table.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(isLockColumn, model.isLock ? 1 : 0);

        db.update(iconTableName, values, idColumn + "=" + model.id, null);
    }

    /********************************************************************************************************************************
     style config
     ********************************************************************************************************************************/

    public List<CommonModel> getStyleList(int display) {
        // display picks the query: 0 returns every row, -1 only rows whose display column is 1,
        // and any other value only the row with that id, so getStyleList(3) yields at most one
        // style.
        List<CommonModel> list = new ArrayList<>();
        String query = "SELECT * FROM " + styleTableName;
        if (display == -1) {
            query = "SELECT * FROM style_table WHERE display = 1";
        } else if (display != 0) {
            query = "SELECT * FROM style_table WHERE id = " + display;
        }
        Log.d(logTag, "styleTable:" + query);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                CommonModel style = new CommonModel();
                // Every column is read as text and parsed, so a null or non-numeric cell throws
                // NumberFormatException; columns 3, 5 and 13 count as true only when they equal
                // exactly 1.
                style.id = Integer.parseInt(cursor.getString(0));
                style.font = Integer.parseInt(cursor.getString(1));
                style.style_number = Integer.parseInt(cursor.getString(2));
                style.enable_round = Integer.parseInt(cursor.getString(3)) == 1;
                style.needle_color = Integer.parseInt(cursor.getString(4));
                style.needle_color_use_center = Integer.parseInt(cursor.getString(5)) == 1;
                style.color_1 = Integer.parseInt(cursor.getString(6));
                style.color_2 = Integer.parseInt(cursor.getString(7));
                style.color_3 = Integer.parseInt(cursor.getString(8));
                style.color_4 = Integer.parseInt(cursor.getString(9));
                style.color_background = Integer.parseInt(cursor.getString(10));
                style.text_value_color = Integer.parseInt(cursor.getString(11));
                style.display = Integer.parseInt(cursor.getString(12));
                style.isLock = Integer.parseInt(cursor.getString(13)) == 1;
                style.type = CommonModel.STYLE_WIDGET;
                list.add(style);
            } while (cursor.moveToNext());

        }
        cursor.close();
        // Pro and donating users get every style unlocked
        if (AppPreferences.getInstance(context).isPro()
                || AppPreferences.getInstance(context).isDonated())
            for (CommonModel style : list)
                style.isLock = false;
        // The unlock only changes the returned objects; the isLock values stored in style_table
        // stay unchanged.
        return list;
    }

    /**
     * Writes every style field except id and isLock, so a lock cleared by getStyleList for pro or
     * donating users is never saved back here.
     */
    public void updateStyle(CommonModel model) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(fontColumn, model.font);
        values.put(styleNumberColumn, model.style_number);
        values.put(enableRoundColumn, model.enable_round ? 1 : 0);
        values.put(needleColorColumn, model.needle_color);
        values.put(needleColorUseCenterColumn, model.needle_color_use_center ? 1 : 0);
        values.put(color1Column, model.color_1);
        values.put(color2Column, model.color_2);
        values.put(color3Column, model.color_3);
        values.put(color4Column, model.color_4);
        values.put(colorBackgroundColumn, model.color_background);
        values.put(textValueColorColumn, model.text_value_color);
        values.put(displayColumn, model.display);

        db.update(styleTableName, values, idColumn + "=" + model.id, null);
    }
}
