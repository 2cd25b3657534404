// Stand-in for the mobile ads SDK (see README).
package k2;

/** Wraps an ad listener for the loader builder. */
public class m3_2 {
    public m3_2(d2.c_2 adListener) {
    }
}
