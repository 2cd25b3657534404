// Stand-in for the mobile ads SDK (see README).
package i2;

/** Told when initialization is complete. */
public interface b_2 {
    void a(a_2 initializationStatus);
}
