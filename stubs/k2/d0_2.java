// Stand-in for the mobile ads SDK (see README).
package k2;

import android.os.RemoteException;

/** The loader builder: keeps the native-ad listener; no load fails here, so the ad listener and options are not kept. */
public class d0_2 extends x2_2 {
    public void w3(m3_2 adListener) throws RemoteException {
    }

    public void S1(j3.i20 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void P0(j3.ns options) throws RemoteException {
    }

    public w2_2 a() throws RemoteException {
        return new w2_2(this);
    }
}
