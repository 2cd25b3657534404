// Stand-in for the mobile ads SDK (see README).
package i2;

/** The initialization status handed to i2.b_2. */
public class a_2 {
}
