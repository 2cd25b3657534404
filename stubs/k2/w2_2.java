// Stand-in for the mobile ads SDK (see README).
package k2;

import android.os.RemoteException;

/** The loader: each load hands one blank native ad to the builder's native-ad listener. */
public class w2_2 {
    private final x2_2 builder;

    public w2_2(x2_2 builder) {
        this.builder = builder;
    }

    public void U0(d2_2 request) throws RemoteException {
        if (builder.nativeListener != null) {
            builder.nativeListener.a.a(new r2.b_2());
        }
    }
}
