// Stand-in for the remote config SDK (see README).
package n5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.a_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches on every call: the JSON object in the file that the system property remote.config.file
 * names becomes the fetched values. With no such property or file the fetch fails.
 */
public class g_2 implements Continuation<f_2, Task<f_2>> {
    private final a_2 handler;

    /**
     * The interval is ignored here, so every call fetches, while the remote config SDK returns
     * cached values until it has passed.
     */
    public g_2(a_2 handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
    }

    @Override
    public Task<f_2> then(Task<f_2> cached) throws Exception {
        String server = System.getProperty("remote.config.file");
        if (server == null) {
            throw new IOException("No remote config server: set remote.config.file");
        }
        JSONObject values = new JSONObject(new String(Files.readAllBytes(Paths.get(server)), StandardCharsets.UTF_8));
        return handler.e.c(new f_2(values, new Date(), new JSONArray(), new JSONObject()));
    }
}
