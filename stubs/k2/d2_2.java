// Stand-in for the mobile ads SDK (see README).
package k2;

/** An ad request. */
public class d2_2 {
    public d2_2(c2_2 builder) {
    }
}
