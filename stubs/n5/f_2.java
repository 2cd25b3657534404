// Stand-in for the remote config SDK (see README).
package n5;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A set of config values. */
public class f_2 {
    public static final Date f = new Date(0L);
    public final JSONObject configs;

    public f_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) throws JSONException {
        // Only the configs are kept here; the remote config SDK's values also keep their fetch
        // time.
        this.configs = new JSONObject(configs.toString());
    }
}
