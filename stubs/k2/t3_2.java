// Stand-in for the mobile ads SDK (see README).
package k2;

import android.content.Context;

/** Turns an ad request into the form the loader takes. */
public class t3_2 {
    public static final t3_2 a = new t3_2();

    public d2_2 a(Context context, d2_2 request) {
        return request;
    }
}
