// Stand-in for the mobile ads SDK (see README).
package k2;

import android.content.Context;

/** Makes the loader builder for an ad unit. */
public class h_2 {
    public h_2(k_2 client, Context context, String adUnitId, j3.sz adapterCreator) {
    }

    public d0_2 d(Context context, boolean unused) {
        return new d0_2();
    }
}
