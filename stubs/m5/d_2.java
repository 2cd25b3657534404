// Stand-in for the remote config SDK (see README).
package m5;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import n5.f_2;

/** Ends a stored put with no result. */
public class d_2 implements SuccessContinuation<f_2, Void> {
    public static final d_2 a = new d_2();

    @Override
    public Task<Void> then(f_2 values) {
        return Tasks.forResult(null);
    }
}
