// Stand-in for the remote config SDK (see README).
package m5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.concurrent.Executor;

import n5.ConfigCache;
import n5.l_2;

/** The remote config: fetched (c), active (d) and default (e) values, its fetcher f and reader g. */
public class e_2 {
    /** Runs its work later, on the main thread, as the real one runs it later on its own thread. */
    public final Executor b = new Handler(Looper.getMainLooper())::post;
    public final ConfigCache c = new ConfigCache();
    public final ConfigCache d = new ConfigCache();
    public final ConfigCache e = new ConfigCache();
    public final a_2 f;
    public final l_2 g;

    public e_2(Context context) {
        f = new a_2(b, c, context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
        g = new l_2(d, e);
    }

    /** The active value, else the default, else "". */
    public String a(String key) {
        String value = l_2.d(d, key);
        if (value == null) {
            value = l_2.d(e, key);
        }
        return value == null ? "" : value;
    }
}
