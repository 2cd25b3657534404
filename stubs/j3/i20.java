// Stand-in for the mobile ads SDK (see README).
package j3;

/** Wraps the native-ad listener for the loader builder. */
public class i20 {
    public final r2.b_2.c_2 a;

    public i20(r2.b_2.c_2 listener) {
        a = listener;
    }
}
