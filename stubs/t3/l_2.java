// Stand-in for the remote config SDK's task library (see README).
package t3;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Makes tasks. */
public class l_2 {
    /** A task complete with the result. */
    public static <T> i_2<T> d(T result) {
        y<T> task = new y<>();
        task.complete(result, null);
        return task;
    }

    /** Runs the callable on the executor. */
    public static <T> i_2<T> b(Executor executor, Callable<T> callable) {
        return d(null).g(executor, ignored -> d(callable.call()));
    }

    /** Complete, with the tasks, once each of them is complete. */
    public static i_2<List<i_2<?>>> e(i_2<?>... tasks) {
        List<i_2<?>> list = Arrays.asList(tasks);
        i_2<List<i_2<?>>> all = d(list);
        for (i_2<?> task : tasks) {
            all = all.g(Runnable::run, ignored -> task.g(Runnable::run, done -> d(list)));
        }
        return all;
    }
}
