// Stand-in for the remote config SDK's task library (see README).
package t3;

/** Runs once a task is complete and gives the next task, or null for none. */
public interface Continuation<T, R> {
    i_2<R> a(i_2<T> task) throws Exception;
}
