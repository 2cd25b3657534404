// Stand-in for the remote config SDK (see README).
package m5;

import n5.f_2;
import t3.Continuation;
import t3.i_2;
import t3.l_2;

/** Ends a stored put with no result. */
public class d_2 implements Continuation<f_2, Void> {
    public static final d_2 a = new d_2();

    @Override
    public i_2<Void> a(i_2<f_2> task) {
        return l_2.d(null);
    }
}
