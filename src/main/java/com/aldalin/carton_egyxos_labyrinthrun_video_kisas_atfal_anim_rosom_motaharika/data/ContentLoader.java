/*
 * Fetches the published app list as JSON and stores its raw text in the default shared preferences
 * under "content". getApps later parses that stored text rather than calling the network. load
 * must succeed once before isLoaded turns true and getApps returns anything. getApps drops entries
 * whose id is in AppConfig's hiddenIds or skippedIds.
 */
package com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.config.AppConfig;
import com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.model.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

public class ContentLoader {
    /**
     * This is the same default preferences store that LaunchCounter writes, so "content" and
     * "launch_count" share one file.
     */
    private SharedPreferences preferences;

    public ContentLoader(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isLoaded() {
        // True once any load has succeeded; a failed load writes nothing, so this stays false
        // until a later load succeeds.
        return preferences.contains("content");
    }

    // downloads the app list and keeps it, or keeps nothing and throws
    public void load() throws IOException {
        // openConnection does not send anything yet; the request goes out at getResponseCode and
        // blocks the calling thread.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.publicJsonUrl).openConnection();
        try {
            // Any status other than 200, for example 500, throws before anything is written, so
            // content kept from an earlier load is left as it was.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one string; an empty body makes next() throw NoSuchElementException.
            String content = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            // The text is stored unparsed. apply writes to disk later, but the new value is
            // readable from preferences at once.
            preferences.edit().putString("content", content).apply();
        } finally {
            // Runs on the success path and on both throwing paths.
            connection.disconnect();
        }
    }

    // the kept apps, less the hidden and skipped ones
    public ArrayList<AppItem> getApps() {
        ArrayList<AppItem> apps = new ArrayList<>();
        try {
            // With nothing kept, the "{}" default has no "apps" key, so getJSONArray throws and an
            // empty list is returned.
            JSONArray items = new JSONObject(preferences.getString("content", "{}")).getJSONArray("apps");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                int id = item.getInt("id");
                if (!Arrays.asList(AppConfig.hiddenIds).contains(id) && !Arrays.asList(AppConfig.skippedIds).contains(id)) {
                    // title and url are required, and image falls back to an empty string via
                    // optString. A missing title or url throws, which ends the loop but keeps the
                    // entries added so far.
                    apps.add(new AppItem(item.getString("title"), item.optString("image"), item.getString("url")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apps;
    }
}
