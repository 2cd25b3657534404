// Stand-in for the mobile ads SDK (see README).
package j3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The background executor. */
public class y70 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
