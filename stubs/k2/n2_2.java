// Stand-in for the mobile ads SDK (see README).
package k2;

import android.content.Context;

/** The ads singleton that the detail screen initializes. */
public class n2_2 {
    private static final n2_2 INSTANCE = new n2_2();

    public static n2_2 c() {
        return INSTANCE;
    }

    /** Nothing to start: the detail screen passes no listener. */
    public void e(Context context, String applicationCode, i2.b_2 listener) {
    }
}
