/*
 * GridLayoutManager that always lays out left to right and gives the header and footer positions
 * the full row width, while every other position takes one span.
 */
package com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import java.util.List;

public class MyGridLayoutManager extends GridLayoutManager {

    public SpanSizeLookup spanSizeLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // A header shifts the list by one, so 10 items give a totalSpan of 11, with position
            // 11 as the footer. Without a header it is 10.
            int totalSpan = hasHeader ? items.size() + 1 : items.size();

            // A position matching an enabled header or footer fills all spanCount columns. With
            // both flags false, as they are here, each position takes 1.
            if (position == 0 && hasHeader || position == totalSpan && hasFooter) {
                return spanCount;
            } else {
                return 1;
            }
        }
    };
    private boolean hasHeader = false;
    private boolean hasFooter = false;
    private int spanCount;
    private List<Object> items;

    public MyGridLayoutManager(Context context, int spanCount, List<Object> items) {
        super(context, spanCount);
        this.spanCount = spanCount;
        this.items = items;
        setSpanSizeLookup(spanSizeLookup);
    }

    @Override
    protected boolean isLayoutRTL() {
        // Always false, so columns run left to right even in a right-to-left locale.
        return false;
    }
}
