// Stand-in for the mobile ads SDK (see README).
package k2;

/** Holds the shared ad client. */
public class m_2 {
    public static final m_2 f = new m_2();
    public final k_2 b = new k_2();
}
