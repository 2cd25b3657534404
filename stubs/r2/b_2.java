// Stand-in for the mobile ads SDK (see README).
package r2;

/** A native ad; the stand-in's is blank. c_2 is told when one has loaded. */
public class b_2 {
    public interface c_2 {
        void a(b_2 ad);
    }
}
