/*
 * Lazily created singleton that reads and writes strings in a SharedPreferences store. The static
 * preferences field is not set here, so it must be assigned before putString or getString runs.
 */
package app.translate.prefs;

import android.content.SharedPreferences;

import java.util.Map;

public class AppPreferences {
    public static AppPreferences instance = null;
    public static SharedPreferences preferences;

    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public String getString(String key) {
        Map<String, ?> keys = preferences.getAll();
        boolean containsKey = keys.containsKey(key);
        // A missing key returns null. A key that holds a non-string value makes getString throw
        // ClassCastException.
        return containsKey ? preferences.getString(key, null) : null;
    }
}
