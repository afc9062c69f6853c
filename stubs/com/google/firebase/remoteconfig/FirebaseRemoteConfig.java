package com.google.firebase.remoteconfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config (not served; no console here). The values come from
 * outside the app: a JSON object file, {"key": "value", ...}, whose path the system property
 * (or environment variable) "esko.remote.config" names. fetchAndActivate reads it and makes its
 * values the active ones; getString gives the active value of a key, or "".
 */
public class FirebaseRemoteConfig {
    public static final String CONFIG_PATH = "esko.remote.config";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are only stored, so fetches are never throttled as in Firebase.
        this.settings = settings;
    }

    /** Reads the values and activates them; true when values were read. */
    public synchronized boolean fetchAndActivate() {
        String path = System.getProperty(CONFIG_PATH, System.getenv(CONFIG_PATH.replace('.', '_').toUpperCase()));
        // Values are cleared even when the read then fails, while a failed Firebase fetch keeps
        // the last activated values.
        active.clear();
        if (path == null || !new File(path).isFile()) return false;
        try {
            JSONObject values = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = values.get(key);
                active.put(key, value.toString());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
