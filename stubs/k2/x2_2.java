// Stand-in for the mobile ads SDK (see README).
package k2;

/** A loader builder with no listener yet: loading through it delivers nothing. */
public class x2_2 {
    public j3.i20 nativeListener;
}
