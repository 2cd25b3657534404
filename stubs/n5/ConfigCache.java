// Stand-in for the remote config SDK (see README).
package n5;

import t3.i_2;
import t3.l_2;

/** A store of config values: b() gets them, c() replaces them. */
public class ConfigCache {
    f_2 values;

    public i_2<f_2> b() {
        return l_2.d(values);
    }

    public i_2<f_2> c(f_2 values) {
        this.values = values;
        return l_2.d(values);
    }
}
