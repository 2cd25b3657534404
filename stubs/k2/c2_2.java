// Stand-in for the mobile ads SDK (see README).
package k2;

import java.util.HashSet;
import java.util.Set;

/** The ad request builder; d holds the test device ids. */
public class c2_2 {
    public final Set<String> d = new HashSet<>();
}
