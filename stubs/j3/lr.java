// Stand-in for the mobile ads SDK (see README).
package j3;

/** Flags: the background load is off. */
public class lr {
    public static final up c = new up(false);
}
