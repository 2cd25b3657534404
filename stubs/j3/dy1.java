// Stand-in for the remote config SDK (see README).
package j3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import n5.f_2;

/** Ends a successful fetch with no result. */
public class dy1 {
    public static final SuccessContinuation<f_2, Void> b = values -> Tasks.forResult(null);
}
