/*
 * Deletes the app's cache directory recursively on a background thread, then logs when it
 * finishes. Any exception from the deletion is printed and swallowed, so a failed cleanup does not
 * stop the task.
 */
package app.data;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.Calendar;

public final class CacheCleaner extends AsyncTask<String, Void, String> {
    public final Context context;

    @Override
    public String doInBackground(String... params) {
        try {
            AppHelper.deleteRecursively(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The task always yields null; onPostExecute does not use the result.
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        Calendar calendar = AppHelper.minCalendar;
        Log.d("Utils", "onPostExecute");
    }

    public CacheCleaner(Context context) {
        super();
        this.context = context;
    }
}
