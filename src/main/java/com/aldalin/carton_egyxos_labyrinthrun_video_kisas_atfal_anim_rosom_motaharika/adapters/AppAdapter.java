/*
 * Shows a list of AppItem entries as cards in a RecyclerView, each with a title and a thumbnail
 * loaded through Glide. onCreateViewHolder and onBindViewHolder delegate to newViewHolder and
 * bindAppViewHolder. Each holder forwards card clicks, with its adapter position, to the listener
 * set through setItemClickListener.
 */
package com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.R;
import com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.model.AppItem;

import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private AppItem currentItem;
    private List<AppItem> items;
    private Context context;
    private OnItemClickListener itemClickListener;

    /**
     * Keeps the passed list itself rather than a copy, so later changes to it appear once the
     * adapter is notified.
     */
    public AppAdapter(ArrayList<AppItem> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public AppViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.row_app, parent, false);
        // all cards are created equals
        return new AppViewHolder(itemView, viewType);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void bindAppViewHolder(AppViewHolder holder, int position) {

        // The position indexes straight into items, so it must be below getItemCount().
        currentItem = items.get(position);
        //bind data
        holder.titleView.setText(currentItem.getTitle());
        // For a null or empty URL, Glide clears the recycled thumbnail view so a reused row does
        // not keep another app's image. Otherwise the placeholder shows until the bitmap is
        // center-cropped into place.
        if (currentItem.getImageUrl() != null && !currentItem.getImageUrl().equals("")) {
            Glide.with(context).asBitmap().load(currentItem.getImageUrl()).placeholder(R.drawable.no_image_thumbnail).centerCrop().into(holder.thumbnail);
        } else {
            Glide.with(context).clear(holder.thumbnail);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 2, and the holder receives it but does not use it.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAppViewHolder((AppViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView thumbnail;
        private View rootView;
        private CardView card;
        private TextView titleView;


        public AppViewHolder(View view, int viewType) {
            super(view);
            rootView = view;
            thumbnail = view.findViewById(R.id.ivApp);
            card = view.findViewById(R.id.containerApp);
            titleView = view.findViewById(R.id.tvTitle);
            // Clicks are taken on the card, not on the whole row view.
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            // setItemClickListener must have been called before any click arrives.
            // getAdapterPosition() gives the current data position at click time, and can be
            // RecyclerView.NO_POSITION while a layout update is pending.
            itemClickListener.onItemClick(getAdapterPosition(), view);
        }
    }
}
