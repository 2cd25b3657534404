// Stand-in for the remote config SDK (see README).
package m5;

import java.util.List;

import n5.f_2;
import t3.Continuation;
import t3.i_2;
import t3.l_2;

/** Activates: the fetched values become the active ones. */
public class c_2 implements Continuation<List<i_2<?>>, f_2> {
    private final e_2 config;
    private final i_2<f_2> fetched;

    public c_2(e_2 config, i_2<f_2> fetched, i_2<f_2> active) {
        this.config = config;
        this.fetched = fetched;
    }

    @Override
    public i_2<f_2> a(i_2<List<i_2<?>>> tasks) {
        f_2 values = fetched.result();
        return values == null ? l_2.d(null) : config.d.c(values);
    }
}
