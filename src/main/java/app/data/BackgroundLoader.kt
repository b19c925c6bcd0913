package app.data

import android.content.Context
import android.util.Log
import app.wallpaper.WallpaperRenderer
import app.wallpaper.WallpaperRenderer2
import com.valvotra.countday.model.BitmapModel
import com.valvotra.countday.model.CommonModel
import java.util.concurrent.Callable

/**
 * Builds BitmapModel rows for config id `configId`, each with a bitmap rendered for that row's index.
 * An empty table yields an empty list.
 */
class BackgroundLoader<V>(private val context: Context, private val configId: Int) : Callable<Any> {

    override fun call(): Any {
        val db = DatabaseHelper.getInstance(context)
        var backgroundKind: Int
        // config 5 reads background kind 4, every other config kind 6
        if (configId == 5) {
            backgroundKind = 4
        } else {
            backgroundKind = 6
        }

        val result: ArrayList<CommonModel> = ArrayList<CommonModel>()
        // backgroundKind comes from the branch above, so only 4 or 6 reaches the query.
        val selectQuery = "SELECT * FROM " + db.backgroundsTableName + " WHERE kind = $backgroundKind"
        Log.d(DatabaseHelper.logTag, "backgrounds:$selectQuery")
        val cursor = db.writableDatabase.rawQuery(selectQuery, null)
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                val model: BitmapModel = BitmapModel()
                // Columns are read by position: id, name, focus flag, lock flag. Flags are "1" for
                // true; a non-numeric value throws NumberFormatException.
                model.id = cursor.getString(0).toInt()
                model.name = cursor.getString(1)
                model.isFocus = Integer.parseInt(cursor.getString(2)) == 1
                model.isLock = Integer.parseInt(cursor.getString(3)) == 1
                model.type = CommonModel.BACKGROUND_PHOTO

                result.add(model)
            } while (cursor.moveToNext())
        }
        cursor.close()
        if (AppPreferences.getInstance(db.context).isPro || AppPreferences.getInstance(db.context).isDonated) {
            for (model in result) {
                model.isLock = false
            }
        }
        val config =
            DatabaseHelper.getInstance(context).getClockConfig(configId)
        // The stored value is kept here because the loop below rewrites backgroundWallpaper with
        // each index.
        val savedWallpaper = config.backgroundWallpaper
        for (i in result.indices) {
            if (result[i] is BitmapModel) {
                // For example, row 2 renders with backgroundWallpaper = 2.
                config.backgroundWallpaper = (i)
                val model = result[i] as BitmapModel
                model.backgroundWallpaper = i
                model.bitmap = if (configId == 5) WallpaperRenderer2.renderWallpaper(context, config) else WallpaperRenderer.createWallpaperBitmap(
                    context, config)
            }
        }
        // Only the first row matching the stored value gets focus.
        for (model in result) {
            if (model.backgroundWallpaper == savedWallpaper) {
                model.isFocus = true
                break
            }
        }
        return result;
    }
}
