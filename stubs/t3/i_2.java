// Stand-in for the remote config SDK's task library (see README).
package t3;

import java.util.concurrent.Executor;

/** A task: complete once, with a result or an error. */
public abstract class i_2<T> {
    /** Whether it completed with a result. */
    public abstract boolean m();

    public abstract T result();

    /** The task that the continuation gives, run on the executor once this one is complete. */
    public abstract <R> i_2<R> g(Executor executor, Continuation<T, R> continuation);

    /** As g, on the completing thread, and only when this one has a result; else its error. */
    public abstract <R> i_2<R> n(Continuation<T, R> continuation);

    /** Tells the listener on the main thread once this task is complete. */
    public abstract i_2<T> c(d_2<T> listener);
}
