// Stand-in for the remote config SDK (see README).
package m5;

import java.util.concurrent.Callable;

/** Stores the settings in the fetcher's metadata. */
public class a_2 implements Callable<Void> {
    private final e_2 config;
    private final j_2 settings;

    public a_2(e_2 config, j_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.f.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds).apply();
        return null;
    }
}
