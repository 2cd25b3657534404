// Stand-in for the remote config SDK (see README).
package m5;

import com.google.firebase.remoteconfig.internal.a_2;

/** The config settings, made by b_2. */
public class j_2 {
    public final long minimumFetchIntervalSeconds;

    public j_2(b_2 builder, Object unused) {
        minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static class b_2 {
        public long minimumFetchIntervalSeconds = a_2.i;
    }
}
