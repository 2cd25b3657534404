// Stand-in for the mobile ads SDK (see README).
package j3;

/** The mediation adapter creator handed to the loader builder. */
public class sz {
}
