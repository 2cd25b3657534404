// Stand-in for the remote config SDK (see README).
package m5;

import android.app.ActivityThread;

/** The remote config component: c() gives the config of the running application. */
public class n {
    private e_2 config;

    public synchronized e_2 c() {
        if (config == null) {
            config = new e_2(ActivityThread.currentApplication());
        }
        return config;
    }
}
