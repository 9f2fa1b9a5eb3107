/*
 * Application subclass that sets up process-wide services at start-up. It installs MultiDex,
 * registers a Tag Manager callback that stores the loaded container in GtmUtils, reads twelve
 * country-specific Analytics ids, loads a single chime into a one-stream SoundPool, and resets
 * stored preferences. playDingDong replays that chime at a volume fixed at start-up. getTracker
 * returns a lazily created, cached Analytics tracker for a two-letter country code. The ids, sound
 * and volume are only filled in onCreate, so both helpers rely on it having run.
 */
package com.renretix;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.renretix.utils.GtmUtils;
import com.renretix.utils.Preferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class RenreTix extends Application {

    private SoundPool soundPool;
    private HashMap<Integer, Integer> soundIds;
    /**
     * Playback volume as a 0 to 1 fraction of the music stream's maximum, used for both the left
     * and right channels.
     */
    float volume;
    private AudioManager audioManager;
    /**
     * Id of the most recently started chime, which playDingDong stops before starting the next; 0
     * until the first play.
     */
    public int streamId = 0;

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install has to run here, once the base context is attached and before other
        // application code needs classes from secondary dex files.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * One constant for each country code getTracker accepts, used as that country's key in the
     * tracker cache.
     */
    public enum TrackerId {
        APP_TRACKER_UY, APP_TRACKER_AR, APP_TRACKER_BR, APP_TRACKER_CL, APP_TRACKER_PR, APP_TRACKER_CO, APP_TRACKER_PE,
        APP_TRACKER_VE, APP_TRACKER_MX, APP_TRACKER_PA, APP_TRACKER_PY, APP_TRACKER_EC
    }

    /**
     * Filled lazily by getTracker and never cleared, so each country keeps one tracker for the
     * life of the process.
     */
    HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>();

    private String gaIdUy, gaIdAr, gaIdBr, gaIdCl, gaIdPr, gaIdCo, gaIdPe, gaIdVe, gaIdMx, gaIdPa, gaIdPy, gaIdEc;

    @Override
    public void onCreate() {
        // Initializing AppsFlyer with its developer key
        AppsFlyerLib.b("YOUR_APPSFLYER_DEV_KEY");

        TagManager mTagManager = TagManager.getInstance(this);
        mTagManager.setVerboseLoggingEnabled(true);

        // Passes the app_gtm_key string and the bundled gtm_default_container resource, then
        // registers the callback below with a value of 2 seconds.
        mTagManager.a(
                getString(R.string.app_gtm_key),
                R.raw.gtm_default_container).a(new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(ContainerHolder containerHolder) {
                // The holder is stored before the b().e() check and again after it, so GtmUtils
                // receives it whether or not the check passes; only the error log differs.
                GtmUtils.setContainerHolder(containerHolder);
                containerHolder.c();

                if (!containerHolder.b().e()) {
                    Log.e("GTM", "failure loading container");
                    return;
                }
                GtmUtils.setContainerHolder(containerHolder);
            }
        }, 2, TimeUnit.SECONDS);

        // The twelve ids are read only here, which is why getTracker depends on onCreate having
        // run first.
        gaIdUy = getResources().getString(R.string.ga_id_uy);
        gaIdAr = getResources().getString(R.string.ga_id_ar);
        gaIdBr = getResources().getString(R.string.ga_id_br);
        gaIdCl = getResources().getString(R.string.ga_id_cl);
        gaIdPr = getResources().getString(R.string.ga_id_pr);
        gaIdCo = getResources().getString(R.string.ga_id_co);
        gaIdPe = getResources().getString(R.string.ga_id_pe);
        gaIdVe = getResources().getString(R.string.ga_id_ve);
        gaIdMx = getResources().getString(R.string.ga_id_mx);
        gaIdPa = getResources().getString(R.string.ga_id_pa);
        gaIdPy = getResources().getString(R.string.ga_id_py);
        gaIdEc = getResources().getString(R.string.ga_id_ec);

        if (!Preferences.isTrackingDisabled(this)) {
            com.b.a.d.a(this);
        }

        // Allows one stream at a time on the music stream; together with the stop in playDingDong,
        // a new chime cuts off the one still playing.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        soundIds = new HashMap<Integer, Integer>();
        try {
            // The chime is opened as an asset file. If opening or loading fails, the error is
            // printed and key 1 is never put into soundIds.
            AssetFileDescriptor descriptor = this.getAssets().openFd("raw/ding_dong.ogg");
            soundIds.put(1, soundPool.load(descriptor, 1));
            descriptor.close();
        } catch (Exception e) {
            System.out.println(e);
        }

        // Float division: a current level of 7 with a maximum of 15 gives about 0.47. Computed
        // once, so later changes to the device volume are not picked up.
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volume = volume / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Runs on every process start, so the preferences listed in resetPreferences never carry
        // over from an earlier run.
        resetPreferences();
    }

    public void playDingDong() {
        // Plays at the stored volume with priority 1, loop 0 and rate 1. It expects key 1 in
        // soundIds, which exists only if onCreate managed to load the asset.
        soundPool.stop(streamId);
        streamId = soundPool.play(soundIds.get(1), volume, volume, 1, 0, 1);
    }

    public void resetPreferences() {
        // Clears session data and restores the starting values: no selected items, no pending
        // order or payment, selected item id -1, filter off, sort option None, and promo and
        // rating prompts not yet shown.
        Preferences.clearSessionData(this.getApplicationContext());
        Preferences.setSelectedItems(this.getApplicationContext(), (ArrayList) null);
        Preferences.setOrderPending(this.getApplicationContext(), false);
        Preferences.setPaymentPending(this.getApplicationContext(), false);
        Preferences.setSelectedItemId(this.getApplicationContext(), -1L);
        Preferences.setFilterApplied(this.getApplicationContext(), false);
        Preferences.setSortOption(this.getApplicationContext(), "None");
        Preferences.setPromoShown(this.getApplicationContext(), false);
        Preferences.setRatingShown(this.getApplicationContext(), false);
    }

    /**
     * Returns the cached tracker for an exact lower-case code, creating it on first use from that
     * country's id. The first getTracker("ar") creates a tracker from gaIdAr, and later calls
     * return the same object. Codes outside the twelve, including upper-case ones such as AR,
     * return null, and a null country throws. Synchronized, so two first calls for the same code
     * cannot both create a tracker.
     */
    synchronized Tracker getTracker(String country) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);

        if (country.equals("uy")) {
            if (!trackers.containsKey(TrackerId.APP_TRACKER_UY)) {
                Tracker tracker = analytics.newTracker(gaIdUy);
                tracker.a(true);
                trackers.put(TrackerId.APP_TRACKER_UY, tracker);
            }
            return trackers.get(TrackerId.APP_TRACKER_UY);

        } else if (country.equals("ar")) {
            if (!trackers.containsKey(TrackerId.APP_TRACKER_AR)) {
                Tracker tracker = analytics.newTracker(gaIdAr);
                tracker.a(true);
                trackers.put(TrackerId.APP_TRACKER_AR, tracker);
            }
            return trackers.get(TrackerId.APP_TRACKER_AR);

        } else if (country.equals("br")) {
            if (!trackers.containsKey(TrackerId.APP_TRACKER_BR)) {
                Tracker tracker = analytics.newTracker(gaIdBr);
                tracker.a(true);
                trackers.put(TrackerId.APP_TRACKER_BR, tracker);
            }
            return trackers.get(TrackerId.APP_TRACKER_BR);

        } else if (country.equals("cl")) {
            if (!trackers.containsKey(TrackerId.APP_TRACKER_CL)) {
                Tracker tracker = analytics.newTracker(gaIdCl);
                tracker.a(true);
                trackers.put(TrackerId.APP_TRACKER_CL, tracker);
            }
            return trackers.get(TrackerId.APP_TRACKER_CL);

        } else if (country.equals("pr")) {
            if (!trackers.containsKey(TrackerId.APP_TRACKER_PR)) {
                Tracker tracker = analytics.newTracker(gaIdPr);
                tracker.a(true);
                trackers.put(TrackerId.APP_TRACKER_PR, tracker);
            }
            return trackers.get(TrackerId.APP_TRACKER_PR);

        } else if (country.equals("co")) {
            if (!trackers.containsKey(TrackerId.APP_TRACKER_CO)) {
                Tracker tracker = analytics.newTracker(gaIdCo);
                tracker.a(true);
                trackers.put(TrackerId.APP_TRACKER_CO, tracker);
            }
            return trackers.get(TrackerId.APP_TRACKER_CO);

        } else if (country.equals("pe")) {
            if (!trackers.containsKey(TrackerId.APP_TRACKER_PE)) {
                Tracker tracker = analytics.newTracker(gaIdPe);
                tracker.a(true);
                trackers.put(TrackerId.APP_TRACKER_PE, tracker);
            }
            return trackers.get(TrackerId.APP_TRACKER_PE);

        } else if (country.equals("ve")) {
            if (!trackers.containsKey(TrackerId.APP_TRACKER_VE)) {
                Tracker tracker = analytics.newTracker(gaIdVe);
                tracker.a(true);
                trackers.put(TrackerId.APP_TRACKER_VE, tracker);
            }
            return trackers.get(TrackerId.APP_TRACKER_VE);

        } else if (country.equals("mx")) {
            if (!trackers.containsKey(TrackerId.APP_TRACKER_MX)) {
                Tracker tracker = analytics.newTracker(gaIdMx);
                tracker.a(true);
                trackers.put(TrackerId.APP_TRACKER_MX, tracker);
            }
            return trackers.get(TrackerId.APP_TRACKER_MX);

        } else if (country.equals("pa")) {
            if (!trackers.containsKey(TrackerId.APP_TRACKER_PA)) {
                Tracker tracker = analytics.newTracker(gaIdPa);
                tracker.a(true);
                trackers.put(TrackerId.APP_TRACKER_PA, tracker);
            }
            return trackers.get(TrackerId.APP_TRACKER_PA);

        } else if (country.equals("py")) {
            if (!trackers.containsKey(TrackerId.APP_TRACKER_PY)) {
                Tracker tracker = analytics.newTracker(gaIdPy);
                tracker.a(true);
                trackers.put(TrackerId.APP_TRACKER_PY, tracker);
            }
            return trackers.get(TrackerId.APP_TRACKER_PY);

        } else if (country.equals("ec")) {
            if (!trackers.containsKey(TrackerId.APP_TRACKER_EC)) {
                Tracker tracker = analytics.newTracker(gaIdEc);
                tracker.a(true);
                trackers.put(TrackerId.APP_TRACKER_EC, tracker);
            }
            return trackers.get(TrackerId.APP_TRACKER_EC);

        }

        // Reached only when the code matched none of the twelve branches.
        return null;
    }
}
