package com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika;

import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// the README's start: the splash screen against stubs/pub.json served from 127.0.0.1; left out of the plain test run
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        AppTest.ContentServer server = new AppTest.ContentServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No executor override is set here, so the load is not held back and waitFor only has to
        // idle the looper until its result arrives.
        boolean active = AppTest.ContentServer.waitFor(() -> splash.findViewById(R.id.ibStart).hasOnClickListeners());
        RelativeLayout ads = splash.findViewById(R.id.containerAds);
        System.out.println(((TextView) splash.findViewById(R.id.tvCopyright)).getText());
        // The cast holds because both banner classes used here are TextViews showing their
        // network's name.
        System.out.println("banner: " + ((TextView) ads.getChildAt(0)).getText() + (ads.isShown() ? ", shown" : ", hidden"));
        System.out.println("start button " + (active ? "active" : "inactive"));
        splash.findViewById(R.id.ibStart).performClick();
        System.out.println("tap start: " + ShadowToast.getTextOfLatestToast());
        server.stop();
    }
}
