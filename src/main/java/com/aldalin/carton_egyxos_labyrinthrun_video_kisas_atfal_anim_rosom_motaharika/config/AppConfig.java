/*
 * Holds static settings read elsewhere: a public JSON URL, an API key and two id arrays named
 * hidden and skipped.
 */
package com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.config;

public class AppConfig {
    public static String publicJsonUrl = "http://content.example/pub/pub.json";

    public static String apiKey = "";

    public final static Integer[] hiddenIds = {};

    public final static Integer[] skippedIds = {};
}
