// Stand-in for the remote config SDK's task library (see README).
package t3;

import java.util.concurrent.Executor;

/**
 * A task's listener: runs the continuation on the executor, then completes the next task as the
 * task that the continuation gives completes, or with the continuation's error.
 */
public class t_2<T, R> {
    private final Executor executor;
    private final Continuation<T, R> continuation;
    private final y<R> next;

    public t_2(Executor executor, Continuation<T, R> continuation, y<R> next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    void run(i_2<T> task) {
        executor.execute(() -> {
            try {
                i_2<R> given = continuation.a(task);
                if (given != null) {
                    given.g(Runnable::run, done -> {
                        next.complete(done.result(), ((y<R>) done).error);
                        return null;
                    });
                }
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
    }
}
