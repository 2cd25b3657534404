// Stand-in for the mobile ads SDK (see README).
package j3;

import android.content.Context;

/** The flags: E7 (background load) is off; a reads a flag. */
public class zp {
    public static final up E7 = new up(false);

    public static void c(Context context) {
    }

    public Object a(up flag) {
        return flag.e();
    }
}
