/*
 * Stores a launch counter under "launch_count" in the default shared preferences, reading 0 before
 * the first set. It only stores and reads the number; the caller decides when to add to it, and
 * the tests expect 2 after two launches.
 */
package com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LaunchCounter {
    private SharedPreferences preferences;

    public LaunchCounter(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getCount() {
        return preferences.getInt("launch_count", 0);
    }

    public void setCount(int count) {
        // apply returns before the disk write, but a following getCount already sees the new
        // value.
        preferences.edit().putInt("launch_count", count).apply();
    }
}
