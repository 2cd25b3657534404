// Stand-in for the mobile ads SDK (see README).
package d2;

/** An ad error; b is its message. */
public class i_2 {
    public String b;
}
