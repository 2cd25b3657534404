// Stand-in for the mobile ads SDK (see README).
package k2;

/** Holds the flag reader. */
public class n {
    public static final n d = new n();
    public final j3.zp c = new j3.zp();
}
