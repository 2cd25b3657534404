// Stand-in for the remote config SDK (see README).
package x4;

import java.util.HashMap;

import m5.n;

/** The app instance; d holds its components, the remote config one among them. */
public class b_2 {
    private static b_2 instance;
    public final Components d = new Components();

    /**
     * The instance is made on first call here; the remote config SDK's app lookup throws instead
     * until the app has been initialized.
     */
    public static synchronized b_2 b() {
        if (instance == null) {
            instance = new b_2();
            instance.d.put(n.class, new n());
        }
        return instance;
    }

    /** Checks that the app was not deleted: the stand-in's never is. */
    public void a() {
    }

    public static class Components extends HashMap<Class<?>, Object> {
        public <T> T a(Class<T> type) {
            return type.cast(get(type));
        }
    }
}
