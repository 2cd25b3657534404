// Stand-in for the remote config SDK (see README).
package n5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A store of config values: b() gets them, c() replaces them. */
public class ConfigCache {
    f_2 values;

    public Task<f_2> b() {
        return Tasks.forResult(values);
    }

    public Task<f_2> c(f_2 values) {
        this.values = values;
        return Tasks.forResult(values);
    }
}
