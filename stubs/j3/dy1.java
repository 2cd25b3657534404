// Stand-in for the remote config SDK (see README).
package j3;

import n5.f_2;
import t3.Continuation;
import t3.l_2;

/** Ends a successful fetch with no result. */
public class dy1 {
    public static final Continuation<f_2, Void> b = task -> l_2.d(null);
}
