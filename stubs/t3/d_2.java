// Stand-in for the remote config SDK's task library (see README).
package t3;

/** Told once a task is complete. */
public interface d_2<T> {
    void e(i_2<T> task);
}
