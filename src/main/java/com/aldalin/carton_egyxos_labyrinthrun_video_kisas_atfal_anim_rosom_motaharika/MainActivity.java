/*
 * Shows the kept app list as a two-column grid and opens an app's link when its card is tapped.
 * onCreate reads the list once from ContentLoader and hands the same list to the adapter and to
 * MyGridLayoutManager. It also keeps the list in apps, so onItemClick can map an adapter position
 * back to its AppItem.
 */
package com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.adapters.AppAdapter;
import com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.adapters.MyGridLayoutManager;
import com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.data.ContentLoader;
import com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.model.AppItem;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements AppAdapter.OnItemClickListener {
    /**
     * Holds the items in the adapter's order, so a position from onItemClick indexes it directly;
     * it is set in onCreate.
     */
    private ArrayList<AppItem> apps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Reads only what ContentLoader.load stored earlier, with no network call here; with
        // nothing stored, the list is empty and the grid shows no cards.
        apps = new ContentLoader(this).getApps();
        AppAdapter adapter = new AppAdapter(apps, this);
        adapter.setItemClickListener(this);
        RecyclerView list = findViewById(R.id.rvApps);
        // The layout manager gets its own copy of the list as Objects, so later changes to apps
        // are not seen by it.
        list.setLayoutManager(new MyGridLayoutManager(this, 2, new ArrayList<Object>(apps)));
        list.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, View v) {
        // If no installed app handles ACTION_VIEW for this url, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getUrl())));
    }
}
