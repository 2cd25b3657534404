// Stand-in for the mobile ads SDK (see README).
package m2;

import android.content.Context;

/** Initializes the ads stand-in: nothing to start, so the listener is told at once. */
public class f0_2 {
    public static void b(Context context, i2.b_2 listener) {
        listener.a(new i2.a_2());
    }
}
