// Stand-in for the remote config SDK's task library (see README).
package t3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The task: b holds the listeners waiting for it, and s() runs them once it is complete. */
public class y<T> extends i_2<T> {
    public final Listeners<T> b = new Listeners<>();
    private boolean complete;
    private T result;
    Exception error;

    public static class Listeners<T> {
        private final List<t_2<T, ?>> waiting = new ArrayList<>();

        public synchronized void a(t_2<T, ?> listener) {
            waiting.add(listener);
        }

        synchronized List<t_2<T, ?>> take() {
            List<t_2<T, ?>> taken = new ArrayList<>(waiting);
            waiting.clear();
            return taken;
        }
    }

    /** Completes the task with the result, or with the error when it is not null. */
    public void complete(T result, Exception error) {
        this.result = result;
        this.error = error;
        complete = true;
        s();
    }

    public void s() {
        if (complete) {
            for (t_2<T, ?> listener : b.take()) {
                listener.run(this);
            }
        }
    }

    @Override
    public boolean m() {
        return complete && error == null;
    }

    @Override
    public T result() {
        return result;
    }

    @Override
    public <R> i_2<R> g(Executor executor, Continuation<T, R> continuation) {
        y<R> next = new y<>();
        b.a(new t_2<>(executor, continuation, next));
        s();
        return next;
    }

    @Override
    public <R> i_2<R> n(Continuation<T, R> continuation) {
        return g(Runnable::run, task -> {
            if (error != null) {
                throw error;
            }
            return continuation.a(task);
        });
    }

    @Override
    public i_2<T> c(d_2<T> listener) {
        g(k_2.a, task -> {
            listener.e(task);
            return null;
        });
        return this;
    }
}
