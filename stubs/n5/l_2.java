// Stand-in for the remote config SDK (see README).
package n5;

import android.util.Log;

import java.util.regex.Pattern;

/** Reads values from the active (c) and default (d) stores; e and f match true and false. */
public class l_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final ConfigCache c;
    public final ConfigCache d;

    public l_2(ConfigCache active, ConfigCache defaults) {
        c = active;
        d = defaults;
    }

    public static f_2 b(ConfigCache store) {
        return store.values;
    }

    /** The value as text, or null when the store has none. */
    public static String d(ConfigCache store, String key) {
        f_2 values = store.values;
        return values == null || !values.configs.has(key) ? null : values.configs.optString(key);
    }

    /** The value as a number, or null when the store has none that reads as one. */
    public static Double c(ConfigCache store, String key) {
        String value = d(store, key);
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Tells who listens for reads that key was read: the stand-in has no such listeners. */
    public void a(String key, f_2 values) {
    }

    public static void e(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
