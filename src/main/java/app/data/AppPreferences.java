/*
 * Reads feature flags from the private "custom_status_bar" preferences file, the same file
 * DatabaseHelper uses for its schema version, through one lazily created shared instance.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public static AppPreferences instance;

    public AppPreferences(Context context) {
        this.prefs = context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    /**
     * The first call's context builds the instance; every later call returns it and ignores its
     * own context.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null)
            instance = new AppPreferences(context);
        return instance;
    }

    public boolean isDonated() {
        return prefs.getBoolean("donate", false);
    }

    public boolean isPro() {
        return prefs.getBoolean("isPro", false);
    }

    /**
     * Ads are removed for pro users.
     */
    public boolean isAdsRemoved() {
        // The ads flag has no key of its own; it follows the "isPro" flag.
        return isPro();
    }
}
