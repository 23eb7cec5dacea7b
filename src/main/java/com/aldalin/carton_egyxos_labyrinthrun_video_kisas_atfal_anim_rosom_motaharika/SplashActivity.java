/*
 * Splash screen that counts a launch, loads content through ContentLoader, sets up banner and
 * interstitial ads, and decides from the package name whether the build is the original. The start
 * button gets a click listener only once the loader reports loaded, either at once in onCreate or
 * after ConfigLoadTask finishes its background load. Taps then follow a two-tap sequence, tracked
 * by the static interstitialShown flag, before MainActivity opens and this screen finishes. Ad
 * objects created here are paused, resumed and destroyed through the lifecycle callbacks.
 */
package com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.data.ContentLoader;
import com.aldalin.carton_egyxos_labyrinthrun_video_kisas_atfal_anim_rosom_motaharika.utils.LaunchCounter;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set only by onCreate from the package-name comparison, and onClick stops with a toast while
     * it is false. Being static, the last value is shared by every instance in the process.
     */
    public static boolean isOriginalVersion;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Static, so the two-tap state survives a recreated splash in the same process. True means the
     * next online tap goes straight to MainActivity.
     */
    private static boolean interstitialShown = false;

    public ContentLoader loader;

    private LaunchCounter launchCounter;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    /**
     * Holds whichever banner is chosen, and the banner listeners toggle its visibility as ads load
     * or fail.
     */
    private RelativeLayout adContainer;

    private TextView copyrightText;
    private ImageButton startButton;
    private com.google.android.gms.ads.AdView bannerAd;
    private AdView fbBannerAd;

    /**
     * Returns true only when there is an active network that reports connected. A null active
     * network, as with no connection, gives false, which sends onClick straight to MainActivity
     * without ads.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Builds a 50dp-tall banner from the Facebook ads SDK and attaches it to adContainer before
     * loading. The container is revealed only once an ad arrives, and errors leave its visibility
     * unchanged.
     */
    private void showFacebookBanner() {
        fbBannerAd = new AdView(this, "", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        adContainer.addView(fbBannerAd);
        fbBannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }
        });
        // Request an ad
        fbBannerAd.loadAd();
    }

    /**
     * Builds an AdMob banner. The container is shown when an ad loads or the user leaves the app
     * from it, and set to GONE when loading fails so no empty space remains.
     */
    private void showAdmobBanner() {
        bannerAd = new com.google.android.gms.ads.AdView(this);
        bannerAd.setAdUnitId("");
        bannerAd.setAdSize(AdSize.BANNER);
        adContainer.addView(bannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int code) {
                super.onAdFailedToLoad(code);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only the start button is handled here. Its listener is attached only after content has
        // loaded, so reaching this point means loader.isLoaded() was true.
        if (view == startButton) {
            if (isOriginalVersion) {
                if (isNetworkAvailable()) {
                    // first tap shows the interstitial, the next one opens the main screen
                    if (!interstitialShown) {
                        // The flag flips before showing the ad, so the next tap advances even when
                        // no Facebook interstitial was ready. The return skips finish(), so the
                        // splash stays open for the second tap.
                        interstitialShown = true;
                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                            fbInterstitialAd.show();
                        }
                        return;
                    } else {
                        // The flag is reset so a later splash starts the two-tap sequence again.
                        // The AdMob interstitial is shown only after MainActivity has been
                        // started, and only if it has loaded.
                        interstitialShown = false;
                        startActivity(new Intent(this, MainActivity.class));
                        if (interstitialAd != null && interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                } else {
                    // When offline, the ad step is skipped entirely and the flag is left as it is.
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
            } else {
                // A non-original build never leaves the splash, and each tap only shows the
                // fake_version message.
                Toast.makeText(this, getString(R.string.fake_version), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or the window throws. The
        // fullscreen flag hides the status bar for the splash.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Created before anything below reads loader.isLoaded() and before ConfigLoadTask can use
        // it.
        loader = new ContentLoader(this);

        if (!"".equals("")) {
            if ("".equals("") && "".equals("")) {

            } else {
                MobileAds.initialize(getApplicationContext(), "");
            }
        }
        launchCounter = new LaunchCounter(this);
        // Incremented once per onCreate, so a recreated activity, as after rotation, counts again.
        // The value feeds the banner choice below.
        launchCounter.setCount(launchCounter.getCount() + 1);
        adContainer = findViewById(R.id.containerAds);
        copyrightText = findViewById(R.id.tvCopyright);
        startButton = findViewById(R.id.ibStart);
        // Starts with the inactive image and no listener, so taps do nothing until content is
        // ready.
        startButton.setImageResource(R.drawable.start_inactif);
        if (loader.isLoaded()) {
            startButton.setImageResource(R.drawable.start);
            startButton.setOnClickListener(this);
        } else {
            // Loading runs off the main thread, and doInBackground ignores the string argument.
            new ConfigLoadTask().execute("");
        }
        //fb interstitial
        if (!"".equals("")) {
            fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, "");
            fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, AdError error) {
                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                }
            });
            fbInterstitialAd.loadAd();
        }
        //admob interstitial
        if (!"".equals("")) {
            // Load the interstitial ad.
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId("");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // A fresh ad is requested after each close, so the interstitial can be ready
                    // again for a later tap.
                    interstitialAd.loadAd(adRequest);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }
            });
        }
        //banner network chosen by launch count parity
        if ("".equals("") && !"".equals("") ||
                ("".equals("") || !"".equals("")) && (launchCounter.getCount() % 2) != 0) {
            showFacebookBanner();
        } else {
            showAdmobBanner();
        }
        //original or fake
        StringBuilder builder = new StringBuilder();
        if (builder.append("").reverse().toString().equalsIgnoreCase(getApplicationContext().getPackageName().replace("", ""))) {
            isOriginalVersion = true;
            copyrightText.setText(String.format(getString(R.string.copyright), getString(R.string.app_name) + " " + getString(R.string.version) + "") + "" + getString(R.string.original_version) + "");
        } else {
            isOriginalVersion = false;
            copyrightText.setText(String.format(getString(R.string.copyright), getString(R.string.app_name) + " " + getString(R.string.version) + "") + "" + getString(R.string.fake_version) + "");
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) bannerAd.destroy();
        if (fbBannerAd != null) fbBannerAd.destroy();
        if (fbInterstitialAd != null) fbInterstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Only the AdMob banner is paused and resumed here.
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }

    /**
     * Runs loader.load() on a background thread, then back on the main thread enables the start
     * button if loading succeeded. An IOException is printed and swallowed, which leaves the
     * button inactive with no listener for that launch.
     */
    private class ConfigLoadTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                loader.load();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Always null. onPostExecute passes it on, but showStartButton decides from
            // loader.isLoaded() instead.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            reportProgress(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            showStartButton(result);
        }

        protected void reportProgress(Integer... progress) {
        }

        protected void showStartButton(String result) {
            // This guard keeps the inactive image and no listener when loading failed.
            if (!loader.isLoaded()) return;
            startButton.setImageResource(R.drawable.start);
            startButton.setOnClickListener(SplashActivity.this);
        }
    }
}
