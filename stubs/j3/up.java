// Stand-in for the mobile ads SDK (see README).
package j3;

/** A flag with its value. */
public class up {
    private final Object value;

    public up(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
