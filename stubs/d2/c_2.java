// Stand-in for the mobile ads SDK (see README).
package d2;

/** Listens for ad failures. */
public abstract class c_2 {
    public void c(i_2 error) {
    }
}
