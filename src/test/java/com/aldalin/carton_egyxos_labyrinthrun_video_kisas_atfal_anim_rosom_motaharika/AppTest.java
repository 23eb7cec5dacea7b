/*
 * Robolectric tests that drive SplashActivity and MainActivity end to end against a local HTTP
 * server. AsyncTask work is captured into tasks instead of running, so each test decides when the
 * background load happens by calling runTasks. A fresh ContentServer per test points
 * AppConfig.publicJsonUrl at itself, and its request counter shows whether a launch reached the
 * network. Preferences persist within one test, so a second launch sees what the first one stored.
 */
package com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.config.AppConfig;
import com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.data.ContentLoader;
import com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.utils.LaunchCounter;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Holds queued AsyncTask runnables; none of them runs until runTasks is called.
     */
    private final List<Runnable> tasks = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        // Routes every AsyncTask execution onto the tasks list, so loads stay pending after
        // launch.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        server = new ContentServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // Glide keeps a process-wide instance, so tearing it down keeps image requests from one
        // test from reaching the next.
        Glide.tearDown();
    }

    private SplashActivity launch() {
        // setup drives create, start, resume and visible, so everything the splash does on
        // creation has already run.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private void runTasks() {
        // Runs background work first; the idle call that follows then delivers whatever that work
        // posted to the main thread.
        tasks.forEach(Runnable::run);
        tasks.clear();
        shadowOf(getMainLooper()).idle();
    }

    private static boolean isActive(SplashActivity splash) {
        ImageView start = splash.findViewById(R.id.ibStart);
        // Active means the start image comes from R.drawable.start and a click listener is set;
        // both must hold.
        return shadowOf(start.getDrawable()).getCreatedFromResId() == R.drawable.start && start.hasOnClickListeners();
    }

    private View shownBanner() {
        ViewGroup ads = launch().findViewById(R.id.containerAds);
        // Returns null when the container is hidden, so the caller's instanceof check fails
        // instead of throwing.
        return ads.isShown() ? ads.getChildAt(0) : null;
    }

    @Test
    public void launchCountPicksBanner() {
        // Each call launches once: the first launch shows the Facebook banner, the second the
        // AdMob one, and two launches leave the counter at 2.
        assertTrue(shownBanner() instanceof AdView);
        assertTrue(shownBanner() instanceof com.google.android.gms.ads.AdView);
        assertEquals(2, new LaunchCounter(context).getCount());
    }

    @Test
    public void copyrightLineMarksThisBuildFake() {
        TextView copyright = launch().findViewById(R.id.tvCopyright);
        assertEquals("© 2026 Cartoons 1.0 · unofficial copy", copyright.getText().toString());
    }

    @Test
    public void firstLaunchLoadsContentThenStartShowsFakeVersion() {
        SplashActivity splash = launch();
        // Before the queued load has run, the start button is not active.
        assertFalse(isActive(splash));
        runTasks();
        assertTrue(isActive(splash) && new ContentLoader(context).isLoaded());
        splash.findViewById(R.id.ibStart).performClick();
        // With isOriginalVersion left unset, a tap only shows the fake_version toast and leaves
        // the splash open.
        assertEquals(context.getString(R.string.fake_version), ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void laterLaunchIsActiveAtOnce() {
        launch();
        runTasks();
        // The second launch finds content already kept, so it is active without queuing a task,
        // and the server saw only the first launch's request.
        assertTrue(isActive(launch()) && tasks.isEmpty());
        assertEquals(1, server.requests.get());
    }

    @Test
    public void failedLoadKeepsNothingAndNextLaunchRetries() throws Exception {
        // With no server, the load fails, nothing is stored and the start button stays inactive.
        server.stop();
        SplashActivity splash = launch();
        runTasks();
        assertFalse(isActive(splash) || new ContentLoader(context).isLoaded());
        server = new ContentServer();
        // A 500 still counts as one request, which shows the next launch went back to the network,
        // yet nothing is kept.
        server.status = 500;
        launch();
        runTasks();
        assertEquals(1, server.requests.get());
        assertFalse(new ContentLoader(context).isLoaded());
    }

    private RecyclerView mainScreen() throws Exception {
        // Loads synchronously on the test thread, so MainActivity finds content as soon as it is
        // created.
        new ContentLoader(context).load();
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rvApps);
    }

    private static View card(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for cards not laid out; setup has made the
        // list visible, so the first cards exist.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void mainScreenShowsCardsWithImages() throws Exception {
        RecyclerView list = mainScreen();
        // Three cards remain after ContentLoader has dropped the hidden and skipped ids.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Drawings", ((TextView) card(list, 1).findViewById(R.id.tvTitle)).getText().toString());
        ImageView image = card(list, 0).findViewById(R.id.ivApp);
        // Glide decodes off the main thread, so waitFor polls until the bitmap is set and its
        // height matches the view's height.
        assertTrue(ContentServer.waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight() == image.getHeight()));
        assertNull(((ImageView) card(list, 2).findViewById(R.id.ivApp)).getDrawable());
    }

    @Test
    public void cardTapOpensAppUrl() throws Exception {
        card(mainScreen(), 1).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected url is derived from the served base because the server rewrote links to its
        // own address; for example, base/pub/pub.json becomes base/apps/2.
        assertEquals(AppConfig.publicJsonUrl.replace("pub/pub.json", "apps/2"), intent.getDataString());
    }

    private static boolean opensMain(SplashActivity splash) {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // Counts as opened only if MainActivity was started and the splash is finishing.
        // getNextStartedActivity consumes the intent, so each call sees only newer starts.
        return intent != null && intent.getComponent().getClassName().equals(MainActivity.class.getName()) && splash.isFinishing();
    }

    @Test
    public void startTapBehindCheckOpensMainScreen() throws Exception {
        new ContentLoader(context).load();
        SplashActivity splash = launch();
        // The flag is set after launch, so it must be read at tap time to matter.
        SplashActivity.isOriginalVersion = true;
        splash.findViewById(R.id.ibStart).performClick();
        // With the flag set and a network present, the first tap does not open the main screen,
        // but the second tap does.
        assertFalse(opensMain(splash));
        splash.findViewById(R.id.ibStart).performClick();
        assertTrue(opensMain(splash));
        // With no active network, the first tap opens the main screen straight away.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash = launch();
        SplashActivity.isOriginalVersion = true;
        splash.findViewById(R.id.ibStart).performClick();
        assertTrue(opensMain(splash));
    }

    // serves stubs/pub.json on 127.0.0.1, its links pointed here, and start.png for every image; waitFor runs the main looper until done
    static class ContentServer {
        /**
         * Counts every request, image requests included.
         */
        final AtomicInteger requests = new AtomicInteger();
        /**
         * Read on each request, so changing it after the server starts affects the next response.
         */
        int status = 200;
        private final HttpServer server;

        ContentServer() throws IOException {
            // Port 0 takes a free port, so each instance gets its own address.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            server.createContext("/", exchange -> {
                requests.incrementAndGet();
                // Both paths are relative to the working directory, so the tests must run from the
                // module root.
                byte[] body = exchange.getRequestURI().getPath().startsWith("/img/")
                        ? Files.readAllBytes(Paths.get("src/main/res/drawable/start.png"))
                        : new String(Files.readAllBytes(Paths.get("stubs/pub.json")), UTF_8).replace("http://content.example", base).getBytes(UTF_8);
                // The body is written even with a non-200 status; ContentLoader throws on the
                // status before reading any body.
                exchange.sendResponseHeaders(status, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
            // Overwrites the static url each time a server starts, so the newest server is the one
            // the app contacts.
            AppConfig.publicJsonUrl = base + "/pub/pub.json";
        }

        void stop() {
            server.stop(0);
        }

        static boolean waitFor(BooleanSupplier done) throws InterruptedException {
            // Polls at most 100 rounds of 50 ms, about 5 s in all, idling the main looper each
            // round so that posted callbacks can run.
            for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            // Checks once more after the loop, so the result is true only if the condition holds
            // at the end.
            return done.getAsBoolean();
        }
    }
}
