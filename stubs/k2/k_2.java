// Stand-in for the mobile ads SDK (see README).
package k2;

/** The ad client handed to the loader builder. */
public class k_2 {
}
