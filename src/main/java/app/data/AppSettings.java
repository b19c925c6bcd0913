/*
 * A lazily created single instance with no state. The first getInstance call creates it, and later
 * calls return the same object.
 */
package app.data;

/**
 * App-wide settings holder. Callers only fetch the shared instance.
 */
public final class AppSettings {
    private static AppSettings instance;

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        if (instance == null)
            instance = new AppSettings();
        return instance;
    }
}
