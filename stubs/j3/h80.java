// Stand-in for the mobile ads SDK (see README).
package j3;

import android.util.Log;

/** Logs ad failures. */
public class h80 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
