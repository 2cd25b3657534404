// Stand-in for the mobile ads SDK (see README).
package d2;

import android.os.RemoteException;

import k2.d2_2;

/** Loads an ad off the calling thread. */
public class p implements Runnable {
    private final d_2 loader;
    private final d2_2 request;

    public p(d_2 loader, d2_2 request, int unused) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.U0(loader.a.a(loader.b, request));
        } catch (RemoteException e) {
            j3.h80.e("Failed to load ad.", e);
        }
    }
}
