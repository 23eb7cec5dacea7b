/*
 * Holds one listed app's title, image link and target link as read from the kept JSON; it has no
 * setters, so the values never change after construction.
 */
package com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.model;

public class AppItem {
    private String title;
    private String imageUrl;
    private String url;

    public AppItem(String title, String imageUrl, String url) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
