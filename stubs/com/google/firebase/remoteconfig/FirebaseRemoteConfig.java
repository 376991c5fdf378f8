// Stand-in for Firebase Remote Config: a small local replacement of the server side. It keeps the
// defaults and settings it is given; serverValues stands for what the server sends, and
// fetchAndActivate() makes those the active values and completes on the main looper.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    /**
     * Test switch: the values the "server" sends, empty unless a test fills it. Each
     * fetchAndActivate() replaces the active values with a copy of this map.
     */
    public static final Map<String, String> serverValues = new HashMap<>();

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return completed();
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        if (defaults != null) {
            this.defaults.putAll(defaults);
        }
        return completed();
    }

    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseRemoteConfig.this) {
                    active.clear();
                    active.putAll(serverValues);
                }
                // Here fetches are never throttled and the result is always true, while the real
                // client throttles by the fetch interval and gives false when the fetched values
                // were already active.
                source.setResult(Boolean.TRUE);
            }
        });
        return source.getTask();
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value != null) {
            return value;
        }
        Object def = defaults.get(key);
        return def != null ? def.toString() : "";
    }

    private static Task<Void> completed() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
