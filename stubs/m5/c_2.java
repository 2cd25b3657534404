// Stand-in for the remote config SDK (see README).
package m5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import n5.f_2;

/** Activates: the fetched values become the active ones. */
public class c_2 implements Continuation<List<Task<?>>, Task<f_2>> {
    private final e_2 config;
    private final Task<f_2> fetched;

    /**
     * Fetched values stay in their store and activate again on every call, unlike the remote
     * config SDK, which skips configs already activated.
     */
    public c_2(e_2 config, Task<f_2> fetched, Task<f_2> active) {
        this.config = config;
        this.fetched = fetched;
    }

    @Override
    public Task<f_2> then(Task<List<Task<?>>> tasks) {
        f_2 values = fetched.getResult();
        return values == null ? Tasks.forResult(null) : config.d.c(values);
    }
}
