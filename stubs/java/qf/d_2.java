package qf;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for Remote Config's config container (obfuscated name the app calls; not served by any registry): a set of key/value configs. */
public final class d_2 {
    /** Fetch time given to defaults. */
    public static final Date g = new Date(0L);
    private final JSONObject configs;

    public d_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata, long templateVersion) throws JSONException {
        this.configs = new JSONObject(configs.toString());
    }

    public Map<String, Object> configs() {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, configs.opt(key));
        }
        return map;
    }
}
